/*
 * Loads bitmaps off the main thread by trying a memory cache, then a disk cache, then the
 * subclass's processBitmap, and passes the result to a callback. Each loadImageAsync call starts
 * its own BitmapWorkerTask on MAAsyncTask.DUAL_THREAD_EXECUTOR. Cache upkeep (init, clear, flush,
 * close) runs through CacheAsyncTask, which maps an integer message to the matching internal
 * method. Tasks share mBitmapCache and the pause and exit flags with the calling code, and
 * setPauseWork holds tasks on mPauseWorkLock until the pause is cleared. Until addBitmapCache or
 * setBitmapCache supplies a cache, every load goes straight to processBitmap.
 */
package com.welmenix.bocovsma.datapool;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * @Description The class MABitmapWorker use to load bitmap(from web, cache, local file).
 */
public abstract class MABitmapWorker {
	private static final String TAG = "MABitmapWorker";
	
	/**
	 * These codes are the Integer argument given to CacheAsyncTask, and its switch runs the
	 * matching internal method; any other value does nothing.
	 */
	private static final int MESSAGE_CLEAR = 0;
	private static final int MESSAGE_INIT_DISK_CACHE = 1;
	private static final int MESSAGE_FLUSH = 2;
	private static final int MESSAGE_CLOSE = 3;
	
	protected Resources mResources;
	private MABitmapCache mBitmapCache;
	private MABitmapCache.BitmapCacheParams mBitmapCacheParams;
	/**
	 * When true, tasks skip every cache lookup and the fetch, and onPostExecute hands null to the
	 * callback.
	 */
	private boolean mExitTasksEarly = false;
	protected boolean mPauseWork = false;
	private final Object mPauseWorkLock = new Object();
	
	protected MABitmapWorker(Context context) {
		mResources = context.getResources();
	}

	/**
	 * Load bitmap and cache it to memory or disk.
	 * @param data
	 *            if from web, the data should be the Url
	 *            if load local file, the data should be the name of the local file
	 * @param callback all the operation of callback should implement callback
	 */
	public void loadImageAsync(Object data,
			OnLoadImageCompleteCallback callback) {
		// A null data or callback is ignored: no task starts and the callback is never called.
		if (data == null || callback == null) {
			return;
		}

		BitmapWorkerTask task = new BitmapWorkerTask(callback);
		task.executeOnExecutor(MAAsyncTask.DUAL_THREAD_EXECUTOR, data);
	}
	
	public void addBitmapCache(FragmentManager fragmentManager,MABitmapCache.BitmapCacheParams cacheParams){
		mBitmapCacheParams = cacheParams;
		// The cache is stored before the init task is queued, so initDiskCacheInternal finds it
		// when the task runs.
		setBitmapCache(MABitmapCache.findOrCreateCache(fragmentManager, mBitmapCacheParams));
		new CacheAsyncTask().execute(MESSAGE_INIT_DISK_CACHE);
	}
	
	public void setBitmapCache(MABitmapCache bitmapCache) {
		mBitmapCache = bitmapCache;
	}
	
	public void setExitTasksEarly(boolean exitTasksEarly) {
		mExitTasksEarly = exitTasksEarly;
	}

	public void setPauseWork(boolean pauseWork) {
		synchronized (mPauseWorkLock) {
			mPauseWork = pauseWork;
			// Only clearing the pause wakes blocked tasks; setting it to true just makes tasks
			// that reach the wait loop block.
			if (!mPauseWork) {
				mPauseWorkLock.notifyAll();
			}
		}
	}
	
	protected void initDiskCacheInternal() {
		if (mBitmapCache != null) {
			mBitmapCache.initDiskCache();
		}
	}
	
	protected void clearCacheInternal() {
		if (mBitmapCache != null) {
			mBitmapCache.clearCache();
		}
	}
	
	protected void flushCacheInternal() {
		if (mBitmapCache != null) {
			mBitmapCache.flush();
		}
	}

	protected void closeCacheInternal() {
		if (mBitmapCache != null) {
			mBitmapCache.close();
			// Dropping the reference after close makes later loads and cache messages skip the
			// cache entirely.
			mBitmapCache = null;
		}
	}
	
	public void clearCache() {
		new CacheAsyncTask().execute(MESSAGE_CLEAR);
	}

	public void flushCache() {
		new CacheAsyncTask().execute(MESSAGE_FLUSH);
	}

	public void closeCache() {
		new CacheAsyncTask().execute(MESSAGE_CLOSE);
	}
	
	protected abstract Bitmap processBitmap(Object data);
	
	public interface OnLoadImageCompleteCallback {
		void onLoadImageComplete(Bitmap bitmap);
	}
	
	/**
	 * The class BitmapWorkerTask use to load image data asynchronously.
	 * 
	 */
	private class BitmapWorkerTask extends MAAsyncTask<Object, Void, Bitmap> {
		private Object data;
		/**
		 * Held weakly so a pending task does not keep the callback alive; if it has been
		 * collected, the result is dropped.
		 */
		private WeakReference<OnLoadImageCompleteCallback> mCallback = null;

		public BitmapWorkerTask(OnLoadImageCompleteCallback callback) {
			mCallback = new WeakReference<OnLoadImageCompleteCallback>(callback);
		}

		@Override
		protected Bitmap doInBackground(Object... params) {
			Log.d(TAG, "doInBackground - starting work");
			data = params[0];
			final String dataString = String.valueOf(data);
			Bitmap bitmap = null;
			synchronized (mPauseWorkLock) {
				// The loop re-checks after each wake-up, because wait can return while still
				// paused, and an interrupt is swallowed and waited on again; cancellation ends it
				// through the notifyAll in onCancelled.
				while (mPauseWork && !isCancelled()) {
					try {
						mPauseWorkLock.wait();
					} catch (InterruptedException e) {
					}
				}
			}
			
			if (mBitmapCache != null && !isCancelled() && !mExitTasksEarly) {
				bitmap = mBitmapCache.getBitmapFromMemCache(dataString);
			}
			
			// The disk lookup runs only after a memory miss, and the fetch below only after both
			// miss.
			if (bitmap == null && mBitmapCache != null && !isCancelled() && !mExitTasksEarly) {	
				bitmap = mBitmapCache.getBitmapFromDiskCache(dataString);
			}
			
			if (bitmap == null && !isCancelled() && !mExitTasksEarly) {
				bitmap = processBitmap(dataString);
			}
			
			// Any non-null result goes to addBitmapToCache, including one that was just read from
			// the cache.
			if (bitmap != null && mBitmapCache != null) {
				mBitmapCache.addBitmapToCache(dataString, bitmap);
			}
			
			Log.d(TAG,
					"doing load image background - finished work");
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			// A cancelled task or one finishing while exit-early is set reports null even if a
			// bitmap was loaded.
			if (isCancelled() || mExitTasksEarly) {
				bitmap = null;
			}
			
			Log.d(TAG, "onPostExecute - bitmap load complete.");
			OnLoadImageCompleteCallback callback = mCallback.get();
			if (callback != null) {
				callback.onLoadImageComplete(bitmap);
			}
		}
		
		@Override
		protected void onCancelled(Bitmap bitmap) {
			super.onCancelled(bitmap);
			synchronized (mPauseWorkLock) {
				// Wakes a task blocked in the pause loop so that it sees isCancelled and finishes
				// instead of waiting.
				mPauseWorkLock.notifyAll();
			}
		}
		
	}
	
	protected class CacheAsyncTask extends MAAsyncTask<Object, Void, Void> {

		@Override
		protected Void doInBackground(Object... params) {
			// The argument must be an Integer message code, because the cast unboxes it before the
			// switch.
			switch ((Integer) params[0]) {
			case MESSAGE_CLEAR:
				clearCacheInternal();
				break;
			case MESSAGE_INIT_DISK_CACHE:
				initDiskCacheInternal();
				break;
			case MESSAGE_FLUSH:
				flushCacheInternal();
				break;
			case MESSAGE_CLOSE:
				closeCacheInternal();
				break;
			default:
				break;
			}
			return null;
		}

	}

}
