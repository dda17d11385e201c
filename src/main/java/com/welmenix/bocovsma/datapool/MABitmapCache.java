/*
 * Caches bitmaps in an LruCache sized in kilobytes and, after initDiskCache, as PNG files in one
 * directory. findOrCreateCache stores a single instance in a retained fragment, so the memory
 * cache survives activity recreation. addBitmapToCache writes both layers, but the two lookups are
 * separate and a disk hit is not copied back into memory by this class. mDiskCacheDir is the
 * shared disk state: it is null before initDiskCache and after close, which turns every disk
 * operation into a no-op.
 */
package com.welmenix.bocovsma.datapool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片的内存缓存与磁盘缓存。缓存放在一个保留的Fragment里，屏幕旋转后仍可复用。
 */
public class MABitmapCache {
	private static final String TAG = "MABitmapCache";

	private final BitmapCacheParams mCacheParams;
	private LruCache<String, Bitmap> mMemoryCache;
	private File mDiskCacheDir;

	public MABitmapCache(BitmapCacheParams cacheParams) {
		mCacheParams = cacheParams;
		mMemoryCache = new LruCache<String, Bitmap>(cacheParams.memCacheSize) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// Entries are weighed in KB so the limit matches memCacheSize. For example, a
				// 100x100 ARGB_8888 bitmap is 40000 bytes and counts as 39 after integer division.
				return bitmap.getByteCount() / 1024;
			}
		};
	}

	/**
	 * 从FragmentManager中取出已有的缓存，没有则新建并保存
	 */
	public static MABitmapCache findOrCreateCache(FragmentManager fragmentManager, BitmapCacheParams cacheParams) {
		RetainFragment retainFragment = (RetainFragment) fragmentManager.findFragmentByTag(TAG);
		if (retainFragment == null) {
			retainFragment = new RetainFragment();
			// commitAllowingStateLoss avoids the exception that commit throws once the activity
			// state has been saved.
			fragmentManager.beginTransaction().add(retainFragment, TAG).commitAllowingStateLoss();
		}
		if (retainFragment.cache == null) {
			// The params are used only when the cache is first made; a retained cache keeps its
			// original size and directory.
			retainFragment.cache = new MABitmapCache(cacheParams);
		}
		return retainFragment.cache;
	}

	public synchronized void initDiskCache() {
		if (mCacheParams.diskCacheDir != null) {
			mCacheParams.diskCacheDir.mkdirs();
			mDiskCacheDir = mCacheParams.diskCacheDir;
		}
	}

	public void addBitmapToCache(String data, Bitmap bitmap) {
		mMemoryCache.put(data, bitmap);
		File file = diskFile(data);
		// An existing file is kept, so adding the same key again never rewrites the disk copy.
		if (file != null && !file.exists()) {
			OutputStream out = null;
			try {
				out = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (out != null) {
						out.close();
					}
				} catch (IOException e) {
				}
			}
		}
	}

	public Bitmap getBitmapFromMemCache(String data) {
		return mMemoryCache.get(data);
	}

	public Bitmap getBitmapFromDiskCache(String data) {
		File file = diskFile(data);
		return file != null && file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
	}

	public synchronized void clearCache() {
		mMemoryCache.evictAll();
		if (mDiskCacheDir != null) {
			// Only files directly in the directory are deleted, and listFiles returns null when
			// the directory is missing.
			File[] files = mDiskCacheDir.listFiles();
			for (int i = 0; files != null && i < files.length; i++) {
				files[i].delete();
			}
		}
	}

	/**
	 * 每张图写入磁盘时即已保存，无需再刷新
	 */
	public void flush() {
	}

	public synchronized void close() {
		mDiskCacheDir = null;
	}

	private synchronized File diskFile(String data) {
		return mDiskCacheDir == null ? null : new File(mDiskCacheDir, String.valueOf(data.hashCode()));
	}

	/**
	 * 缓存参数：磁盘缓存目录（为空则只用内存）与内存缓存大小（KB）
	 */
	public static class BitmapCacheParams {
		public File diskCacheDir;
		public int memCacheSize = 1024 * 4;

		public BitmapCacheParams(File diskCacheDir) {
			this.diskCacheDir = diskCacheDir;
		}
	}

	/**
	 * 跨配置变化保留缓存的Fragment
	 */
	public static class RetainFragment extends Fragment {
		private MABitmapCache cache;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setRetainInstance(true);
		}
	}
}
