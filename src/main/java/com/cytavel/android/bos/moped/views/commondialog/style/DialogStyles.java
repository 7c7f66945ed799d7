/*
 * Holds the style resource used for the list sheet dialog, returned by getListDialogStyle.
 */
package com.cytavel.android.bos.moped.views.commondialog.style;

import com.cytavel.mopedmaintain.R;

/**
 * 对话框样式
 */
public class DialogStyles {

    private static int easyDialogStyle = R.style.EasyDialogStyle;
    private static int listDialogStyle = R.style.EasyListDialogStyle;

    public static int getListDialogStyle() {
        return listDialogStyle;
    }
}
