/*
 * Stacks an optional header frame, a DetailContentView of label and value rows, an optional bottom
 * frame and a spacer view, all found once in init from one inflated layout. Row methods only
 * forward to DetailContentView, while header and bottom methods add or remove children of their
 * frames and keep the frames' visibility in step. The spacer is shown with a header and hidden
 * when the header is removed; makeViewVisible shows it on its own.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView2;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView3;

/**
 * 交易限额Detail重写类
 */
public class TransationLimitSetBaseDetailView extends LinearLayout {
    private Context mContext;
    private View root_view;
    /**
     * Spacer whose visibility follows the header in addHeaderView and removeHeaderView, and which
     * makeViewVisible can show by itself.
     */
    private View nouseheight;
    private FrameLayout detail_header; // 顶部组件控件

    private DetailContentView detail_content; // 中间内容

    private FrameLayout detail_bottom; // 底部菜单控件

    public TransationLimitSetBaseDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TransationLimitSetBaseDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public TransationLimitSetBaseDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout to this view, so the four lookups below
        // find the inflated children.
        root_view = LayoutInflater.from(mContext).inflate(R.layout.translimitview_detail_base, this);
        detail_header = (FrameLayout) root_view.findViewById(R.id.detail_header);
        detail_content = (DetailContentView) root_view.findViewById(R.id.detail_content);
        detail_bottom = (FrameLayout) root_view.findViewById(R.id.detail_bottom);
        nouseheight = root_view.findViewById(R.id.nouseheight);
    }

    /**
     * 添加顶部组件view
     *
     */
    public void addHeaderView(View header_view) {
        // Appends to a FrameLayout, so a second header is placed over the first rather than
        // replacing it; the frame and the spacer both become visible.
        detail_header.addView(header_view);
        detail_header.setVisibility(VISIBLE);
        nouseheight.setVisibility(VISIBLE);
    }

    /**
     * 移除顶部组件view
     *
     */
    public void removeHeaderView() {
        // Clears every header child and hides both the frame and the spacer, undoing addHeaderView
        // fully.
        detail_header.removeAllViews();
        detail_header.setVisibility(GONE);
        nouseheight.setVisibility(GONE);
    }

    /**
     * 设置顶部组件的显示/隐藏状态
     *
     */
    public void setHeaderViewVisibility(boolean isvisible) {
        // Toggles only the frame: its children stay, and the spacer keeps its current visibility.
        if (isvisible) {
            detail_header.setVisibility(VISIBLE);
        } else {
            detail_header.setVisibility(GONE);
        }
    }

    /**
     * 设置底部组件的显示/隐藏状态
     *
     */
    public void setBottomViewVisibility(boolean isvisible) {
        // Toggles only the frame; any bottom children stay attached.
        if (isvisible) {
            detail_bottom.setVisibility(VISIBLE);
        } else {
            detail_bottom.setVisibility(GONE);
        }
    }

    /**
     * 添加底部组件view
     *
     */
    public void addBottomView(View bottom_view) {
        // Appends to the bottom FrameLayout, so repeated calls stack views over one another.
        detail_bottom.addView(bottom_view);
        detail_bottom.setVisibility(VISIBLE);
    }

    /**
     * 添加底部组件命名和监听
     */
    public void addBottomButtonView(String buttonName,
                                    BottomButtonView.OnBottomViewClickListener listener) {
        // Builds a bottom button with the count display turned off, set up the same way as
        // ConfirmTLSInformationView's submit button, and adds it to the bottom frame.
        BottomButtonView mBottomButtonView = new BottomButtonView(mContext);
         mBottomButtonView.setisShowViewNum(false);
        mBottomButtonView.setViewButtonName(buttonName);
        mBottomButtonView.setOnBottomViewClickListener(listener);
        detail_bottom.addView(mBottomButtonView);
        detail_bottom.setVisibility(VISIBLE);
    }

    /**
     * 移除底部组件
     *
     */
    public void removeBottomView() {
        // Undoes both addBottomView and addBottomButtonView, removing every bottom child and
        // hiding the frame.
        detail_bottom.removeAllViews();
        detail_bottom.setVisibility(GONE);
    }

    /**
     * 添加一个内容
     *
     */
    public void addDetailRow1(String label, String content) {
        // Rows are appended in call order, so callers control the order in which labels appear.
        detail_content.addDetailRow1(label, content);
    }
    /**
     * 添加一个内容
     */
    public void addDetailRow1(String label, CharSequence content,
                              DetailTableRowView1.ValueColor valueColor) {
        detail_content.addDetailRow1(label, content, valueColor);
    }

    /**
     * 添加一个内容
     */
    public void addDetailRow2(String label, String money, String currencyNumber) {
        detail_content.addDetailRow2(label, money, currencyNumber);
    }

    /**
     * 添加一个内容
     */
    public void addDetailRow2(String label, String money,
                              DetailTableRowView2.ValueColor highlight, String currencyNumber) {
        detail_content.addDetailRow2(label, money, highlight, currencyNumber);
    }

    /**
     * 添加附带按钮和tip功能 Row
     */
    public void addDetailRow3(String label, String content, Drawable imgResDrawable,
                              final DetailTableRowView3.DetailTableRowBtListener btListener) {
        detail_content.addDetailRow3(label, content, imgResDrawable, btListener);
    }

    /**
     * 删除某一Row
     */
    public void removeDetailRow(int index) {
        // The meaning and valid range of index are defined by DetailContentView.removeDetailRow.
        detail_content.removeDetailRow(index);
    }

    /**
     * 删除全部Row
     */
    public void removeAllDetailRows() {
        // Clears only the content rows; header and bottom frames keep their children, so
        // ConfirmTLSInformationView.setData can rebuild rows without touching the header.
        detail_content.removeAllDetailRows();
    }

    public void makeViewVisible() {
        // Shows the spacer without a header; only removeHeaderView hides it again.
        nouseheight.setVisibility(VISIBLE);
    }
}
