/*
 * A dialog that takes one or two amounts, each field under a radio title. Selecting a title shows
 * its field, focuses it and slides a small arrow under it; unless isTwoAmountVisiable is set, the
 * other field is hidden and emptied. init reads a model to fill the titles, currency labels and
 * input limits, and it uses the views that getContentView looks up, so those must exist first. The
 * show overloads preset the selected side and text, then open the dialog. The confirm (right)
 * button strips leading zeros from the selected field, optionally validates it, and passes both
 * field texts to an AmountDialogBtnClickCallBack.
 */
package com.welmenix.bocsoft.bocmbovsa.common.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationConst;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.amountInput.AmountEditText;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.view.CommonAmountImputModel;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;

/**
 * 双金额输入框的Dialog
 */
public class TwoAmountInputDialog extends TitleAndBtnDialog implements
		TitleAndBtnDialog.DialogBtnClickCallBack {
	/**
	 * These limits are static, so each init call overwrites them for every instance of this dialog
	 * in the process.
	 */
	private static int leftAmountLenth = ApplicationConst.leftAmount;// 金额输入框的左边长度
	private static int rightAmountLenth = ApplicationConst.rightAmount;// 金额输入框的右边长度

	private RadioGroup rg_amount_title;// 单选标题
	public RadioButton rb_amount_left;// 左边金额
	private RadioButton rb_amount_right;// 右边金额

	private AmountEditText et_left_amount;// 左边的输入框
	private AmountEditText et_right_amount;// 右边的输入框

	private View view_title_line;// 两种金额选择的竖线

	private LinearLayout layout_arraw;// 箭头的布局
	private LinearLayout rl_arraw_left;// 左边的小箭头
	private LinearLayout rl_arraw_right;// 右边的小箭头

	/**
	 * When true, selecting one side leaves the other field visible and keeps its text.
	 */
	private boolean isTwoAmountVisiable;// 判断右边的输入框是否一直显示

	private TranslateAnimation animation;// 移动的箭头

	/**
	 * When false, the confirm button skips checkAmount and reports whatever text the fields hold.
	 */
	private boolean isCheck = true;// 是否进行校验

	private AmountDialogBtnClickCallBack dialogBtnClickCallBack;

	private boolean mIsSingle = false; // 是否单个双金额输入框

	/**
	 * While true, a move to the left side does nothing, so the arrow stays where the layout puts
	 * it.
	 */
	private boolean isFirstAnima = true;// 判断是否是第一次移动箭头

	/**
	 * The show overloads set this to 0 while they switch sides in code, so the arrow jumps rather
	 * than slides, then restore 600 ms.
	 */
	private int animaTime = 600;// 箭头移动的时间

	private InputMethodManager inputMethodManager;// 隐藏软键盘的

	public TwoAmountInputDialog(Context context) {
		super(context);
		this.setCanceledOnTouchOutside(false);
		inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	@Override
	protected View getContentView() {
		View twoAmountView = View.inflate(mContext, R.layout.view_alert_two_amount_select, null);
		rg_amount_title = (RadioGroup) twoAmountView.findViewById(R.id.rg_amount_title);
		rb_amount_left = (RadioButton) twoAmountView.findViewById(R.id.rb_amount_left);
		rb_amount_right = (RadioButton) twoAmountView.findViewById(R.id.rb_amount_right);
		et_left_amount = (AmountEditText) twoAmountView.findViewById(R.id.et_left_amount);
		et_right_amount = (AmountEditText) twoAmountView.findViewById(R.id.et_right_amount);
		rl_arraw_left = (LinearLayout) twoAmountView.findViewById(R.id.rl_arraw_left);
		rl_arraw_right = (LinearLayout) twoAmountView.findViewById(R.id.rl_arraw_right);
		layout_arraw = (LinearLayout) twoAmountView.findViewById(R.id.layout_arraw);
		layout_arraw = (LinearLayout) twoAmountView.findViewById(R.id.layout_arraw);
		view_title_line = twoAmountView.findViewById(R.id.view_title_line);
		return twoAmountView;
	}

	/**
	 * If the model has no right title, the dialog runs in single mode: only the left field shows,
	 * centred. Otherwise the right title shows and the right field is kept INVISIBLE until its
	 * side is selected. A yen currency passes 0 instead of rightAmountLenth as the second limit,
	 * and both fields take leftAmountLenth as the first.
	 */
	@SuppressWarnings("deprecation")
	public void init(boolean isLeftSelect, int leftAmountLen, int rightAmountLen, CommonAmountImputModel model) {
		this.mIsSingle = isLeftSelect;
		leftAmountLenth = leftAmountLen;
		rightAmountLenth = rightAmountLen;

		// 显示金额
		String leftCurrency = PublicCodeUtils.getCodeAndCure(mContext, model.getLeftCurrencyCode());
		SpannableString span;
		if (StringUtils.isEmptyOrNull(leftCurrency)) {
			span = new SpannableString(model.getLeftTitle());
			span.setSpan(new RelativeSizeSpan(1.0f), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			// For example, title "Amount" and label "ABC" give "Amount\n(ABC)", where "(" is at
			// index 7. The full-size span covers 0–6, which is "Amount" without the newline, and
			// the 0.8 span covers 7–12, "(ABC)".
			span = new SpannableString(model.getLeftTitle() + "\n" + "(" + leftCurrency + ")");
			String str = span.toString();
			span.setSpan(new RelativeSizeSpan(1.0f), 0, str.indexOf("(") - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			span.setSpan(new RelativeSizeSpan(0.8f), str.indexOf("("), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		rb_amount_left.setText(span);

		if (PublicUtils.isEmpty(model.getRightTitle())) {
			view_title_line.setVisibility(View.GONE);
			rb_amount_right.setVisibility(View.GONE);
			layout_arraw.setVisibility(View.GONE);
			et_right_amount.setVisibility(View.GONE);
			et_left_amount.setEditGravity(Gravity.CENTER);
		} else {
			String rightCurrency = PublicCodeUtils.getCodeAndCure(mContext, model.getRightCurrencyCode());

			if (StringUtils.isEmptyOrNull(rightCurrency)) {
				span = new SpannableString(model.getRightTitle());
				span.setSpan(new RelativeSizeSpan(1.0f), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				span = new SpannableString(model.getRightTitle() + "\n" + "(" + rightCurrency + ")");
				String str = span.toString();
				span.setSpan(new RelativeSizeSpan(1.0f), 0, str.indexOf("(") - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				span.setSpan(new RelativeSizeSpan(0.8f), str.indexOf("("), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			rb_amount_right.setText(span);
			view_title_line.setVisibility(View.VISIBLE);
			rb_amount_right.setVisibility(View.VISIBLE);
			layout_arraw.setVisibility(View.VISIBLE);

			// 在第一次进入的时候,右边的输入框是隐藏的
			et_right_amount.setVisibility(View.INVISIBLE);
			if (MoneyUtils.isJANAmount(model.getRightCurrencyCode())) { // 如果是日元
				et_right_amount.setTextWatcher(leftAmountLenth, 0);
			} else {
				et_right_amount.setTextWatcher(leftAmountLenth, rightAmountLenth);

			}
		}
		if (MoneyUtils.isJANAmount(model.getLeftCurrencyCode())) { // 如果是日元
			et_left_amount.setTextWatcher(leftAmountLenth, 0);
		} else {
			et_left_amount.setTextWatcher(leftAmountLenth, rightAmountLenth);
		}
		// Asks for the soft keyboard to be shown whenever the dialog window gets focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}

	/**
	 * 右边的金额框是否一直显示
	 * 
	 * @param isTwoAmountVisiable
	 */
	public void isTwoAmountVisiable(boolean isTwoAmountVisiable) {
		this.isTwoAmountVisiable = isTwoAmountVisiable;
	}

	/**
	 * 是否进行校验
	 * 
	 * @param isCheck
	 */
	public void isCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	/**
	 * 得到当前选中一边的输入金额
	 * 
	 * @return
	 */
	private String getInputAmount() {
		// If the left title is not checked, this reads the right field, even in single mode.
		if (rb_amount_left.isChecked()) {
			return et_left_amount.getText().toString();
		} else {
			return et_right_amount.getText().toString();
		}
	}

	@Override
	protected void setListener() {
		super.setListener();
		super.setDialogBtnClickListener(this);
		// Focusing a field by touch clicks its title, so the radio-group listener below shows that
		// field and moves the arrow.
		et_left_amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					rb_amount_left.performClick();
				}
			}
		});
		et_right_amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					rb_amount_right.performClick();
				}
			}
		});

		// 当金额已打开点击右等按钮后 即金额输入框隐藏但内容保留 此时重新打开清除输入框显示窗口之外的金额
		this.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				clearAmount();
			}
		});
		
		// Every change of selection arrives here: a user tap, a performClick from a focus
		// listener, or setChecked in show.
		rg_amount_title.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				// 左边按钮点击
				case R.id.rb_amount_left:
					// 显示左边的金额框,隐藏右边的金额框
					onAmountClick(true);
					moveArraw(true);
					break;

				// 右边按钮点击
				case R.id.rb_amount_right:
					// 显示右边的金额框,隐藏左边的金额框
					onAmountClick(false);
					moveArraw(false);
					break;
				default:
					break;
				}
			}

			/**
			 * 当金额点击时的操作
			 * 
			 * @param type
			 *            true 代表 左边,false 代表 右边
			 * 
			 */
			protected void onAmountClick(boolean type) {
				// requestViewFocus fires the field's focus listener, which clicks a RadioButton
				// that is already checked. That does not change the check state, so the handler is
				// not entered again.
				if (type) {
					et_left_amount.setVisibility(View.VISIBLE);
					requestViewFocus(et_left_amount);
					if (!isTwoAmountVisiable) { // 如果不是双金额显示
						et_right_amount.setVisibility(View.INVISIBLE);
						// Emptying the hidden field means the callback gets an empty string for
						// the side not chosen.
						et_right_amount.setText("");
					}
				} else {
					et_right_amount.setVisibility(View.VISIBLE);
					requestViewFocus(et_right_amount);
					if (!isTwoAmountVisiable) { // 如果不是双金额显示
						et_left_amount.setVisibility(View.INVISIBLE);
						et_left_amount.setText("");
					}
				}
			}
		});
	}

	/**
	 * 隐藏输入键盘
	 * 
	 * @param view
	 */
	private void hideInputKeyBoard(View view) {
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	/**
	 * 获得焦点
	 * 
	 * @param view
	 */
	private void requestViewFocus(View view) {
		// A view that is not focusable ignores requestFocus, so focusability is set first.
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	/**
	 * 箭头位置移动
	 * 
	 * @param isMoveToLeft
	 */
	private void moveArraw(boolean isMoveToLeft) {
		// The arrow that is showing slides half its parent's width over animaTime; when the slide
		// ends, the two arrows swap visibility. For example, a move right translates rl_arraw_left
		// by +0.5 of the parent width, then hides it and shows rl_arraw_right.
		if (isMoveToLeft) {// 移动到左边
			if (isFirstAnima) {
				// This return skips the reset at the end, so isFirstAnima stays true until the
				// first move to the right.
				return;
			}

			// LeftAmount > RightAmount 从RightMoveToLeft的效果
			animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -0.5f,
			// 移动类型
					Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
			// 移动到左边
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					rl_arraw_right.setVisibility(View.INVISIBLE);
					rl_arraw_left.setVisibility(View.VISIBLE);
				}
			});
			animation.setDuration(animaTime);// 动画持续时间
			rl_arraw_right.startAnimation(animation);
		} else {
			// LeftmountMoveToRight 的效果
			animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.5f,
			// 移动类型
					Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
			// 移动到右边
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					rl_arraw_left.setVisibility(View.INVISIBLE);
					rl_arraw_right.setVisibility(View.VISIBLE);
				}
			});
			animation.setDuration(animaTime);// 动画持续时间
			rl_arraw_left.startAnimation(animation);
		}

		// From now on, moves to the left also animate.
		isFirstAnima = false;
	}

	@Override
	protected boolean getTitleVisiable() {
		// Hides the title area that the parent dialog provides.
		return false;
	}

	// -----------------------------------------回调------------------------------------------------

	/**
	 * 交互左右键点击回调
	 * 
	 * @param dialogBtnClickCallBack
	 */
	public void setDialogBtnClickListener(AmountDialogBtnClickCallBack dialogBtnClickCallBack) {
		this.dialogBtnClickCallBack = dialogBtnClickCallBack;
	}

	@Override
	public void onLeftBtnClick(View view) {
		// The cancel button skips validation and only hides the keyboard before forwarding the
		// click.
		hideInputKeyBoard(view);
		if (dialogBtnClickCallBack != null) {
			dialogBtnClickCallBack.onLeftBtnClick(view);
		}
	}

	@Override
	public void onRightBtnClick(View view) {

		// Read before clearZero so the callback reports the side that was selected when confirm
		// was pressed.
		boolean isLeftSelect = rb_amount_left.isChecked();
		if (isLeftSelect) {
			// 清除 0 数
			clearZero(et_left_amount);
		} else {
			clearZero(et_right_amount);
		}
		View focusView;
		if (rb_amount_left.isChecked()) {
			focusView = rb_amount_left;
		} else {
			focusView = rb_amount_right;
		}
		// Any view in the dialog window has the window token that hideSoftInputFromWindow needs.
		hideInputKeyBoard(focusView);
		if (isCheck) {
			// On failure checkAmount shows a toast and the callback is not called, so the dialog
			// keeps its input.
			if (checkAmount() && dialogBtnClickCallBack != null) {
				dialogBtnClickCallBack.onRightBtnClick(view, isLeftSelect, et_left_amount.getText().toString(),
						et_right_amount.getText().toString());
			}
		} else { // 不需要判断 直接回调快
			if (dialogBtnClickCallBack != null) {
				dialogBtnClickCallBack.onRightBtnClick(view, isLeftSelect, et_left_amount.getText().toString(),
						et_right_amount.getText().toString());
			}
		}

	}

	/**
	 * 清除 0 数
	 * 
	 * @param et_amount
	 */
	private void clearZero(AmountEditText et_amount) {
		// Removes one leading zero per pass while the text is longer than one character and its
		// second character is not a dot. It rereads the field after each setText. For example,
		// "007.5" becomes "07.5", then "7.5"; "0.5" is left alone; "000" ends as "0".
		String str = et_amount.getText().toString();
		while (str.length() > 1 && str.startsWith("0") && !str.substring(1, 2).equals(".")) {
			et_amount.setText(str.substring(1, str.length()));
			str = et_amount.getText().toString();
		}
	}

	/**
	 * 检查当前输入框是否符合标准
	 */
	private boolean checkAmount() {
		// 统一采用该格式
		String strRegex = "amount13d2style";

		boolean isAvailable = false;
		// One rule is used for every currency, and it checks only the selected field's text.
		RegexResult result = RegexUtils.check(mContext, strRegex, getInputAmount(), true);
		if (!result.isAvailable) {
			Toast registeToast = Toast.makeText(mContext, result.errorTips, Toast.LENGTH_SHORT);
			registeToast.show();
		} else {
			isAvailable = true;
		}

		return isAvailable;
	}

	@Override
	public void onBackBtnClick(View view) {

	}

	/**
	 * Only the right-button callback receives the amounts: both raw field texts plus which side
	 * was selected.
	 */
	public interface AmountDialogBtnClickCallBack {
		/**
		 * 按钮点击事件
		 * 
		 * @param view
		 *            必须返回这个view,不能参数不写,否则哪个view点击这里不知道
		 */
		public void onLeftBtnClick(View view);

		/**
		 * 按钮点击事件
		 * 
		 * @param view
		 *            必须返回这个view,不能参数不写,否则哪个view点击这里不知道
		 * @param isLeftSelect
		 *            判断左边还是右边选中 true 为 左边选中,false 为 右边选中
		 * @param amount1
		 *            左边金额，即使右边被显示也会直接返回左边的金钱
		 * @param amount2
		 *            右边金额
		 */
		public void onRightBtnClick(View view, boolean isLeftSelect, String amount1, String amount2);
	}

	/**
	 * 当无需再显示两输入框时，将 另一输入框的金额 进行清除
	 */
	private void clearAmount() {
		
		// Runs on each show, so a field hidden during an earlier showing loses its leftover text.
		if (et_left_amount.getVisibility() == View.INVISIBLE) {
			et_left_amount.setText("");
		}
		if (et_right_amount.getVisibility() == View.INVISIBLE) {
			et_right_amount.setText("");
		}
	}
	
	/**
	 * If the requested side differs from the checked one, setChecked fires onCheckedChanged, which
	 * calls moveArraw at once while animaTime is 0, so the arrow jumps. If the side is the same,
	 * setChecked fires no change. amount must not be null, because its length sets the cursor at
	 * the end.
	 */
	public void show(boolean isLeftSelect, String amount) {

		// isLeftSelect 代表 选中的是左边
		if (isLeftSelect != rb_amount_left.isChecked()) {
			this.animaTime = 0;
		} else {
			this.animaTime = 600;
		}

		// amount 进行显示
		if (isLeftSelect) {
			rb_amount_left.setChecked(true);
			et_left_amount.setText(amount);
			et_left_amount.setSelection(amount.length());

		} else {
			rb_amount_right.setChecked(true);
			et_right_amount.setText(amount);
			et_right_amount.setSelection(amount.length());
		}

		this.animaTime = 600;
		show();
	}

	/**
	 * Both fields are made visible first so clearAmount keeps their text. If the side changes and
	 * isTwoAmountVisiable is false, onCheckedChanged hides and empties the other field again.
	 */
	public void show(boolean isLeftSelect, String leftAmount, String rightAmount) {

		// isLeftSelect 代表 选中的是左边
		if (isLeftSelect != rb_amount_left.isChecked()) {
			this.animaTime = 0;
		} else {
			this.animaTime = 600;
		}

		// 显示两个 amount
		et_left_amount.setVisibility(View.VISIBLE);
		et_left_amount.setText(leftAmount);
		et_right_amount.setVisibility(View.VISIBLE);
		et_right_amount.setText(rightAmount);

		if (isLeftSelect) {
			rb_amount_left.setChecked(true);
			et_left_amount.setSelection(leftAmount.length());
		} else {
			rb_amount_right.setChecked(true);
			et_right_amount.setSelection(rightAmount.length());
		}

		this.animaTime = 600;
		show();
	}
}
