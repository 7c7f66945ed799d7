/*
 * Declares a Dialog subclass whose protected constructor passes a null context to Dialog, plus a
 * Builder that only stores a Context.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class SingleChoiceDialog extends Dialog {

    protected SingleChoiceDialog() {
        super(null);
    }

    public static class Builder {

        protected Context context;

        public Builder(Context context) {
            this.context = context;
        }

    }
}
