/*
 * Extends the support AlertDialog builder so every dialog it builds shows the confirmation-dialog
 * layout as its content view. The one-argument constructor passes theme 0, which lets the builder
 * fall back to the context's default alert-dialog theme.
 */
package com.cytavel.android.bos.evehicle.widget;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleAlertDialogBuilder extends AlertDialog.Builder {

    public EVehicleAlertDialogBuilder(Context context) {
        this(context, 0);
    }

    public EVehicleAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        AppMethodBeat.i(129347);
        setView(R.layout.business_evehicle_confimation_dialog);
        AppMethodBeat.o(129347);
    }
}
