/*
 * Sends BII, MBCG and image requests through one lazily built, shared DefaultHttpClient and
 * returns the body text or a decoded bitmap. All of them go through send, which attaches MACookie
 * cookies, lists the request in runningRequests for cancelAllRequest, and turns any status other
 * than 200 into an IOException. resetHttpClient aborts those requests, clears cookies and drops
 * the client, so getHttpClient builds a fresh one.
 */
package com.welmenix.bocovsma.network.communication.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welmenix.bocovsma.global.MAHttpContext;
import com.welmenix.bocovsma.tools.LogUtil;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Http通讯工具类。会话cookie由MACookie保存并随每个请求发送。
 */
@SuppressWarnings("deprecation")
public class MAHttpUtils {

	private static final String CHARSET = "UTF-8";

	/**
	 * Built on first use by getHttpClient and set back to null by resetHttpClient; both lock the
	 * class, so a reset and a rebuild never interleave.
	 */
	private static DefaultHttpClient httpClient;

	/**
	 * 正在执行的请求，cancelAllRequest时中止
	 */
	private static final List<HttpRequestBase> runningRequests = new ArrayList<HttpRequestBase>();

	/**
	 * 共用的HttpClient，可多线程同时使用。cookie不由它自己处理，而由MACookie处理。
	 */
	public static synchronized DefaultHttpClient getHttpClient() {
		if (httpClient == null) {
			// The pooling manager lets several threads run requests on this one client at the same
			// time.
			httpClient = new DefaultHttpClient(new PoolingClientConnectionManager());
			HttpParams params = httpClient.getParams();
			HttpConnectionParams.setConnectionTimeout(params, MAHttpContext.TIMEOUT);
			HttpConnectionParams.setSoTimeout(params, MAHttpContext.TIMEOUT);
			params.setParameter(ClientPNames.COOKIE_POLICY, CookiePolicy.IGNORE_COOKIES);
		}
		return httpClient;
	}

	/**
	 * 以Post方式发送BII请求报文，返回应答报文
	 */
	public static String getStringFromWeb(String url, String params, String method, boolean isMBCGUse)
			throws IOException {
		// method and isMBCGUse only shape this log line; the request itself is the same either
		// way.
		LogUtil.i("post " + method + (isMBCGUse ? " (MBCG)" : "") + " to " + url);
		HttpPost post = new HttpPost(url);
		post.setEntity(jsonEntity(params));
		return execute(post);
	}

	/**
	 * 以Post方式发送批量请求报文（旧BII地址），返回应答报文
	 */
	public static String getStringFromOldWeb(String url, String params) throws IOException {
		HttpPost post = new HttpPost(url);
		post.setEntity(jsonEntity(params));
		return execute(post);
	}

	/**
	 * 以表单Post方式访问MBCG网关
	 */
	public static String getStringFromMBCG(String url, Map<String, String> paramsList,
			Map<String, String> headerList) throws IOException {
		HttpPost post = new HttpPost(url);
		if (headerList != null) {
			for (Map.Entry<String, String> header : headerList.entrySet()) {
				post.addHeader(header.getKey(), header.getValue());
			}
		}
		List<NameValuePair> form = new ArrayList<NameValuePair>();
		if (paramsList != null) {
			for (Map.Entry<String, String> param : paramsList.entrySet()) {
				form.add(new BasicNameValuePair(param.getKey(), param.getValue()));
			}
		}
		// Null maps give no headers or an empty form, and values are URL-encoded as UTF-8.
		post.setEntity(new UrlEncodedFormEntity(form, CHARSET));
		return execute(post);
	}

	/**
	 * 以Get方式取图片（如验证码），带上会话cookie
	 */
	public static Bitmap getBitmapFromWeb(String url) throws IOException {
		HttpGet get = new HttpGet(url);
		byte[] data = EntityUtils.toByteArray(send(get).getEntity());
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		// decodeByteArray returns null for data it cannot read, so a non-image body fails with an
		// IOException, the same way network failures do.
		if (bitmap == null) {
			throw new IOException("not an image: " + url);
		}
		return bitmap;
	}

	/**
	 * 中止所有正在执行的请求
	 */
	public static void cancelAllRequest() {
		synchronized (runningRequests) {
			for (HttpRequestBase request : runningRequests) {
				// abort makes the blocked execute in another thread fail with an IOException; the
				// finally block in send then removes the request from the list, which is already
				// cleared.
				request.abort();
			}
			runningRequests.clear();
		}
	}

	/**
	 * 中止所有请求，清除会话cookie并重建HttpClient
	 */
	public static synchronized void resetHttpClient() {
		// Requests are aborted before the connection manager shuts down, so none is left waiting
		// on a closed pool.
		cancelAllRequest();
		MACookie.clear();
		if (httpClient != null) {
			httpClient.getConnectionManager().shutdown();
			httpClient = null;
		}
	}

	private static StringEntity jsonEntity(String json) {
		StringEntity entity = new StringEntity(json, CHARSET);
		entity.setContentType("application/json;charset=" + CHARSET);
		return entity;
	}

	private static String execute(HttpPost post) throws IOException {
		return EntityUtils.toString(send(post).getEntity(), CHARSET);
	}

	private static HttpResponse send(HttpRequestBase request) throws IOException {
		// Every request built in this class is an HttpPost or an HttpGet, so the cast in the else
		// branch holds.
		if (request instanceof HttpPost) {
			MACookie.addCookies((HttpPost) request);
		} else {
			MACookie.addCookies((HttpGet) request);
		}
		synchronized (runningRequests) {
			runningRequests.add(request);
		}
		try {
			HttpResponse response = getHttpClient().execute(request);
			int status = response.getStatusLine().getStatusCode();
			if (status != 200) {
				// Consuming the entity releases the pooled connection before the error is thrown.
				EntityUtils.consumeQuietly(response.getEntity());
				throw new IOException("HTTP " + status + ": " + request.getURI());
			}
			// Cookies are saved only from 200 responses, so a failed call leaves the stored
			// session unchanged.
			MACookie.saveCookie(response);
			return response;
		} finally {
			synchronized (runningRequests) {
				runningRequests.remove(request);
			}
		}
	}
}
