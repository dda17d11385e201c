/*
 * Shows a dialog whose content is a ListView built in code. Each row is a 35dp-high centred
 * TextView showing either a formatted currency code or the raw string. onAddConentView creates the
 * list, initData attaches the adapter and setListener handles taps, so the list must exist before
 * the last two run. A tap gives the listener the position and raw list entry and then closes the
 * dialog. Nothing happens if no listener is set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseDialog;

import java.util.List;

/**
 * 选择列表对话框
 */
public class SelectListDialog extends BaseDialog {
    /**
     * 币种列表
     */
    private ListView currencyListView;
    /**
     * 币种代码
     */
    private List<String> currencyCodeList;

    private CurListAdapter curListAdapter;
    /**
     * 是否显示货币代码
     */
    private boolean isCurrency = true;

    private SelectListItemListener mListener;

    public SelectListDialog(Context context, List<String> currencyCodeList) {
        super(context);
        this.currencyCodeList = currencyCodeList;
    }

    /**
     * With isCurrency false, each entry is shown as given instead of through getCodeAndCure.
     */
    public SelectListDialog(Context context, List<String> currencyCodeList, boolean isCurrency) {
        super(context);
        this.currencyCodeList = currencyCodeList;
        this.isCurrency = isCurrency;
    }

    /**
     * Left empty because there is no layout to search; onAddConentView builds the list directly.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Uses currencyListView, which only onAddConentView creates.
        curListAdapter = new CurListAdapter();
        currencyListView.setAdapter(curListAdapter);
    }

    @Override
    protected void setListener() {
        currencyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a listener the tap is ignored and the dialog stays open.
                if (mListener != null){
                    mListener.onItemClick(position, currencyCodeList.get(position));
                    dismiss();
                }
            }
        });
    }

    @Override
    protected View onAddConentView() {
        // Full width and content height; the divider drawable is drawn between rows.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        currencyListView = new ListView(mContext);
        currencyListView.setLayoutParams(lp);
        currencyListView.setDivider(mContext.getResources().getDrawable(R.drawable.divider_horizontal));
        return currencyListView;
    }

    private class CurListAdapter extends BaseAdapter {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            TextView textView;
            if (convertView == null){
                // The row height is 35dp converted to pixels with the display metrics, for example
                // 70px at density 2.0. The text size is also given in dp, so it does not follow
                // the user's font scale.
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, mContext.getResources().getDisplayMetrics()));
                textView = new TextView(mContext);
                view = textView;
                textView.setLayoutParams(lp);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                textView.setTextColor(mContext.getResources().getColor(R.color.text_color_dark_gray));
                textView.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_common_white));
                textView.setGravity(Gravity.CENTER);
            } else {
                view = convertView;
                // Recycled rows are the TextView itself, so a cast replaces a holder.
                textView = (TextView) convertView;
            }
            // 复用的View也要刷新为当前位置的文字
            textView.setText(isCurrency ? PublicCodeUtils.getCodeAndCure(mContext, currencyCodeList.get(position)) : currencyCodeList.get(position));
            return view;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0. The click handler uses the position, never the id.
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return currencyCodeList != null ? currencyCodeList.get(position) : null;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so no row is ever drawn or tapped.
            return currencyCodeList != null ? currencyCodeList.size() : 0;
        }
    }

    /**
     * 设置列表Item的点击事件
     */
    public void setSelectListDialogItemClickListener(SelectListItemListener listener){
        this.mListener = listener;
    }

    /**
     * 列表Item点击事件
     */
    public interface SelectListItemListener{
        /**
         * position is the tapped row. currency is the raw entry from the list, not the formatted
         * text shown.
         */
        void onItemClick(int position, String currency);
    }
}
