/*
 * Shows a dialog, styled with ApplicationContext's base side style, that lists currency codes and
 * reports the one the user taps. onAddConentView inflates the layout into root_view, and initView
 * finds the list in it. initData then attaches the adapter, and setListener makes a tap pass the
 * row index and raw code to OnCurrencyListListener and close the dialog. The list given to the
 * constructor is read directly on every draw and tap.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseDialog;

import java.util.List;

/**
 * 固定高度可滚动的
 */
public class FixedListHeightDialog extends BaseDialog {
    private View root_view;
    private ListView currency_list;
    private CurListAdapter adapter;
    private OnCurrencyListListener selectInterface;
    private List<String> currencyList;

    /**
     * currencyList may be null; the adapter then reports no rows.
     */
    public FixedListHeightDialog(Context context, List<String> currencyList) {
        super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
        this.currencyList = currencyList;
    }

    @Override
    protected View onAddConentView() {
        // Kept in a field because initView looks the list up in this root later.
        root_view = getLayoutInflater().inflate(
                R.layout.dialog_fixedheight, null);
        return root_view;
    }

    @Override
    protected void initView() {
        currency_list = (ListView) root_view.findViewById(R.id.currency_list);
    }

    @Override
    protected void initData() {
        adapter = new CurListAdapter();
        currency_list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        currency_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, the tap is ignored and the dialog stays open. With one,
                // the callback runs before dismiss.
                if (selectInterface != null) {
                    selectInterface.onItemClick(position, currencyList.get(position));
                    dismiss();
                }
            }
        });
    }

    private class CurListAdapter extends BaseAdapter {

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            if (convertView == null) {
                vh = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.item_dialog_currency, null);
                vh.currencytext = (TextView) convertView.findViewById(R.id.item_currency_text);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            //部分币种代码直接显示固定名称
            if ("085".equals(currencyList.get(position))) {
                // The literal is compared first, so a null entry falls through to getCodeAndCure
                // instead of throwing here.
                vh.currencytext.setText("INR");
            } else if ("096".equals(currencyList.get(position))) {
                vh.currencytext.setText("AED");
            } else {
                // Only codes other than 085 and 096 reach getCodeAndCure. For example, 085 always
                // shows INR.
                vh.currencytext.setText(PublicCodeUtils.getCodeAndCure(mContext, currencyList.get(position)));
            }
            return convertView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int position) {
            // A null list counts as empty: getCount returns 0, so no row is ever requested.
            return currencyList != null ? currencyList.get(position) : null;
        }

        @Override
        public int getCount() {
            return currencyList != null ? currencyList.size() : 0;
        }

        class ViewHolder {
            TextView currencytext;

        }
}


    /**
     * 选择币种的接口
     */
    public  interface OnCurrencyListListener {
        void onItemClick(int position, String mdapterValue);

    }


    /**
     * Register before the user taps; while this is null, taps do nothing.
     */
    public void setOnItemClickListener(OnCurrencyListListener currencyListener) {
        this.selectInterface = currencyListener;
    }
}
