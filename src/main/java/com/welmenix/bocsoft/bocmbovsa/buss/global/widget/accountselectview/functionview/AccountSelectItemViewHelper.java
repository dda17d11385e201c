/*
 * Ties an AccountSelectItemView card to a side dialog that lists accounts to choose from. The
 * constructor makes itself the card's click listener and builds the dialog around an
 * AccountSelectView; tapping the card loads the current list and opens the dialog. A row tap goes
 * through onSelectAccountFinished, which either puts the item on the card at once or holds it
 * until showFinally. In both cases it passes the item to the OnSelectAccountListener if one is
 * set. setDatas supplies the list and may pick the first item; the overload with tips replaces the
 * dialog content with an empty-state view when the list is empty.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.List;

/**
 * 账户加载选择自定义布局
 * 
 */

public class AccountSelectItemViewHelper implements View.OnClickListener {
    private List<OvpAccountItem> mAccountList;
    private AccountSelectView mAccountSelectView;
    private com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog mSelectAccountDialog;
    private AccountSelectItemView view_cred_card_accountselect_item;
    private Context mContext;
    private OnSelectAccountListener mOnSelectAccountListener;

    /**
     * The item currently shown on the card; it is null after resetView or after setViewItem(null).
     */
    private OvpAccountItem mItem;
    private String mTips;
    private int mDrawableId;
    /**
     * Only the three-argument setDatas path updates this.
     */
    private boolean isHsaData = true; // 是否数组中是否有数据
    /** 是否显示第一条 */
    private boolean mIsShowFirstOne = true;
    /** 点击条目后是否立刻展示结果给外界 */
    private boolean mShowImmediatelyAfterItemClick = true;
    /** 点击条目后如果不立刻展示住处先记住选择的条目，点击查看更多之后再展示 */
    private OvpAccountItem mTempItemIfNotShowImmediately;

    public AccountSelectItemViewHelper(
            AccountSelectItemView view_cred_card_accountselect_item,
            Context context) {
        // A listener can be attached later with setOnSelectAccountListener.
        this(view_cred_card_accountselect_item, context, null);

    }

    public AccountSelectItemViewHelper(AccountSelectItemView view,
            Context context, OnSelectAccountListener listener) {
        super();
        this.view_cred_card_accountselect_item = view;
        // Any tap on the card opens the account dialog through onClick.
        this.view_cred_card_accountselect_item.setOnClickListener(this);
        this.mContext = context;
        this.mOnSelectAccountListener = listener;
        // The dialog is built here, so mContext has to be assigned before this call.
        initSelectAccountDialogView();
    }

    public void setOnSelectAccountListener(OnSelectAccountListener mCallback) {
        this.mOnSelectAccountListener = mCallback;
    }

    /**
     * 
     * @param list
     *            账户列表
     */
    public void setDatas(List<OvpAccountItem> list) {
        setAccountList(list);
    }

    /**
     * 
     * @param list
     *            账户列表
     * @param tips
     *            提示语
     * @param drawableId
     *            控件图标
     */
    public void setDatas(List<OvpAccountItem> list, String tips, int drawableId) {
        setAccountList(list, tips, drawableId);
    }

    /**
     * 返回账户列表
     * 
     * @return
     */
    public List<OvpAccountItem> getAccountList() {
        return mAccountList;
    }

    /**
     * 设置账户列表
     * 
     * @param list
     */
    private void setAccountList(List<OvpAccountItem> list) {
        this.mAccountList = list;

        // An empty list clears the card; otherwise the first account is chosen when
        // mIsShowFirstOne is true. Unlike the three-argument overload, this one leaves the dialog
        // content unchanged.
        if (PublicUtils.isListEmpty(this.mAccountList)) {
            resetView();
        } else {
            if (mIsShowFirstOne) {
                // Going through onSelectAccountFinished means the listener also receives the
                // default first item.
                onSelectAccountFinished(mAccountList.get(0));
            } else {
                resetView();
            }
        }
    }

    /**
     * 设置账户列表
     * 
     * @param list
     *            列表
     * @param tips
     *            提示语
     * @param drawableId
     *            控件推显示图片
     */
    private void setAccountList(List<OvpAccountItem> list, String tips,
            int drawableId) {
        this.mAccountList = list;
        this.mTips = tips;
        this.mDrawableId = drawableId;

        if (!PublicUtils.isListEmpty(this.mAccountList)) {
            this.isHsaData = true;
        } else {
            this.isHsaData = false;
            resetView();
        }

        if (!isHsaData) {// 没有账户说明
            // 显示自定义空状态显示界面
            if (mSelectAccountDialog != null) {
                // A new empty view is built on each call. Custom tips apply only when the tips are
                // non-empty and drawableId is non-zero; for example, tips set with drawableId 0
                // fall back to the default text and the no_account image.
                CommonEmptyView mCommonEmptyView = new CommonEmptyView(mContext);
                if (!PublicUtils.isEmpty(mTips) && mDrawableId != 0) {
                    mCommonEmptyView.setEmptyTips(mTips, mDrawableId);
                } else {
                    mCommonEmptyView
                            .setEmptyTips(
                                    UIUtils.getString(R.string.ovs_gy_nooperationaccount),
                                    R.drawable.no_account);
                }
                // 设置内容
                mSelectAccountDialog.setDialogContentView(mCommonEmptyView);
            }
        } else {
            // Puts the account list back as the dialog content, replacing any empty view set by an
            // earlier call.
            mSelectAccountDialog.setDialogContentView(mAccountSelectView);
            if (mIsShowFirstOne) {
                onSelectAccountFinished(mAccountList.get(0));
            } else {
                resetView();
            }
        }
    }

    /**
     * 设置item
     * 
     * @param item
     */
    public void setViewItem(OvpAccountItem item) {
        this.mItem = item;
        // A null item brings back the card's title state, but mTempItemIfNotShowImmediately is
        // left as it is.
        if (item == null) {
            view_cred_card_accountselect_item.resetView();
        } else {
            view_cred_card_accountselect_item
                    .setAccountSelectViewContext(mItem);
        }
    }

    /**
     * 重置当前view的item为最初的显示
     */
    public void resetView() {
        mItem = null;
        mTempItemIfNotShowImmediately = null;
        view_cred_card_accountselect_item.resetView();
    }

    /**
     * 对外接口，传入accountId，获得对应账户列表内的accountItem
     * 
     * @param accountId
     * @return
     */
    public OvpAccountItem findViewItem(String accountId) {
        // Scans the list in order and returns the first item whose id matches, or null if none
        // does; accountId must not be null, since equals is called on it.
        for (OvpAccountItem item : mAccountList) {
            if (accountId.equals(item.getAccountId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * 对外接口 返回当前view显示的账户信息
     * 
     * @return mItem
     */
    public OvpAccountItem getCurrentViewItem() {
        return mItem;
    }

    @Override
    public void onClick(View v) {
        showSelectAccount();
    }

    /**
     * 显示选择账户弹出框
     */
    private void showSelectAccount() {
        // Errors while loading the list are ignored, so the dialog still opens with the content it
        // already had.
        try {
            mAccountSelectView.setListViewData(mAccountList, true, mContext);
        } catch (Exception e) {
        }
        mSelectAccountDialog.show();
    }

    /**
     * 初始化选择账户弹出框
     * 
     * mSelectAccountDialog
     */
    @SuppressLint("ResourceAsColor")
    private void initSelectAccountDialogView() {
        // The dialog style comes from the application-wide ApplicationContext instance.
        mSelectAccountDialog = new com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog(
                mContext, ApplicationContext.getInstance()
                        .getBaseSideDialogStyle());
        mAccountSelectView = new AccountSelectView(mContext);
        mAccountSelectView
                .setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {

                    @Override
                    public void onItemClick(int mPos) {
                        // mPos indexes mAccountList, which is the same list that showSelectAccount
                        // gave to the AccountSelectView.
                        LogUtil.i("mAccountList.get(mPos)========="
                                + mAccountList.get(mPos).toString());
                        onSelectAccountFinished(mAccountList.get(mPos));
                        // When results are held back, the dialog stays open until showFinally
                        // dismisses it.
                        if (mShowImmediatelyAfterItemClick) {
                            mSelectAccountDialog.dismiss();
                        }
                    }

                    // Checkbox selections are not used by this helper.
                    @Override
                    public void onCheckBoxClick(List<Integer> mList) {
                    }
                });
        mSelectAccountDialog.setDialogContentView(mAccountSelectView);
        mSelectAccountDialog
                .setDialogTitle(UIUtils.getString(R.string.ovs_ma_td_selectaccount));
        mSelectAccountDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mSelectAccountDialog
                .setContentBackgroundColor(R.color.public_main_bg_color);
    }

    /**
     * 选中了账户后的回调
     * 
     * @param accountItem
     */

    public void onSelectAccountFinished(OvpAccountItem accountItem) {
        // The item is shown at once when immediate display is on, or when first-one display is on
        // and nothing is shown yet. For example, with immediate display off and first-one on,
        // setDatas still shows the first account, but a later row tap only stores the item in
        // mTempItemIfNotShowImmediately.
        if (mShowImmediatelyAfterItemClick
                || (mIsShowFirstOne && mItem == null)) {// 立刻展示结果给外界
            setViewItem(accountItem);
        } else {// 点击条目后，弹窗不立刻展示给外界，需要点击底部查看更多之后，再展示给外界
            mTempItemIfNotShowImmediately = accountItem;
        }
        // 把结果传给外界
        if (mOnSelectAccountListener != null) {
            // accountItem must not be null here, since toString is called on it.
            LogUtil.i("accountItem========" + accountItem.toString());
            mOnSelectAccountListener.onSelectAccountFinished(accountItem);
        }
    }

    /** 设置弹窗标题 */
    public void setmSelectAccountDialogTitle(String title) {
        mSelectAccountDialog.setDialogTitle(title);
    }

    /**
     * 设置特殊情况下的空状态
     * 
     * @param tips
     * @param drawableId
     */
    public void setEmptyTips(String tips, int drawableId) {
        mTips = tips;
        mDrawableId = drawableId;
    }

    /** 设置是否需要默认显示第一条记录 */
    public void setShowFirstOne(boolean isShowFirstOne) {
        this.mIsShowFirstOne = isShowFirstOne;
    }

    /**
     * 设置区别于展示第一条，点击条目后，是否需要跳转至查看更多
     * 需要注意的是：一旦调用此方法，就会默认点击条目直接展示结果，如有特殊需要，再在调用此方法之后做相应设置
     * 
     * @param iSJumpMoreAfterItemClick
     *            条目点击之后是否需要跳转至查看更多 true：需要跳转至查看更多 false：不需要
     */
    public void setISJumpMoreAfterItemClick(boolean iSJumpMoreAfterItemClick) {
        // Passing true turns off immediate display and default first-one display; passing false
        // turns immediate display back on and leaves mIsShowFirstOne unchanged.
        setShowImmediatelyAfterItemClick(!iSJumpMoreAfterItemClick);
        if (iSJumpMoreAfterItemClick) {
            setShowFirstOne(false);
        }
    }

    /**
     * 设置 点击条目后，是否不立刻展示给外界
     * 
     * @param showImmediatelyAfterItemClick
     *            点击条目后，true:是否立刻展示给外界 false:不立刻展示给外界
     */
    public void setShowImmediatelyAfterItemClick(
            boolean showImmediatelyAfterItemClick) {
        this.mShowImmediatelyAfterItemClick = showImmediatelyAfterItemClick;
    }

    /**
     * 需要点击底部查看更多后调用此方法，展示最终条目给外界
     * 
     * @param selectSameAccount
     *            点击查看更多之后选择的账户是不是第一次选择的那个账户 true:与第一次选的相同
     *            false：与第一次选择的不同
     */
    public void showFinally(boolean selectSameAccount) {
        // When the same account was picked, the card keeps its item; otherwise the held item is
        // shown, and a held null resets the card.
        if (!selectSameAccount) {
            setViewItem(mTempItemIfNotShowImmediately);
        }
        mSelectAccountDialog.dismiss();
    }

    /** 在点击查看更多之后，展示最终选取的账户信息 */
    public void showAfterJumpMore() {
        // Shows the held item on the card and then closes the dialog.
        showFinally(false);
    }
}
