/*
 * Tracks running service AsyncTasks in a static list guarded by the class lock. The tasks can then
 * be cancelled together before the HTTP layer is cancelled or reset.
 */
package com.welmenix.bocovsma.serviceinterface;

import android.os.AsyncTask;

import com.welmenix.bocovsma.network.communication.http.MAHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class MABIIRequestManager {

	private static List<AsyncTask> tasks = new ArrayList<AsyncTask>();

	public static synchronized void addTask(AsyncTask mTask) {
		tasks.add(mTask);
	}

	public static synchronized void removeTask(AsyncTask mTask) {
		tasks.remove(mTask);
	}

	/**
	 * 取消所有请求。
	 */
	public static void cancelAllRequest() {
		synchronized (MABIIRequestManager.class) {
			for (AsyncTask task : tasks) {
				// cancel(true) interrupts a running background thread and stops onPostExecute from
				// running, so no callbacks fire for these tasks.
				task.cancel(true);
			}
			tasks.clear();
		}
		// Called outside the lock, after the list has been emptied.
		MAHttpUtils.cancelAllRequest();
	}

	/**
	 * 取消所有请求并重置HttpClient。
	 */
	public static void resetHttpClient() {
		synchronized (MABIIRequestManager.class) {
			for (AsyncTask task : tasks) {
				task.cancel(true);
			}
			tasks.clear();
		}
		MAHttpUtils.resetHttpClient();
	}
}
