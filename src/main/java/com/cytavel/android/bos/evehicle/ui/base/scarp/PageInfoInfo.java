/*
 * Carries the OK button, its text resource and the confirm-dialog title resource, which
 * ScarpController wires up at construction; the setters return this for chaining. @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.cytavel.android.bos.evehicle.ui.base.scarp;

import android.support.annotation.Keep;
import android.support.annotation.StringRes;
import android.widget.TextView;

@Keep
public class PageInfoInfo {
    @StringRes
    private int okBtnText;
    /**
     * The button that ScarpController gives a click listener and text; a null button leaves the
     * controller without a confirm dialog.
     */
    private TextView getOkBtn;

    @StringRes
    private int confirmDialogTitle;

    public PageInfoInfo(int okBtnText, TextView getOkBtn, int confirmDialogTitle) {
        this.okBtnText = okBtnText;
        this.getOkBtn = getOkBtn;
        this.confirmDialogTitle = confirmDialogTitle;
    }

    public int getConfirmDialogTitle() {
        return confirmDialogTitle;
    }

    public TextView getGetOkBtn() {
        return getOkBtn;
    }

    public int getOkBtnText() {
        return okBtnText;
    }

    public PageInfoInfo setConfirmDialogTitle(int confirmDialogTitle) {
        this.confirmDialogTitle = confirmDialogTitle;
        return this;
    }

    public PageInfoInfo setGetOkBtn(TextView getOkBtn) {
        this.getOkBtn = getOkBtn;
        return this;
    }

    public PageInfoInfo setOkBtnText(int okBtnText) {
        this.okBtnText = okBtnText;
        return this;
    }
}
