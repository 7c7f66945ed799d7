/*
 * Shows a Dialog whose window is centered and sized to a fraction of the screen width. It skips
 * showing when the Activity behind its context is finishing. The width is fixed once in the
 * constructor from the default ratio in Builder, and show() applies it to the window just before
 * displaying.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget.advert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class AdvertDialog extends Dialog {

    private int width;

    public AdvertDialog(Context context) {
        super(context);
        // A fresh Builder is made only to read its default ratio of 0.85, so a 1080-px-wide screen
        // gives a width of 918 px.
        this.width = (int) (context.getResources().getDisplayMetrics().widthPixels * new Builder(context).widthRatio);
    }

    @Override
    public void show() {
        AppMethodBeat.i(103288);
        // Activity正在结束时不显示
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity is found or the chain ends. A context
        // with no Activity behind it skips the finishing check and is shown.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                AppMethodBeat.o(103288);
                return;
            }
        }
        // If window setup fails, the exception is printed and the dialog is still shown.
        try {
            Window window = getWindow();
            if (window.getDecorView() != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
            }
            window.setLayout(this.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.show();
        AppMethodBeat.o(103288);
    }


    public static class Builder {

        private float widthRatio = 0.85f;

        private boolean cancelable = true;

        private boolean canceledOnTouchOutside = true;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
