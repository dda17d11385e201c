/*
 * Shows a dialog with bottom buttons and no title, listing global asset accounts as single-choice
 * rows. Each row shows a customer name, a bank/country line and a check mark. Tapping a row stores
 * its index, asks the adapter to redraw so that only that row's check mark is visible, and
 * forwards the click to the registered CheckBoxListDialogListener. The two bottom buttons pass
 * this dialog and the stored index to the same listener. getContentView must have built the list
 * before setListDate is called, and a listener must be registered before any tap or button press.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpGlbassetAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.TitleAndBtnDialog;

import java.util.List;

/**
 * 单选的查询列表
 */
public class CheckListDialog extends TitleAndBtnDialog implements AdapterView.OnItemClickListener, TitleAndBtnDialog.DialogBtnClickCallBack {

    private View root_view;
    private ListView dialog_list_view;
    private mBaseAdapter mAdapter;
    private Context context;
    /**
     * Row whose check mark is visible. The adapter's changeImageVisable writes it and getView
     * reads it. The starting value -1 matches no row, so no check mark shows until the first tap.
     * check_position, by contrast, starts at 0, so a button pressed before any tap reports row 0.
     */
    private int upposition = -1;
    private List<OvpGlbassetAcctListResult> listDate;

    private CheckBoxListDialogListener checklistListener;
    /**
     * 当前选中的位置
     */
    int check_position = 0;

    /**
     * Callbacks for the dialog's owner: the raw ListView click and the two bottom buttons. Each
     * button callback gets this dialog and the stored check_position.
     */
    public interface CheckBoxListDialogListener {
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                long arg3);

        void onLeftBtnClick(Dialog mDialog, int palce);

        void onRightBtnClick(Dialog mDialog, int palce);
    }

    public void setOnItemClickListener(CheckBoxListDialogListener listener) {
        this.checklistListener = listener;
    }

    /**
     * Turns on the bottom buttons and hides the title. The two buttons are named from the cancel
     * and confirm string resources, in that order.
     */
    public CheckListDialog(Context context) {
        super(context);
        this.context = context;
        this.isShowBottomBtn(true);
        this.isShowTitle(false);
        String[] btname = {context.getString(R.string.ovs_tr_cancel),context.getString(R.string.ovs_tr_confirm)};
        this.setBtnName(btname);
    }

    @Override
    protected View getContentView() {
        root_view = View.inflate(getContext(), R.layout.dialog_checklist, null);
        dialog_list_view = (ListView) root_view
                .findViewById(R.id.dialog_list_view);
        // Single choice mode lets the ListView track one checked item, but the visible check mark
        // comes only from upposition in the adapter.
        dialog_list_view.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // This dialog handles both row taps and bottom-button presses itself, then relays them to
        // checklistListener.
        dialog_list_view.setOnItemClickListener(this);
        setDialogBtnClickListener(this);
        return root_view;
    }

    /**
     * A null list is ignored and any earlier list stays shown. Each call builds a fresh adapter
     * and uses dialog_list_view, which only getContentView assigns.
     */
    public void setListDate(List<OvpGlbassetAcctListResult> listDate) {

        if (listDate != null) {
            this.listDate = listDate;
            mAdapter = new mBaseAdapter(listDate);
            dialog_list_view.setAdapter(mAdapter);
        }
    }
    @Override
    public void onBackBtnClick(View v) {

    }
    @Override
    public void onLeftBtnClick(View v) {
        checklistListener.onLeftBtnClick(this, check_position);
    }
    @Override
    public void onRightBtnClick(View v) {
        checklistListener.onRightBtnClick(this, check_position);
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // The index is saved before the redraw, so the buttons report the row whose check mark is
        // now shown.
        check_position = arg2;
        this.mAdapter.changeImageVisable(check_position);

        checklistListener.onItemClick(arg0, arg1, arg2, arg3);
    }

    /**
     * Adapter over its own reference to the account list. It keeps no selection itself and writes
     * the outer dialog's upposition instead.
     */
    class mBaseAdapter extends BaseAdapter {

        public mBaseAdapter(List<OvpGlbassetAcctListResult> listDate) {
            this.listDate = listDate;
        }

        /**
         * notifyDataSetChanged makes getView run again for the visible rows, so the old row hides
         * its check mark and the new one shows it.
         */
        public void changeImageVisable(int position) {
            upposition = position;
            this.notifyDataSetChanged();
        }

        List<OvpGlbassetAcctListResult> listDate;


        class ViewHolder {
            TextView bank_name;
            TextView bank_single;
            ImageView dialog_checklist_checkbox;
        }


        @Override
        public int getCount() {
            return listDate.size();
        }

        @Override
        public Object getItem(int position) {
            return listDate.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder vh;
            // Recycled rows carry their ViewHolder as a tag, so findViewById runs only when a row
            // is first inflated.
            if (convertView == null) {
                vh = new ViewHolder();
                convertView = View.inflate(getContext(),
                        R.layout.item_dialog_checklist, null);
                vh.bank_name = (TextView) convertView
                        .findViewById(R.id.bank_name);
                vh.bank_single = (TextView) convertView
                        .findViewById(R.id.bank_single);
                vh.dialog_checklist_checkbox = (ImageView) convertView
                        .findViewById(R.id.dialog_checklist_checkbox);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            vh.bank_name.setText(listDate.get(position).getCustomerName());
            // For segment IDs 52, 91, 93, 1, 10 and 66, the line is getBankCountry's text alone.
            // Any other ID has that text placed into the ovs_mp_boc string through
            // PublicUtils.getFormatLanguage.
            if (listDate.get(position).getSegmentId().equals("52")
                    || listDate.get(position).getSegmentId().equals("91")
                    || listDate.get(position).getSegmentId().equals("93")
                    || listDate.get(position).getSegmentId().equals("1")
                    || listDate.get(position).getSegmentId().equals("10")
                    || listDate.get(position).getSegmentId().equals("66")) {
                vh.bank_single.setText(PublicCodeUtils.getBankCountry(mContext,
                        listDate.get(position).getSegmentId()));
            } else {
                vh.bank_single.setText(PublicUtils.getFormatLanguage(UIUtils
                        .getString(R.string.ovs_mp_boc), (PublicCodeUtils
                        .getBankCountry(mContext, listDate.get(position)
                                .getSegmentId()))));
            }

            // Both branches set visibility because rows are recycled and may still carry an
            // earlier row's state. INVISIBLE keeps the icon's space, so the text does not shift
            // between rows.
            if (upposition == position) {
                vh.dialog_checklist_checkbox.setVisibility(View.VISIBLE);
            } else {
                vh.dialog_checklist_checkbox.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

    }


}
