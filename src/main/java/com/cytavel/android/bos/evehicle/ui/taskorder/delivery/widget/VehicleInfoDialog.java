/*
 * A dialog that cannot be dismissed by cancelling, shows the vehicle-info layout through data
 * binding on a custom window background, and gets its bound data from the VehicleInfoListener that
 * callers pass to setViewModel() after construction.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.VehicleInfoListener;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.DeliveryTaskBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class VehicleInfoDialog extends Dialog {
    final DeliveryTaskBinding binding;

    public VehicleInfoDialog(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(128551);
        setCancelable(false);
        // Window features have to be requested before setContentView(), which is why this comes
        // before the content call below.
        requestWindowFeature(1);
        getWindow().setBackgroundDrawableResource(R.drawable.business_evehicle_bg_confimation_dialog);
        // Inflated without a parent because setContentView() attaches the root.
        this.binding = (DeliveryTaskBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.business_evehicle_dialog_task_order_delivery_vehicle_info, null, false);
        setContentView(this.binding.getRoot());
        AppMethodBeat.o(128551);
    }

    public void setViewModel(VehicleInfoListener vehicleInfoListener) {
        AppMethodBeat.i(128552);
        this.binding.setViewModel(vehicleInfoListener);
        AppMethodBeat.o(128552);
    }
}
