/*
 * A list of payee banks built as a LinearLayout. It inflates its layout into itself and binds one
 * PayeeBankListAdapter. setData feeds the same list to the adapter and to the click handler, and a
 * tapped row is reported to an optional listener as its OvpBankModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpBankQryByClear.OvpBankModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.adapter.PayeeBankListAdapter;

import java.util.List;

public class PayeeBankListView extends LinearLayout{
    private View root_view;
    private ListView mListView;
    private List<OvpBankModel> payeeBanklist;
    private PayeeBankListAdapter mPayeeBankListAdapter;
    private payeeBankListViewListener mPayeeBankListViewListener;
    private Context mContext;

    /**
     * All three constructors store the context before init, so the list and adapter exist
     * whichever constructor the layout inflater uses.
     */
    @SuppressLint("NewApi")
    public  PayeeBankListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }
    public PayeeBankListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }
    public PayeeBankListView(Context context) {
        super(context);
        mContext = context;
        init();
    }
    private void init(){
        // Inflating with this view as the parent attaches the layout as this view's child.
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_rmbpayee_bank_query,this);
        initView();
    }
    private void initView(){
        mListView = (ListView)root_view.findViewById(R.id.lv_payee_bank_name);
        mPayeeBankListAdapter = new PayeeBankListAdapter(mContext);
        mListView.setAdapter(mPayeeBankListAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(mPayeeBankListViewListener != null){
                    // The position is looked up in the list last given to setData, the same list
                    // the adapter received; taps are ignored when no listener is set.
                    mPayeeBankListViewListener.onItemClick(payeeBanklist.get(position));
                }
            }
        });
    }
    public void setData(List<OvpBankModel> mStaticList_change){
        // The list reference and the adapter's data are set together so that positions from clicks
        // match the rows shown.
        payeeBanklist = mStaticList_change;
        mPayeeBankListAdapter.updateData(mStaticList_change);
    }
    public void setPayeeBankListViewListener(
            payeeBankListViewListener mListener) {
        mPayeeBankListViewListener = mListener;
    }
    /**
     * @Description: 收款银行列表点击回调接口
     */
    public interface payeeBankListViewListener {
        /**
         * Receives the OvpBankModel of the row that was tapped.
         */
        void onItemClick(OvpBankModel bankModel);
    }

}
