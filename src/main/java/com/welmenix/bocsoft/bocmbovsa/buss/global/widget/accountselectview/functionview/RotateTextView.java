/*
 * Rotates the whole drawn TextView by a fixed angle about its centre; the measured size and the
 * touch area stay unrotated, and only the pixels turn.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn turned by 45 degrees about its centre, for the currency tag in an account
 * item's corner.
 */
public class RotateTextView extends TextView {
    private static final int DEGREES = 45;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore bracket the rotation so it does not carry over to whatever is drawn on
        // this canvas after the text.
        canvas.save();
        canvas.rotate(DEGREES, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
