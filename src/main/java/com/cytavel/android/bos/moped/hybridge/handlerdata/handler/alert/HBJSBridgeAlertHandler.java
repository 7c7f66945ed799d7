/*
 * Shows a native alert dialog for an alert bridge message and reports the user's choice back to
 * the page. handleData maps the message's request data into a binder holding title, text and
 * button labels. It closes any dialog still showing and builds a new one through DialogUtil. Each
 * listener stamps the binder with "confirm", "cancel" or "dismiss" and passes it to the JS
 * callback. The dialog lives in a static field shared by every instance, so only one alert is
 * tracked at a time. AutoService registers the class as an HBJSBridgeBaseHandler service.
 */
package com.cytavel.android.bos.moped.hybridge.handlerdata.handler.alert;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalbelio.hybrid.JsonUtil;
import com.google.auto.service.AutoService;
import com.cytavel.android.bos.moped.hybridge.handlerdata.consts.HBHyBridgeConst;
import com.cytavel.android.bos.moped.hybridge.handlerdata.handler.alert.transfer.HBHyBridgeAlertBinder;
import com.cytavel.android.bos.moped.hybridge.kernal.handler.base.HBJSBridgeBaseHandler;
import com.cytavel.android.bos.moped.hybridge.kernal.jsbridge.CallBackFunction;
import com.cytavel.android.bos.moped.hybridge.kernal.protocols.Message;
import com.cytavel.android.bos.moped.hybridge.kernal.protocols.ProtocolUtils;
import com.cytavel.android.bos.moped.hybridge.kernal.ui.HBHybridWebViewFragment;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.util.DialogUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

@AutoService(HBJSBridgeBaseHandler.class)
public class HBJSBridgeAlertHandler extends HBJSBridgeBaseHandler {
    /**
     * Static, so it holds the latest alert across all handler instances; the dismiss listener sets
     * it back to null.
     */
    private static MaterialDialog dialog;

    @Override
    public void handleData(HBHybridWebViewFragment fragment, Message data,
            final CallBackFunction function) {
        AppMethodBeat.i(51699);
        // No fragment means no context for a dialog, so the method returns without invoking the
        // callback.
        if (fragment == null) {
            AppMethodBeat.o(51699);
            return;
        }
        // Round-trips the request data through JSON so ProtocolUtils can bind it to the binder's
        // fields.
        final HBHyBridgeAlertBinder alertBinder = ProtocolUtils.converData(
                HBHyBridgeAlertBinder.class, JsonUtil.toJson(data.getRequestData()));
        // Closes an earlier alert before opening a new one, so the static field only ever refers
        // to the dialog on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = DialogUtil.showAlertDialog(fragment.getContext(), alertBinder.getTitle(),
                alertBinder.getMsg(),
                alertBinder.getConfirm(), alertBinder.getCancel(),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(51696);
                        // The same binder is returned as the payload, so the reply echoes the
                        // request fields plus the response type.
                        alertBinder.setResponesType("confirm");
                        function.onCallBack(true, "", alertBinder);
                        dialog.dismiss();
                        AppMethodBeat.o(51696);
                    }
                }, new AlertView.CancelListener() {
                    @Override
                    public void onCancel() {
                        AppMethodBeat.i(51697);
                        alertBinder.setResponesType("cancel");
                        function.onCallBack(true, "", alertBinder);
                        dialog.dismiss();
                        AppMethodBeat.o(51697);
                    }
                }, new AlertView.DismissListener() {
                    @Override
                    public void onDismiss() {
                        AppMethodBeat.i(51698);
                        alertBinder.setResponesType("dismiss");
                        function.onCallBack(true, "", alertBinder);
                        // Clearing the field lets the next handleData skip the dismiss step.
                        dialog = null;
                        AppMethodBeat.o(51698);
                    }
                });

        AppMethodBeat.o(51699);
    }

    @Override
    protected String setActionName() {
        return HBHyBridgeConst.kHBJSBridgeAlert;
    }

}
