/*
 * Runs JSON-over-HTTP service calls in one of two ways. On an AsyncTask, the parsed reply goes to
 * success or fault callbacks on the main thread. Synchronously, the call returns the model or
 * throws MARemoteException. Each call wraps the caller's parameter model in a request model,
 * serializes it to JSON, posts it through MAHttpUtils, and parses the reply into a response model
 * whose result class is set first. The isMBCGUse flag is shared instance state set through
 * setMBCGUse: it changes what is sent and how the reply is judged, and the asynchronous senders
 * clear it again.
 */
package com.welmenix.bocovsma.serviceinterface;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocovsma.network.communication.http.MAHttpUtils;
import com.welmenix.bocovsma.serviceinterface.batch.request.MABIIBatchReqModel;
import com.welmenix.bocovsma.serviceinterface.batch.response.MABIIBatchResModel;
import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;
import com.welmenix.bocovsma.serviceinterface.request.MABIIReqModel;
import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.serviceinterface.response.MABIIResModel;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocovsma.tools.MAVersionUtils;
import com.welmenix.bocovsma.tools.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 服务接口调用基础类
 */
public class MABIIBaseInterface {

	/**
	 * 任务执行结果：错误
	 */
	private static final int TASK_RESULT_FAULT = 0;
	/**
	 * 任务执行结果：正确
	 */
	private static final int TASK_RESULT_SUCCESS = 1;
	// 是否使用MBCG网关
	private boolean isMBCGUse = false;

	/**
	 * Applies to the next call made on this instance. sendAsync and sendAsyncBatch reset it to
	 * false once the reply is parsed or an exception is caught, so it has to be set again before
	 * each gateway call.
	 */
	public void setMBCGUse(boolean mBCGUse) {
		isMBCGUse = mBCGUse;
	}

	/**
	 * 使用平台提供的网关方式访问 发送Post类型的Http异步请求。
	 */
	@SuppressLint("NewApi")
	protected void sendAsyncMBCG(final Context mContext, final String url, final Map<String, String> paramsList,
								 final Map<String, String> headerList) {
		// Posts the parameter and header maps through MAHttpUtils.getStringFromMBCG on a
		// background thread. An IOException is printed, and the status field is then marked as a
		// fault.
		AsyncTask<Integer, Integer, String> mAsyncTask = new AsyncTask<Integer, Integer, String>() {

			private int status;
			private String resStr;

			@Override
			protected String doInBackground(Integer... params) {

				try {
					resStr = MAHttpUtils.getStringFromMBCG(url, paramsList, headerList);
					status = TASK_RESULT_SUCCESS;
				} catch (IOException e) {
					e.printStackTrace();
					status = TASK_RESULT_FAULT;
				}
				return resStr;
			}

			@Override
			protected void onPostExecute(String resResult) {
			}

		};

		// From Honeycomb onward, plain execute() runs tasks one at a time, so the thread pool
		// executor is used to let requests run side by side. Older versions use execute().
		if (MAVersionUtils.laterThanHoneycomb()) {
			mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			mAsyncTask.execute();
		}
	}

	/**
	 * 发送Post类型的Http异步请求。
	 */
	@SuppressLint("NewApi")
	protected void sendAsync(final Context mContext, final String url, final MABIIBaseParamsReqModel params,
							 final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault, final Class<? extends MABIIBaseResultResModel> t) {
		// Every field is written in doInBackground and read in onPostExecute, which AsyncTask runs
		// on the main thread after the background step returns.
		AsyncTask<Integer, Integer, MABIIResModel> mAsyncTask = new AsyncTask<Integer, Integer, MABIIResModel>() {

			private MARemoteException executeException;
			private int status;
			private long requestTime;
			private String requestMethod;

			@Override
			protected MABIIResModel doInBackground(Integer... params_) {
				// Holds the start timestamp for now; it becomes the elapsed milliseconds near the
				// end.
				requestTime = System.currentTimeMillis();
				// Registered before any network work so MABIIRequestManager can cancel it, and
				// removed again in onPostExecute.
				MABIIRequestManager.addTask(this);
				MABIIResModel resModel = null;
				try {
					MABIIReqModel request = new MABIIReqModel();
					request.setParams(params);
					requestMethod = request.getMethod();
					LogUtil.i("------------------start---method:" + requestMethod + "--------------------");
					String request_params = "";
					// dding:MBCG网关传递报文
					if (isMBCGUse) {
						LogUtil.i("dding-MBCGUse 使用网络请求----");
						LogUtil.i("dding-MBCGUse url----:" + url);
						// For the gateway, only the bare parameter model is serialized, without
						// the request wrapper built above.
						request_params = params.serialJsonObject().toString();
						LogUtil.i("dding--MBCGUse reqParams--网络请求--:" + request_params);
					} else {
						// Otherwise the whole wrapped request model is serialized and sent.
						request_params = request.serialJsonObject().toString();
					}
					// Blocks this background thread until the reply text arrives. Any failure from
					// here on, including a reply that is not valid JSON, falls to the catch below.
					String resStr = MAHttpUtils.getStringFromWeb(url, request_params, params.getMethod(), isMBCGUse);
					LogUtil.i("request:---------" + request_params);
					LogUtil.i("后台返回的报文response:--------" + resStr);
					LogUtil.i("response:--------" + resStr);

					resModel = new MABIIResModel();
					// Set before parserJSONObject runs so the parse can use it.
					resModel.getBody().setResultClass(t);
					JSONObject json = new JSONObject(resStr);
					resModel.setMBCGUse(isMBCGUse);
					resModel.parserJSONObject(json);
					// Gateway replies count as success without checking the status flag. The flag
					// is cleared so the next call on this instance goes the normal way unless it
					// is set again.
					if (isMBCGUse) {
						LogUtil.i("dding---是MBCGUse--不用判断返回结果--");
						// 置空
						isMBCGUse = false;
						status = TASK_RESULT_SUCCESS;
						return resModel;
					} else {
						/*false 表示没有业务异常等提示信息，否则表示所请求的程序处理错误*/
						if (!resModel.getStatus()) {

							status = TASK_RESULT_SUCCESS;
							LogUtil.i("------------------success---method:" + request.getMethod() + "--------------------");
						} else {
							LogUtil.e("------------------fault---method:" + request.getMethod() + "--------------------");
							// A server-reported error becomes a result-type MARemoteException
							// carrying the parsed error object. A null message is passed through
							// StringUtils.replaceNull first.
							status = TASK_RESULT_FAULT;
							executeException = new MARemoteException(StringUtils.replaceNull(resModel.getError()
									.getMessage()));
							executeException.setType(MARemoteException.EXCEPTIONTYPE_RESULT);
							executeException.setError(resModel.getError());
						}
					}
				} catch (Exception e) {
					LogUtil.e(Log.getStackTraceString(e));
					LogUtil.e("------------------error---method:" + params.getMethod() + "--------------------");
					// 网络请求异常，置空
					isMBCGUse = false;
					// Every caught exception is reported as a network-type fault with the
					// exception's own message. resModel may be null or only partly filled, and it
					// is still returned, but onPostExecute then passes only the exception to
					// onFault.
					executeException = new MARemoteException(e.getMessage());
					executeException.setType(MARemoteException.EXCEPTIONTYPE_NETWORK);
					status = TASK_RESULT_FAULT;
				}
				// Turns the start timestamp into elapsed time: a start of 1000 and an end of 1350
				// give 350 ms. The gateway branch returns earlier and skips this log.
				requestTime = System.currentTimeMillis() - requestTime;
				LogUtil.i("requestTime : " + requestTime + ",requestMethod : " + requestMethod);
				return resModel;
			}

			@Override
			protected void onPostExecute(MABIIResModel resResult) {
				// Either callback may be null and is then skipped. If the task was cancelled,
				// AsyncTask calls onCancelled instead of this method, so neither callback runs.
				if (status == TASK_RESULT_SUCCESS) {
					if (onSuccess != null) {
						onSuccess.onSuccess(resResult);
					}
				} else if (status == TASK_RESULT_FAULT) {
					if (onFault != null) {
						onFault.onFault(executeException);
					}
				}
				// A logout call resets the shared HTTP client only after its callbacks have run.
				if (params != null && "logout".equals(params.getMethod())) {
					MAHttpUtils.resetHttpClient();
				}
				// Unregisters the task in every outcome that reaches onPostExecute.
				MABIIRequestManager.removeTask(this);
			}

		};
		// Same executor choice as in sendAsyncMBCG.
		if (MAVersionUtils.laterThanHoneycomb()) {
			mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			mAsyncTask.execute();
		}
	}

	/**
	 * 批量发送Post类型的Http异步请求。
	 */
	@SuppressLint("NewApi")
	protected void sendAsyncBatch(final Context mContext, final String url,
								  final List<? extends MABIIBaseParamsReqModel> params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault,
								  final Class<? extends MABIIBaseResultResModel> t) {
		// Follows the same flow as sendAsync, but for a list of parameter models wrapped in one
		// batch request. The list is always serialized through the wrapper and sent with
		// getStringFromOldWeb, which is given neither a method name nor the gateway flag.
		AsyncTask<Integer, Integer, MABIIBatchResModel> mAsyncTask = new AsyncTask<Integer, Integer, MABIIBatchResModel>() {

			private MARemoteException executeException;
			private int status;
			private long requestTime;
			private String requestMethod;

			@Override
			protected MABIIBatchResModel doInBackground(Integer... params_) {
				requestTime = System.currentTimeMillis();

				MABIIRequestManager.addTask(this);
				MABIIBatchResModel resModel = null;
				MABIIBatchReqModel request = null;
				try {
					request = new MABIIBatchReqModel();

					request.setParams(params);
					requestMethod = request.getMethod();
					LogUtil.i("------------------start---method:" + requestMethod + "--------------------");
					String request_params = "";
					request_params = request.serialJsonObject().toString();

					String resStr = MAHttpUtils.getStringFromOldWeb(url, request_params);
					LogUtil.i("request:---------" + request_params);
					LogUtil.i("后台返回 response:---------" + resStr);
					LogUtil.i("response:--------" + resStr);

					resModel = new MABIIBatchResModel();
					resModel.getBody().setResultClass(t);
					JSONObject json = new JSONObject(resStr);
					resModel.setMBCGUse(isMBCGUse);
					resModel.parserJSONObject(json);
					// Here the gateway flag affects only parsing and the success check, since the
					// send above does not take it.
					if (isMBCGUse) {
						LogUtil.i("dding---是MBCGUse--不用判断返回结果--");
						// 置空
						isMBCGUse = false;
						status = TASK_RESULT_SUCCESS;
						return resModel;
					} else {
						/*false 表示没有业务异常等提示信息，否则表示所请求的程序处理错误*/
						if (!resModel.getBody().isException()) {
							// Failure is judged here by the body's exception flag, not by
							// getStatus as in single calls.
							status = TASK_RESULT_SUCCESS;
							LogUtil.i("------------------success---method:" + request.getMethod() + "--------------------");
						} else {
							LogUtil.e("------------------fault---method:" + request.getMethod() + "--------------------");
							status = TASK_RESULT_FAULT;
							// Uses the error's getErrorMessage, where the single-call path uses
							// getMessage.
							executeException = new MARemoteException(StringUtils.replaceNull(resModel.getError()
									.getErrorMessage()));
							executeException.setType(MARemoteException.EXCEPTIONTYPE_RESULT);
							executeException.setError(resModel.getError());
						}
					}
				} catch (Exception e) {
					LogUtil.e(Log.getStackTraceString(e));
					LogUtil.e("------------------error---method:" + request.getMethod() + "--------------------");
					// 网络异常情况，置空
					isMBCGUse = false;
					// As in sendAsync, every caught exception becomes a network-type fault and
					// clears the gateway flag.
					executeException = new MARemoteException(e.getMessage());
					executeException.setType(MARemoteException.EXCEPTIONTYPE_NETWORK);
					status = TASK_RESULT_FAULT;
				}
				requestTime = System.currentTimeMillis() - requestTime;
				LogUtil.i("requestTime : " + requestTime + ",requestMethod : " + requestMethod);
				return resModel;
			}

			@Override
			protected void onPostExecute(MABIIBatchResModel resResult) {
				if (status == TASK_RESULT_SUCCESS) {
					if (onSuccess != null) {
						onSuccess.onSuccess(resResult);
					}
				} else if (status == TASK_RESULT_FAULT) {
					if (onFault != null) {
						onFault.onFault(executeException);
					}
				}
				MABIIRequestManager.removeTask(this);
			}

		};
		// Same executor choice as in the other asynchronous senders.
		if (MAVersionUtils.laterThanHoneycomb()) {
			mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			mAsyncTask.execute();
		}
	}

	/**
	 * 同步请求接口的方法，可以在全局线程、AsyncTask里使用。
	 */
	public MABIIResModel sendSync(Context mContext, String url, MABIIBaseParamsReqModel params,
								  Class<? extends MABIIBaseResultResModel> t) throws MARemoteException {
		BufferedReader in = null;
		MABIIReqModel request;
		// Blocks the calling thread for the whole round trip, so it belongs on a worker thread, as
		// its doc comment says.
		MABIIResModel resModel = new MABIIResModel();
		try {

			request = new MABIIReqModel();


			request.setParams(params);
			String request_params = "";
			// Always sends the wrapped request model, even when isMBCGUse is set, and never clears
			// the flag; the flag only reaches getStringFromWeb.
			request_params = request.serialJsonObject().toString();

			String resStr = MAHttpUtils.getStringFromWeb(url, request_params, params.getMethod(), isMBCGUse);
			LogUtil.i("request:---------" + request_params);
			LogUtil.i("response:--------" + resStr);
			LogUtil.i("response:--------" + resStr);
			resModel = new MABIIResModel();
			resModel.getBody().setResultClass(t);
			JSONObject json = new JSONObject(resStr);
			resModel.parserJSONObject(json);

			// Unlike the asynchronous path, the gateway flag does not skip this status check.
			if (!resModel.getStatus()) {
				LogUtil.i("------------------success---method:" + request.getMethod() + "--------------------");
			} else {
				LogUtil.e("------------------fault---method:" + request.getMethod() + "--------------------");
				String rs = resModel.getError().getErrorMessage();
				// Replaces every "null," in the message with an empty quoted string, so x:null,y
				// becomes x:"",y. A null message throws here and is then reported through the
				// generic catch as a network failure.
				if (rs.contains("null,")) {
					rs = rs.replace("null,", "\"\",");
				}
				MARemoteException executeException = new MARemoteException(rs);
				executeException.setType(MARemoteException.EXCEPTIONTYPE_RESULT);
				executeException.setError(resModel.getError());
				throw executeException;
			}
		} catch (MARemoteException e) {
			LogUtil.e(Log.getStackTraceString(e));
			LogUtil.e("------------------error---method:" + params.getMethod() + "--------------------");
			throw e;
		} catch (Exception e) {
			LogUtil.e(Log.getStackTraceString(e));
			LogUtil.e("------------------error---method:" + params.getMethod() + "--------------------");
			MARemoteException executeException = new MARemoteException("网络连接失败，请稍后再试");
			executeException.setType(MARemoteException.EXCEPTIONTYPE_NETWORK);
			throw executeException;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		// Reached only on success, since every failing path throws.
		return resModel;
	}
}
