/*
 * Wraps a SingleDatePicker in a dialog with cancel and confirm buttons. pickerdDate holds the
 * result: setDateRange seeds it and each picker change callback replaces it. Confirm hands it to
 * the listener, then dismisses.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.datapicker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseDialog;

public class SingleDatePickerDialog extends BaseDialog {

	public SingleDatePickerDialog(Context context) {
		super(context);
	}

	private View contentView;

	SingleDatePicker mSingleDatePicker;

	private OnPickerListener mOnPickerListener;


	private String pickerdDate;

	private TextView mCancel;

	private TextView mConfirm;

	@Override
	protected View onAddConentView() {
		contentView = inflateView(R.layout.view_single_date_picker_dialog);
		return contentView;
	}

	@Override
	protected void initView() {
		// contentView is only assigned in onAddConentView, so that must run before these lookups.
		mSingleDatePicker = (SingleDatePicker) contentView.findViewById(R.id.single_date_view);

		mCancel = (TextView) contentView.findViewById(R.id.tv_cancel);

		mConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);

	}

	@Override
	protected void initData() {
		setTitle("");
	}

	@Override
	protected void setListener() {

		mSingleDatePicker.setListenter(new SingleDatePicker.OnDateChangedListener() {
			@Override
			public void setPickerDate(String date) {
				// Only the latest emitted date is kept, already formatted by the picker's
				// formatter.
				pickerdDate = date;
			}
		});
		
		mCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

                if (mOnPickerListener != null) {
                    mOnPickerListener.onCancel();
                }

				dismiss();
			}
		});

		mConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (mOnPickerListener != null) {
					// The boolean onConfirm returns is not checked; the dialog dismisses either
					// way.
					mOnPickerListener.onConfirm(pickerdDate);
				}

				dismiss();
			}
		});
	}

	public void setOnPickerListener(OnPickerListener onPickerListener) {
		mOnPickerListener = onPickerListener;
	}

	public interface OnPickerListener {

		void onCancel();

		boolean onConfirm(String date);

	}

	public void setDateRange(String currentDate, String minDate, String maxDate) {
		// A null format makes the picker fall back to its yyyy/MM/dd pattern.
		setDateRange(currentDate, minDate, maxDate, null);
	}

	public void setDateRange(String currentDate, String minDate, String maxDate, String format) {
		// If no change callback fires, confirm returns currentDate exactly as passed, not
		// reformatted.
		this.pickerdDate = currentDate;

		mSingleDatePicker.setDateRange(currentDate, minDate, maxDate, format);

	}

}
