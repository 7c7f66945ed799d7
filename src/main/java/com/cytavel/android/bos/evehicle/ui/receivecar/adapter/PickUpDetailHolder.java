/*
 * Binds the pick-up detail header. Order fields go through the data binding, model spec rows
 * through bindModelSpecs, and the operator phone icon opens a call dialog. The holder also serves
 * as the footer binding's view model and answers showMessage by opening a photo dialog. The detail
 * passed to bindDetail is stored so later clicks can read the operator's number.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpMessageCallback;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.PickUpItemBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 拉货详情头部
 */

public class PickUpDetailHolder extends SpecViewHolder<PickUpItemBinding> implements View.OnClickListener, PickUpMessageCallback {

    private EVehiclePickUpOrderDetail detail;

    public PickUpDetailHolder(PickUpItemBinding binding) {
        super(binding);
    }

    @Override
    protected void bindDetail(EVehiclePickUpOrderDetail detail) {
        AppMethodBeat.i(127040);
        PickUpItemBinding binding = getBinding();
        // The listener is set on every bind, so a recycled holder simply receives it again.
        binding.includedHeader.operatorPhoneIcon.setOnClickListener(this);
        binding.includedFooter.setViewModel(this);
        binding.setPickUpOrderDetail(detail);
        bindModelSpecs(detail.getModelSpecList());
        // Stored after binding; until the first bindDetail, onClick returns without acting.
        this.detail = detail;
        AppMethodBeat.o(127040);
    }

    @Override
    public void showMessage(String message) {
        AppMethodBeat.i(127042);
        // Null or empty messages open no dialog.
        if (TextUtils.isEmpty(message)) {
            AppMethodBeat.o(127042);
            return;
        }
        // The message is passed as a one-item list, with the dialog starting at index 0.
        PhotoViewDialog.create(itemView.getContext(), Lists.newArrayList(new String[]{message}), 0).show();
        AppMethodBeat.o(127042);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(127041);
        // Tracked before the null check, so every click is recorded even when nothing else
        // happens.
        ClickTracker.trackClick(v);
        if (detail == null) {
            AppMethodBeat.o(127041);
            return;
        }
        Context context = v.getContext();
        // The call dialog needs an Activity, so clicks from a non-Activity context are ignored.
        if (v.getId() == R.id.business_evehicle_bike_pick_up_operator_phone_icon && context instanceof Activity) {
            CommonDialog.showCallDialog((Activity) context, detail.getOperatorMobile());
        }
        AppMethodBeat.o(127041);
    }
}
