/*
 * Confirmation dialog showing a chosen region, its icon and a language, with close and confirm
 * image buttons. Each constructor inflates the layout and then wires one shared click listener
 * that forwards to a ButtonClickListener. Neither button dismisses the dialog; both only call
 * back, and clicks do nothing while no ButtonClickListener is set. upData fills the three display
 * views at any time after construction.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.segment.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

public class SegmentConfirmDialog extends Dialog {
    protected Context mContext;
    private ButtonClickListener buttonClickListener;
    private View.OnClickListener mClickListener;

    private ImageView tv_close;
    private TextView tv_region;
    private ImageView iv_region;
    private TextView tv_language;
    private ImageView tv_confirm;

    public SegmentConfirmDialog(Context context) {
        super(context, R.style.dialog_normal);
        mContext = context;
        initView();
        setListener();
    }

    public SegmentConfirmDialog(Context context, int theme) {
        super(context, R.style.dialog_normal);
        mContext = context;
        initView();
        setListener();
    }

    /**
     * Must run before setListener, which attaches to the views found here.
     */
    protected void initView() {
        View mView = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_segment_selected_confirm, null);
        // Set before the findViewById calls, which search this content view.
        setContentView(mView);
        tv_close = (ImageView) findViewById(R.id.tv_close);
        tv_region = (TextView) findViewById(R.id.tv_region);
        iv_region = (ImageView) findViewById(R.id.iv_region);
        tv_language = (TextView) findViewById(R.id.tv_language);
        tv_confirm = (ImageView) findViewById(R.id.tv_confirm);
    }

    /**
     * regionIcon is passed to setImageResource, so it must be a drawable resource id such as
     * RegionModel.regionIconId.
     */
    public void upData(String region, int regionIcon, String language){
        tv_region.setText(region);
        iv_region.setImageResource(regionIcon);
        tv_language.setText(language);
    }

    protected void setListener() {
        // One listener is created and shared by both buttons; it reads buttonClickListener at
        // click time, so a listener set after construction still works.
        if (mClickListener == null) {
            initClickListener();
        }
        tv_close.setOnClickListener(mClickListener);
        tv_confirm.setOnClickListener(mClickListener);
    }

    public interface ButtonClickListener {
        void onCloseClick(Dialog dialog);

        void onConfirmClick(Dialog dialog);
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    private void initClickListener() {
        mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListener != null) {
                    // Compares view identity to tell the close button from the confirm button.
                    if (v == tv_close) {
                        buttonClickListener.onCloseClick(SegmentConfirmDialog.this);
                    } else if (v == tv_confirm) {
                        buttonClickListener.onConfirmClick(SegmentConfirmDialog.this);
                    }
                }
            }
        };
    }
}
