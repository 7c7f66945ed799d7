/*
 * Screen for cancelling a repair order, reached by the route "/rent/repair/cancel" with the order
 * id in the "id" extra. Without that id it finishes at once. Otherwise it hands the id to the view
 * model, binds the layout to it, and copies every edit of the reason field into the view model's
 * remark. It then observes the result of cancelRequest: a loading status shows a loading dialog,
 * success returns RESULT_OK and closes, and an error shows the message as a toast and keeps the
 * screen open.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCancelViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RepairOrderCancelBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/rent/repair/cancel"})
public class EvehicleRepairOrderCancelActivity
        extends BaseInjectableActivity<EvehicleRepairOrderCancelViewModel> {
    private RepairOrderCancelBinding binding;
    // Package-private, and it stays null when the activity finishes early in onCreate.
    String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128774);
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("id");
        if (orderId == null) {
            // In this branch no content view or observer is set up, but the trace call at the end
            // of onCreate still runs.
            finish();
        } else {
            ((EvehicleRepairOrderCancelViewModel) viewModel).orderId = orderId;
            binding = ((RepairOrderCancelBinding) DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_repair_order_cancel));
            binding.setViewModel(viewModel);
            setupActionBar(true, R.string.evehicle_repair_cancel_title);
            // Each change overwrites remark with the whole current text, so the view model holds
            // the latest full reason rather than a delta.
            binding.reasonInput.setCallback(new EditTextWithNum.InputCallback() {
                @Override
                public void onInputChanged(Editable editable) {
                    AppMethodBeat.i(128771);
                    ((EvehicleRepairOrderCancelViewModel) viewModel).remark
                            .set(editable.toString());
                    AppMethodBeat.o(128771);
                }
            });
            ((EvehicleRepairOrderCancelViewModel) viewModel).cancelRequest
                    .getResultLiveData().observe(this, new Observer() {
                        public void handleResource(@Nullable Resource<Object> resource) {
                            AppMethodBeat.i(128772);
                            int status = resource.getStatus();
                            // 4: loading, 1: success, 2: error
                            if (status != 4) {
                                switch (status) {
                                    case 1:
                                        // RESULT_OK tells the caller the
                                        // cancel succeeded.
                                        setResult(Activity.RESULT_OK);
                                        dismissLoadingDialog();
                                        finish();
                                        break;
                                    case 2:
                                        toastShort(resource.getMessage());
                                        // The loading dialog is closed, but the activity stays
                                        // open with the entered reason intact.
                                        dismissLoadingDialog();
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                showLoadingDialog(R.string.evehicle_loading, false, null);
                            }
                            AppMethodBeat.o(128772);
                        }

                        @Override
                        public void onChanged(@Nullable Object o) {
                            AppMethodBeat.i(128773);
                            handleResource((Resource) o);
                            AppMethodBeat.o(128773);
                        }
                    });
        }
        AppMethodBeat.o(128774);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
