/*
 * Common contract of both forms. Through it, ScarpController shows, hides, saves and validates
 * them, toggles editing, and pushes the overdue fee, form-check callback and image upload type.
 */
package com.cytavel.android.bos.evehicle.ui.base.scarp;

import android.content.Intent;

/**
 * 报废功能视图类
 */
public interface ScarpView {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void disableEditing();

    /**
     * 启用编辑功能
     */
    void enableEditing();

    String getOverdueFeeEditTextInput();

    boolean isValid();

    /**
     * 隐藏当前页面
     */
    void hide();

    void save();


    void setCheckFormCallback(FormCheckCallback formCheckCallback);

    void setImageUploadType(int type);

    void setOverDueFee(String overdueFee);

    void show();

}
