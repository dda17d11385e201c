/*
 * Asks the update server for the latest client version on a background thread and passes the
 * outcome back through an OnTaskFinishListener. checkVersion wraps the blocking check in an
 * AsyncTask. check sends an HTTP GET whose user-agent carries the caller's version, product and
 * model, then reads the first app and sflag elements of the XML reply into a VersionDataModel. The
 * listener receives a Message whose what is the caller's requestCode and whose obj is the model,
 * null, or the thrown exception.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Message;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationConfig;
import com.welmenix.bocsoft.bocmbovsa.common.model.VersionDataModel;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 类说明：检查客户端版本更新
 */
public class CheckVersionUtil {
	
	/**
	 * Returns at once; the listener is called later on the UI thread, and only if it is non-null.
	 * A null model, as when the server answers with a status other than 200, goes to onTaskFault
	 * with a null obj.
	 */
	@SuppressLint("NewApi")
	public static void checkVersion(final String versionName, final String productName, 
			final String modelName, final OnTaskFinishListener mListener, final int requestCode){
		 AsyncTask<Void, Void, Message> mAsyncTask = new AsyncTask<Void, Void, Message>() {
			    
			    static final int FAULT = 0;
			    static final int SUCCESS = 1;
			    
			    // Written in doInBackground and read in onPostExecute; AsyncTask makes the
			    // background write visible to the UI thread.
			    int requestStatus;

				protected Message doInBackground(Void... params) {
					Message msg = Message.obtain();
					msg.what = requestCode;
					try {
						VersionDataModel versionDataModel = check(versionName, productName, modelName);
						msg.obj = versionDataModel;
						if (versionDataModel != null) {
							requestStatus = SUCCESS;
						} else {
							requestStatus = FAULT;
						}
					} catch (Exception e) {
						// Any failure, including network errors and XML parse errors, reaches
						// onTaskFault with the exception as msg.obj.
						requestStatus = FAULT;
						msg.obj = e;
					}
					return msg;
				};

				protected void onPostExecute(Message msg) {
					if (requestStatus == SUCCESS) {
						if(mListener != null){
							mListener.onTaskSuccess(msg);
						}
					} else if (requestStatus == FAULT) {
						if(mListener != null){
							mListener.onTaskFault(msg);
						}
					}
				};
			};
		// From Honeycomb on, plain execute() runs tasks one at a time on a single thread, so the
		// thread pool executor lets this check run alongside other tasks.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			mAsyncTask.execute();
		}
	}
	
	private static VersionDataModel check(String versionName, String productName, String modelName) throws Exception {
	    DefaultHttpClient httpClient = new DefaultHttpClient();
		// Timeouts are in milliseconds: 10 s to connect and 30 s of socket inactivity while
		// reading.
		httpClient.getParams().setParameter("http.connection.timeout", 10000);
		httpClient.getParams().setParameter("http.socket.timeout", 30000);
        HttpGet httpGet = new HttpGet(ApplicationConfig.url("https://mbs.example/MBCGate/update.action"));
        httpGet.addHeader("Connection", "Keep-Alive");
        httpGet.addHeader("Content-type", "text/plain");
        // For example, versionName 2.1, productName P and modelName M give "aPad|2.1|P/M".
        String userAgent = "aPad|" + versionName + "|" + productName + "/" + modelName;
        httpGet.addHeader("user-agent", userAgent);
        HttpResponse response = null;

        response = httpClient.execute(httpGet);

        VersionDataModel mVersionDataBean = null;
        // Any status other than 200 leaves the model null. A 200 reply with no app element still
        // yields an empty model, which checkVersion reports as a success.
        if (response.getStatusLine().getStatusCode() == 200) {
            mVersionDataBean = new VersionDataModel();
            InputStream inStream = response.getEntity().getContent();
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // 不解析外部实体
            factory.setExpandEntityReferences(false);
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException e) {
                // 解析器不支持该特性时沿用默认设置
            }
            DocumentBuilder build = factory.newDocumentBuilder();
            Document document = build.parse(inStream);
            Element root = document.getDocumentElement();
            // Only the first app and first sflag elements anywhere under the root are read.
            // getAttribute returns an empty string for a missing attribute, and the message is the
            // element's whole text content.
            NodeList apps = root.getElementsByTagName("app");
            if (apps.getLength() > 0) {
                Element appElement = (Element) apps.item(0);
                mVersionDataBean.setVersion(appElement.getAttribute("version"));
                mVersionDataBean.setMustupdate(appElement.getAttribute("mustupdate"));
                mVersionDataBean.setUrl(appElement.getAttribute("url"));
                mVersionDataBean.setMessage(appElement.getTextContent());
            }

            NodeList sflags = root.getElementsByTagName("sflag");
            if (sflags.getLength() > 0) {
                Element sflagElement = (Element) sflags.item(0);
                mVersionDataBean.setSflagvalue(sflagElement.getAttribute("value"));
            }
            // The stream is closed only after a successful parse; a parse exception propagates to
            // doInBackground first.
            inStream.close();
        }
		return mVersionDataBean;
	}

	
}
