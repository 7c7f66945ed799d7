package com.cytavel.android.bos.evehicle.widget.part;

import android.view.View;

/**
 * 部件视图的事件回调
 */
public interface PartViewCallback<T extends View> {

    /**
     * 点击图片的触发事件
     * @param view 视图
     */
    public void onPictureClick(T view);

    /**
     * 点击部件的触发事件
     */
    public void onPartClick(T view);

    /**
     * 点击删除的触发事件
     *
     * @param view 视图
     */
    public void onDeleteClick(T view);
}
