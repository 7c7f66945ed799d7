/*
 * Builds the confirm dialog shown before a bike is bound or rebound to an order. Two public
 * overloads choose plain or rebind wording. A shared helper then loads the title, message,
 * optional old-bike line and button labels, and hands them with the callback to
 * CommonDialog.buildRoundDialog.
 */
package com.cytavel.android.bos.evehicle.ui.order.bindbike.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BindBikeConfirmDialog
{
    /**
     * Plain bind: rebind is false and the old bike number is empty, so the dialog has no old-bike
     * line.
     */
    public static Dialog create(Context context, String bikeNo, CommonDialog.SimpleCallback<DialogInterface> callback)
    {
        AppMethodBeat.i(125437);
        Dialog dialog = createDialog(context, false, bikeNo, "", callback);
        AppMethodBeat.o(125437);
        return dialog;
    }

    /**
     * Uses rebind wording. If oldBikeNo is null or empty, the old-bike line is still left out.
     */
    public static Dialog create(Context context, String bikeNo, String oldBikeNo, CommonDialog.SimpleCallback<DialogInterface> callback)
    {
        AppMethodBeat.i(125438);
        Dialog dialog = createDialog(context, true, bikeNo, oldBikeNo, callback);
        AppMethodBeat.o(125438);
        return dialog;
    }

    private static Dialog createDialog(Context context, boolean rebind, String bikeNo, String oldBikeNo, CommonDialog.SimpleCallback<DialogInterface> callback)
    {
        AppMethodBeat.i(125439);
        String title = context.getString(rebind ? R.string.business_evehicle_order_bind_bike_confirm_rebind_dialog_title : R.string.business_evehicle_order_bind_bike_confirm_dialog_title);
        String ok = context.getString(rebind ? R.string.business_evehicle_order_bind_bike_confirm_rebind_dialog_ok : R.string.business_evehicle_order_bind_bike_confirm_ok);

        // Example: with rebind true, bikeNo B7 and oldBikeNo B3, the dialog gets the rebind title
        // and OK label, the message formatted with B7, and a second line formatted with B3. The
        // cancel label is the same in both cases.
        Dialog dialog = CommonDialog.buildRoundDialog(context, title,
                context.getString(R.string.business_evehicle_bind_bike_confirm_message, bikeNo),
                TextUtils.isEmpty(oldBikeNo) ?
                        "" :
                        context.getString(R.string.business_evehicle_order_bind_bike_confirm_dialog_submessage, oldBikeNo),
                ok, context.getString(R.string.cancel), callback);
        AppMethodBeat.o(125439);
        return dialog;
    }
}
