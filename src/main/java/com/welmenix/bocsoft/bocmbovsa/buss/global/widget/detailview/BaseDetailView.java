/*
 * Lays out a detail screen as three stacked regions: an optional header, a DetailContentView list
 * of rows, and an optional bottom area. Header and bottom views go into frame containers that
 * become visible on add and hidden on remove. The row methods forward straight to the content
 * view, so rows keep the order they were added in.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;

/**
 * Title:BaseDetailView <br>
 * 明细公用主view
 */
public class BaseDetailView extends LinearLayout {
    private FrameLayout detail_header;
    private DetailContentView detail_content;
    private FrameLayout detail_bottom;
    private View root_view;
    private Context mContext;

    public BaseDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public BaseDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public BaseDetailView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflates into this view itself, so the layout must contain a DetailContentView with id
        // detail_content and two FrameLayouts, or the casts below fail.
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_detail_base, this);

        detail_header = (FrameLayout) root_view.findViewById(R.id.detail_header);
        detail_content = (DetailContentView) root_view.findViewById(R.id.detail_content);
        detail_bottom = (FrameLayout) root_view.findViewById(R.id.detail_bottom);
    }

    //添加HeaderView
    public void addHeaderView(View header_view){
        // Views are added, not replaced, so several headers stack on top of each other inside the
        // FrameLayout.
        detail_header.addView(header_view);
        detail_header.setVisibility(View.VISIBLE);
    }
    //删除HeaderView，将自动隐藏
    public void removeHeaderView(){
        detail_header.removeAllViews();
        detail_header.setVisibility(View.GONE);
    }

    //设置HeaderView的显示和隐藏
    public void setHeaderViewVisibility(boolean flag){
        // Only toggles visibility; the header views stay attached and reappear when shown again.
        if(flag){
            detail_header.setVisibility(View.VISIBLE);
        }else{
            detail_header.setVisibility(View.GONE);
        }
    }
    //设置BottomView的显示和隐藏
    public void setBottomViewVisibility(boolean flag){
        if(flag){
            detail_bottom.setVisibility(View.VISIBLE);
        }else{
            detail_bottom.setVisibility(View.GONE);
        }
    }
    //添加BottomView
    public void addBottomView(View bottom_view){
        detail_bottom.addView(bottom_view);
        detail_bottom.setVisibility(View.VISIBLE);
    }
    //添加底部按钮，已经封装好,点击事件可以自由设置
    public void addBottomButtonView (String buttonName, BottomButtonView.OnBottomViewClickListener listener){
        // Builds a ready-made single-button bottom bar. Like addBottomView, it adds to any
        // existing bottom content instead of replacing it.
        BottomButtonView mBottomButtonView = new BottomButtonView(mContext);
        mBottomButtonView.setisShowViewNum(false);
        mBottomButtonView.setViewButtonName(buttonName);
        mBottomButtonView.setOnBottomViewClickListener(listener);
        detail_bottom.addView(mBottomButtonView);
        detail_bottom.setVisibility(View.VISIBLE);
    }


    //删除bottomView，将自动隐藏
    public void removeBottomView() {
        // Clears every bottom view, including any added by addBottomButtonView.
        detail_bottom.removeAllViews();
        detail_bottom.setVisibility(View.GONE);
    }

    //行类型1，纯文字显示
    public void addDetailRow1(String name, String value) {
        // Row methods delegate to the content view, which hides the divider only on the first row
        // it ever receives.
        detail_content.addDetailRow1(name, value);
    }
    //行类型1，纯文字显示
    public void addDetailRow1(String name, CharSequence value,DetailTableRowView1.ValueColor color) {
        detail_content.addDetailRow1(name, value,color);
    }
    //行类型2，类型1+标记货币类型
    public void addDetailRow2(String name, String amount,String currency) {
        detail_content.addDetailRow2(name, amount , currency);
    }
    //行类型2，类型1+标记货币类型
    public void addDetailRow2(String name, String amount, DetailTableRowView2.ValueColor color, String currency) {
        detail_content.addDetailRow2(name, amount , color, currency);
    }
    //行类型3，带有按钮
    public void addDetailRow3(String name, String value, Drawable imgResDrawable, DetailTableRowView3.DetailTableRowBtListener listener) {
        detail_content.addDetailRow3(name, value, imgResDrawable,listener);
    }

    /**
     * removeDetailRow, remove the DetailRow from index
     *
     * @param index remove DetailRow
     */
    public void removeDetailRow(int index) {
        // The index counts rows of every type in the order they were added, starting at 0.
        detail_content.removeDetailRow(index);
    }

    /**
     * Header and bottom areas are left untouched.
     */
    public void removeAllDetailRows() {
        detail_content.removeAllDetailRows();
    }
}
