/*
 * Finish-recover screen for a vehicle that was not found. onCreate gives the view model the form
 * view and the id, registers observers for the overdue data and the submit result, then calls
 * publishBikeNo. Overdue data fills the fee, chase fee and compensation fields, and a failure
 * closes the screen. Tapping the title opens a confirmation dialog whose OK runs submit, and a
 * successful submit returns RESULT_OK. Back and navigation both go through hasUnsavedInput, which
 * asks before leaving whenever the form reports itself valid.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.talrelia.cknetworking.logger.Logger;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.cytavel.android.bos.evehicle.ui.base.scarp.FormCheckCallback;
import com.cytavel.android.bos.evehicle.ui.common.ResourceObserver;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel.EvehicleFinishRecoverNotFindViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.FinishRecoverNotFindBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 没有找到车辆，完成追车
 */
@RouterUri(path = "/rent/recover/failed")
public class EvehicleFinishRecoverNotFindActivity extends BaseDataBindingActivity
        <EvehicleFinishRecoverNotFindViewModel, FinishRecoverNotFindBinding> {


    /**
     * Taken from the "extra_order_id" extra in onCreate, then logged and handed to the view model.
     */
    String orderId;

    /**
     * Called only from the OK button of showConfirmDialog; the outcome arrives through the submit
     * result observer.
     */
    private void confirmRecover() {
        AppMethodBeat.i(128643);
        viewModel.submit();
        AppMethodBeat.o(128643);
    }

    private void observeViewModel() {
        AppMethodBeat.i(128644);
        viewModel.getOrderOverDueData().observe(this, new ResourceObserver<Resource<OrderOverDueBean>>(this) {
            @Override
            protected void onSuccess(Resource<OrderOverDueBean> data) {
                AppMethodBeat.i(128637);
                // Null data shows 0; if the fee carries a fraction, the int cast drops it, so 12.9
                // is shown as 12.
                int overDueFee = data.getData() != null ? (int) data.getData().getOverdueFee() : 0;
                binding.notFindView.setOverDueFee(String.valueOf(overDueFee));
                OrderOverDueBean orderOverDueBean = data.getData();
                if (orderOverDueBean != null) {
                    // Chase fee and compensation are written only when above zero, so a zero value
                    // leaves the view's existing text.
                    if (orderOverDueBean.getChaseFee() > 0) {
                        binding.notFindView.getFinishRecoverMoney().setText(String.valueOf(orderOverDueBean.getChaseFee()));
                    }
                    if (orderOverDueBean.getCompensation() > 0) {
                        binding.notFindView.getCompensationText().setText(String.valueOf(orderOverDueBean.getCompensation()));
                    }
                }
                AppMethodBeat.o(128637);
            }

            @Override
            protected void onError(Resource<OrderOverDueBean> data) {
                AppMethodBeat.i(128638);
                super.onError(data);
                // Without overdue data the screen closes, after ResourceObserver's own error
                // handling has run.
                finish();
                AppMethodBeat.o(128638);
            }
        });
        viewModel.getSubmitResult().observe(this, new ResourceObserver<Resource<Object>>(this) {
            @Override
            protected void onSuccess(Resource<Object> data) {
                AppMethodBeat.i(128639);
                // RESULT_OK tells the opening screen the recover was finished.
                setResult(RESULT_OK);
                finish();
                AppMethodBeat.o(128639);
            }
        });
        AppMethodBeat.o(128644);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_finish_recover_not_find;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    protected void showConfirmDialog() {
        AppMethodBeat.i(128642);
        // Cancel only dismisses the dialog; OK records the click and starts the submit, with no
        // form check made here.
        new AlertDialog.Builder(this)
                .setView(R.layout.business_evehicle_confimation_dialog)
                .setMessage(R.string.business_evehicle_confirm_finsh_recover)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        AppMethodBeat.i(128636);
                        ClickTracker.trackDialogClick(dialog, which);
                        dialog.dismiss();
                        AppMethodBeat.o(128636);
                    }
                }).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                AppMethodBeat.i(128635);
                ClickTracker.trackDialogClick(dialog, which);
                confirmRecover();
                AppMethodBeat.o(128635);
            }
        }).create().show();
        AppMethodBeat.o(128642);
    }

    /**
     * A true result means leaving was intercepted: the form reported valid, so a confirm dialog is
     * shown and only its callback finishes the screen. False lets the caller go on with the normal
     * exit.
     */
    public boolean hasUnsavedInput() {
        AppMethodBeat.i(128647);
        if (binding.notFindView.isValid()) {
            CommonDialog.showConfirmDialog(this, R.string.business_evehicle_repair_order_confirm_exist,
                    new CommonDialog.SimpleCallback() {
                        @Override
                        public void onCallback(Object data) {
                            AppMethodBeat.i(128640);
                            finish();
                            AppMethodBeat.o(128640);
                        }
                    });
            AppMethodBeat.o(128647);
            return true;
        } else {
            AppMethodBeat.o(128647);
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(128646);
        // The default back handling runs only when no confirm dialog was shown.
        if (!hasUnsavedInput()) {
            super.onBackPressed();
        }
        AppMethodBeat.o(128646);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128641);
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("extra_order_id");
        Logger.i("orderId" + orderId);
        setupActionBar(true, R.string.business_evehicle_recover_finish_recover_main_title);
        // The view model gets the form view and the id before the observers attach and
        // publishBikeNo runs.
        viewModel.setView(binding.notFindView);
        viewModel.setBikeNo(orderId);
        observeViewModel();
        // Called only after both observers are registered.
        viewModel.publishBikeNo();
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(128633);
                ClickTracker.trackViewClick(v);
                showConfirmDialog();
                AppMethodBeat.o(128633);
            }
        });
        // Each form check writes the validity result into the view model's loading field.
        binding.notFindView.setCheckFormCallback(new FormCheckCallback() {
            @Override
            public void onCheckResult(boolean isValid) {
                AppMethodBeat.i(128634);
                viewModel.getLoading().set(isValid);
                AppMethodBeat.o(128634);
            }
        });
        ((TextView) (binding.notFindView.findViewById(R.id.business_evehicle_order_dec_title)))
                .setText(R.string.business_evehilce_recover_not_find_note_title);
        ((EditTextWithNum) (binding.notFindView.findViewById(R.id.business_evehicle_repair_order_note)))
                .setInputTextHint(getString(R.string.business_evehicle_recover_note_hint));
        // Shown only after the note title and hint have been replaced.
        binding.notFindView.show();
        AppMethodBeat.o(128641);
    }

    @Override
    protected boolean onNavigationClick() {
        AppMethodBeat.i(128645);
        // Same check as onBackPressed; the flag is returned to the base activity.
        boolean flag = hasUnsavedInput();
        AppMethodBeat.o(128645);
        return flag;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
