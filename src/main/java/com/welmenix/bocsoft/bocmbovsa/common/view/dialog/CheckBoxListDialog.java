/*
 * Single-choice list dialog built on TitleAndBtnDialog: a list of strings with a check image on
 * the selected row, and two bottom buttons labeled cancel and confirm. A row click records the
 * index, redraws the list so only that row shows its image, and forwards the click. Either button
 * then reports that index, or -1 if nothing was picked, together with the dialog, to the
 * registered listener.
 */
package com.welmenix.bocsoft.bocmbovsa.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckBoxListDialog extends TitleAndBtnDialog implements
        AdapterView.OnItemClickListener,
        TitleAndBtnDialog.DialogBtnClickCallBack {

    private ListView mListView;
    private LinearLayout mRoot_view;
    private mBaseAdapter adapter;
    List<String> arrayList;
    private CheckBoxListDialogListener boxListDialogListener;
    private List<Boolean> listbooleans = null;
    /**
     * Index of the row whose check image is visible; -1 shows none.
     */
    private int upposition = -1;
    Context context;
    /**
     * Selected index handed to the button callbacks. It is -1 until a row is chosen and is updated
     * together with upposition.
     */
    int position = -1;
    public CheckBoxListDialog(Context context) {
        super(context);
        this.context = context;
        // Shows the bottom buttons, hides the title, labels the buttons cancel then confirm, and
        // turns off outside-touch cancel so a stray tap does not close the dialog.
        isShowBottomBtn(true);
        isShowTitle(false);
        String []btnName = {context.getString(R.string.ovs_tr_cancel), context.getString(R.string.ovs_tr_confirm)};
        setBtnName(btnName);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected View getContentView() {
        mRoot_view = (LinearLayout) View.inflate(mContext, R.layout.dialog_base_cheboxdialog, null);
        mListView = (ListView) mRoot_view.findViewById(R.id.dialog_list_view);
        // Single choice mode, with this dialog as both item and button listener, routes every
        // event through the methods below.
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setOnItemClickListener(this);
        setDialogBtnClickListener(this);
        return mRoot_view;
    }

    /**
     * Null input is ignored and the previous list stays. mListView has to exist already, which is
     * only true once getContentView has run.
     */
    public void setCheckBoxList(List<String> arrayList) {
        if (arrayList == null) {
            return;
        }
        this.arrayList = arrayList;
        adapter = new mBaseAdapter(arrayList,false);
        mListView.setAdapter(adapter);
    }

    /**
     * Same as above, except that with flash true each row's text goes through
     * PublicCodeUtils.getTransType instead of being shown as the raw string.
     */
    public void setCheckBoxList(List<String> arrayList,boolean flash) {
        if (arrayList == null) {
            return;
        }
        this.arrayList = arrayList;
        adapter = new mBaseAdapter(arrayList,flash);
        mListView.setAdapter(adapter);
    }

    /**
     * Stores the selection for the buttons and the image, then redraws the rows. Before a list is
     * set there is no adapter, so only the stored index changes.
     */
    public void changeImageVisable(int position) {
        this.position = position;
        upposition = position;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the flag list with lastIndex + 1 false entries, so lastIndex 2 gives three. A
     * negative lastIndex gives an empty list.
     */
    public void listbooleans(int lastIndex) {
        listbooleans = new ArrayList<Boolean>();
        for (int i = 0; i <= lastIndex; i++) {
            listbooleans.add(false);
        }
    }

    /**
     * Resets indices 0 to lastIndex to false, reusing existing entries and appending the rest:
     * with size 1 and lastIndex 2, one entry is set and two are added. Entries beyond lastIndex
     * keep their values.
     */
    public void relistbooleans(int lastIndex) {
        if (listbooleans == null) {
            listbooleans = new ArrayList<Boolean>();
        }
        for (int i = 0; i <= lastIndex; i++) {
            if (i < listbooleans.size()) {
                listbooleans.set(i, false);
            } else {
                listbooleans.add(false);
            }
        }
    }

    class ViewHolder {
        TextView mTextView;
        ImageView mImageView;

        public ViewHolder(View view) {
            mTextView = (TextView) view.findViewById(R.id.dialog_checkbox_textview);
            mImageView = (ImageView) view.findViewById(R.id.dialog_checkbox_checkbox);
        }
    }

    class mBaseAdapter extends BaseAdapter {
        List<String> arrayList;
        boolean falsh;
        public mBaseAdapter(List<String> arrayList,boolean falsh) {
            this.arrayList = arrayList;
            this.falsh= falsh;
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A new row is inflated and given a holder only when no convertView
            // is offered; otherwise the cached holder saves repeated findViewById calls.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_base_cheboxdialog, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if(falsh){
                holder.mTextView.setText(PublicCodeUtils.getTransType(mContext,arrayList.get(position)));
            }else{
                holder.mTextView.setText(arrayList.get(position));
            }
            // INVISIBLE rather than GONE keeps the image's space, so text sits in the same place
            // in checked and unchecked rows.
            if (upposition == position) {
                holder.mImageView.setVisibility(View.VISIBLE);
            } else {
                holder.mImageView.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }
    }

    public void setOnItemClickListener(CheckBoxListDialogListener boxListDialogListener) {
        this.boxListDialogListener = boxListDialogListener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection is updated before the listener runs, so the listener sees the new index. A
        // listener must be registered before rows or buttons are clicked, because these calls do
        // not check for null.
        changeImageVisable(position);
        boxListDialogListener.onItemClick(parent, view, position, id);
    }

    @Override
    public void onLeftBtnClick(View view) {
        // Passes the dialog and the current selection, which is -1 if none.
        boxListDialogListener.onLeftBtnClick(this,position);
    }

    @Override
    public void onRightBtnClick(View view) {
        boxListDialogListener.onRightBtnClick(this,position);
    }

    @Override
    public void onBackBtnClick(View view) {

    }

    public interface CheckBoxListDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
        void onLeftBtnClick(Dialog dialog, int position);
        void onRightBtnClick(Dialog dialog, int position);
    }

}
