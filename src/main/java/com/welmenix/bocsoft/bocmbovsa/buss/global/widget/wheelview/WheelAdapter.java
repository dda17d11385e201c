package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.wheelview;

/**
 * Numeric Wheel adapter.
 */
public interface WheelAdapter {

	/**
	 * 获取items总数
	 * @return the count of wheel items
	 */
	public int getItemsCount();

	/**
	 * 获取指定索引的item
	 * @param index the item index
	 * @return the wheel item text or null
	 */
	public String  getItem(int index);
	
	/**
	 * Returns maximum length of text items
	 * 获取最大可显示字数(或纵向时最大高度)
	 * @return the maximum length of text items
	 */
	public int getMaximumLength();
}
