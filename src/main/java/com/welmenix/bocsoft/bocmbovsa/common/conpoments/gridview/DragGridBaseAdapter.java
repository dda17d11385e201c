package com.welmenix.bocsoft.bocmbovsa.common.conpoments.gridview;

/**
 * Contract for a drag-sortable grid adapter: reorder items and hide one.
 */
public interface DragGridBaseAdapter {
	
	
	/**
	 * reorder items 重新排序条目
	 * @param oldPosition 老位置
	 * @param newPosition 新位置
	 */
	public void reorderItems(int oldPosition, int newPosition);
	
	
	/**
	 * hide item 隐藏该条目
	 * @param hidePosition 隐藏位置
	 */
	public void setHideItem(int hidePosition);
	
}
