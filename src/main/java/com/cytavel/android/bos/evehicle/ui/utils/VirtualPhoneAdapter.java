/*
 * Binds a click action to a view from layout attributes, so that a tap shows a call dialog for a
 * work order's contact. The tap either uses the real number directly or first asks the server for
 * a virtual number for the order. It falls back to the real number when the reply is empty or the
 * request fails, and every path ends in showCommonDialog.
 */
package com.cytavel.android.bos.evehicle.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.api.request.EVehicleVirtualPhoneRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EVehicleVirtualPhoneResponse;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class VirtualPhoneAdapter {

    /**
     * With requireAll false, data binding calls this even when some of the four attributes are
     * absent and passes their defaults (null, 0 or false), so realPhone can arrive null.
     */
    @BindingAdapter(requireAll = false, value = {"virtualOrderId", "virtualOrderType", "realPhone", "unVirtual"})
    public static void setVirtualPhoneClick(final View target, final String workOrderId, final int workOrderType, final String realPhone, final boolean unVirtual) {
        AppMethodBeat.i(129221);
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                AppMethodBeat.i(129220);
                ClickTracker.trackClick(view);
                // A null or empty real number ends the click here, even when a virtual number
                // could be requested, because the real number is the fallback on every later path.
                if (!(realPhone == null || realPhone.length() == 0)) {
                    if (unVirtual) {
                        showCommonDialog(target.getContext(), realPhone);
                    } else {
                        // The id and type are the values captured when the adapter was bound; a
                        // later rebind replaces this listener with one holding the new values.
                        EVehicleVirtualPhoneRequest.Query.create().setWorkOrderId(workOrderId).setWorkOrderType(workOrderType).build().buildCmd(new LiveDataApiCallback<EVehicleVirtualPhoneResponse>() {
                            public void onVirtualPhoneSuccess(EVehicleVirtualPhoneResponse eVehicleVirtualPhoneResponse) {
                                String showPhone;
                                AppMethodBeat.i(129217);
                                String virtualPhone = eVehicleVirtualPhoneResponse.getVirtualPhone();
                                // An empty virtual number in a successful reply falls back to the
                                // real one, so a reply of "" still shows realPhone.
                                if (TextUtils.isEmpty(virtualPhone)) {
                                    showPhone = realPhone;
                                } else {
                                    showPhone = virtualPhone;
                                }
                                showCommonDialog(target.getContext(), showPhone);
                                AppMethodBeat.o(129217);
                            }

                            @Override
                            public void onApiSuccess(EVehicleVirtualPhoneResponse data) {
                                AppMethodBeat.i(129219);
                                onVirtualPhoneSuccess(data);
                                AppMethodBeat.o(129219);
                            }

                            @Override
                            public void onFailed(int code, String message) {
                                AppMethodBeat.i(129218);
                                // A failed lookup still lets the user call, using the real number.
                                showCommonDialog(target.getContext(), realPhone);
                                AppMethodBeat.o(129218);
                            }
                        }).execute();
                    }
                }
                AppMethodBeat.o(129220);
            }
        });
        AppMethodBeat.o(129221);
    }

    /**
     * Shows nothing for a null context or an empty phone, and also nothing when the view's context
     * is not an Activity, because the call dialog is only opened with an Activity.
     */
    private static void showCommonDialog(Context context, String phone) {
        AppMethodBeat.i(129222);
        if (context == null || TextUtils.isEmpty(phone)) {
            AppMethodBeat.o(129222);
            return;
        }
        if (context instanceof Activity) {
            CommonDialog.showCallDialog((Activity) context, phone);
        }
        AppMethodBeat.o(129222);
    }
}
