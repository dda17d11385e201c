/*
 * Displays a drawable resource stretched to fill the view, decoding it either on the calling
 * thread or on a new thread whose result is posted back through mHandler. resImageId records the
 * latest request so a slower load cannot overwrite a newer one, and mRes keeps the shown bitmap
 * for clearImageCache to recycle.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.guide.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

/**
 * 引导图片页面
 */

public class GuideImageView extends ImageView {
    private Bitmap mRes;
    private int resImageId = -1;
    /**
     * A Handler made this way binds to the constructing thread's Looper, so the loader thread's
     * post runs setImageBitmap there.
     */
    private Handler mHandler = new Handler();

    public GuideImageView(Context context) {
        super(context);
        // FIT_XY stretches the image to both dimensions without keeping its aspect ratio.
        setScaleType(ScaleType.FIT_XY);
    }

    /**
     * 设置为非异步模式
     *
     * @param resId
     */
    public void setImageRes(int resId) {
        setImageRes(resId, false);
    }

    /**
     * 根据资源Id设置bitmap到ImageView中
     *
     * @param resId
     */
    public void setImageRes(final int resId, boolean isAsync) {
        // Set before loading so an in-flight async load can see that it was superseded.
        resImageId = resId;

        // 检查id是否有效
        if (resId == -1) {
            // A resId of -1 clears the image; mRes is left unchanged.
            setImageBitmap(null);
        } else {
            // 是否异步读取图片资源
            if (!isAsync) {
                mRes = getBitmap(resImageId);
                setImageBitmap(mRes);
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        final int ids = resId;
                        final Bitmap bitmap = getBitmap(resId);
                        // 加载期间资源Id未变时才显示
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // E.g. async loads of A then B: if A finishes last, ids is A but
                                // resImageId is B, so A's bitmap is dropped.
                                if (ids == resImageId) {
                                    mRes = bitmap;
                                    setImageBitmap(mRes);
                                }
                            }
                        });
                    }
                }.start();
            }
        }
    }

    /**
     * 清空imageView的缓存，回收引用的bitmap对象
     */
    public void clearImageCache() {
        // Nulling mRes makes a second call do nothing.
        if (mRes != null && !mRes.isRecycled()) {
            mRes.recycle();
            mRes = null;
        }
    }

    private Bitmap getBitmap(int id) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 takes 2 bytes per pixel instead of 4 and drops alpha, so a 1080x1920 image needs
        // about 4 MB rather than 8 MB.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        return BitmapFactory.decodeResource(getResources(), id, opt);
    }

}
