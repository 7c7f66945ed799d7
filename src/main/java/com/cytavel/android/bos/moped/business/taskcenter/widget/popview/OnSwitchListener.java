/*
 * Reports the popup type and the SearchType the user just switched to.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.popview;

/**
 * 搜索视图中切换搜索类型的回调
 */
public interface OnSwitchListener {

    void onSwitch(PopViewGroup.Type type, SearchType newType);
}
