package com.cytavel.android.bos.evehicle.widget;

/**
 * Tab选中状态变化的回调
 */
public interface TabSelectionCallback {

    /**
     * @param index Tab的下标
     */
    void onTabSelected(int index);

    /**
     * @param index Tab的下标
     */
    void onTabUnselected(int index);
}
