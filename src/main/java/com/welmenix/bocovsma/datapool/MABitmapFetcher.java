/*
 * Supplies the fetch step for the bitmap worker: the data object becomes a URL string that is
 * downloaded, and an IOException is printed and yields null, so nothing gets cached.
 */
package com.welmenix.bocovsma.datapool;

import android.content.Context;
import android.graphics.Bitmap;

import com.welmenix.bocovsma.network.communication.http.MAHttpUtils;

import java.io.IOException;

public class MABitmapFetcher extends MABitmapWorker{

	 protected MABitmapFetcher(Context context) {
		super(context);
	}

	@Override
	protected Bitmap processBitmap(Object data) {
		String url = String.valueOf(data);
		Bitmap bitmap = null;
		try {
			bitmap = MAHttpUtils.getBitmapFromWeb(url);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

}
