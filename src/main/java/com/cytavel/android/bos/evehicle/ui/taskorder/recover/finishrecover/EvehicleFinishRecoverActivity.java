/*
 * Finish-recover screen for a vehicle that was found, built on the return-bike base activity. Most
 * methods only supply that base with its layout, titles, request code 48, views and order id. The
 * base's scarpController receives the overdue fee and is put into switchMode(false) at start. On
 * back or navigation it decides whether leaving needs its own handling. The chase fee from the
 * overdue data is written into both the intact and damaged panels so either panel shows it.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.talrelia.cknetworking.logger.Logger;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.cytavel.android.bos.evehicle.ui.base.scarp.DamagedScarpView;
import com.cytavel.android.bos.evehicle.ui.base.scarp.IntactScarpView;
import com.cytavel.android.bos.evehicle.ui.returnbike.AbstractReturnBikeActivity;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel.EvehicleFinishRecoverViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.NumberFormatUtils;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.FinishRecoverBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/recover/success")
public class EvehicleFinishRecoverActivity extends
        AbstractReturnBikeActivity<EvehicleFinishRecoverViewModel, FinishRecoverBinding> {
    String orderId;
    String bikeNo;
    boolean chaseOrderFound;

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_recover_finish;
    }

    @Override
    protected void onActionSuccess(Resource resource) {}

    @Override
    protected void showOverdueFee(OrderOverDueBean bean) {
        AppMethodBeat.i(128625);
        // A null bean leaves the fee views untouched; o is called before returning so the i mark
        // on entry still gets its matching exit mark.
        if (bean == null) {
            AppMethodBeat.o(128625);
            return;
        }
        // Kept in the base's overdueFee field and also formatted for the controller's display.
        overdueFee = bean.getOverdueFee();
        String fee = NumberFormatUtils.formatNumber(overdueFee);
        scarpController.setOverdueFee(fee);
        // A chase fee of zero or less keeps whatever text the two money views already had.
        if (bean.getChaseFee() > 0) {
            binding.completeView.getFinishRecoverMoney().setText(String.valueOf(bean.getChaseFee()));
            binding.scrapView.getFinishRecoverMoney().setText(String.valueOf(bean.getChaseFee()));
        }
        AppMethodBeat.o(128625);
    }


    @Override
    protected int getActionBarTitleRes() {
        return R.string.business_evehicle_recover_finsh_title;
    }

    @Override
    protected int getRequestCode() {
        return 48;
    }

    @Override
    protected IntactScarpView getScarpView() {
        return binding.completeView;
    }


    @Override
    protected TextView getConfirmView() {
        return binding.submitText;
    }

    @Override
    protected int getConfirmTextRes() {
        return R.string.business_evehicle_confirm_finsh_recover;
    }

    @Override
    protected int getPageTitleRes() {
        return R.string.business_evehicle_recover_btn_finsh_recover;
    }

    @Override
    protected DamagedScarpView getScarpPanel() {
        return binding.scrapView;
    }

    @Override
    protected String getOrderId() {
        AppMethodBeat.i(128623);
        // onCreate assigns orderId only after super.onCreate, so a call made during base setup
        // finds the field empty and reads the same extra here; an id still missing is returned as
        // null or empty.
        if (TextUtils.isEmpty(orderId)) {
            try {
                orderId = getIntent().getStringExtra("extra_order_id");
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
        String str = orderId;
        AppMethodBeat.o(128623);
        return str;
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(128627);
        // A true result means the controller handled the back press itself, so the default back
        // handling is skipped.
        if (!scarpController.handleExistingOrder(this)) {
            super.onBackPressed();
        }
        AppMethodBeat.o(128627);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128624);
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("extra_order_id");
        bikeNo = getIntent().getStringExtra("extra_bike_no");
        chaseOrderFound = getIntent().getBooleanExtra("extra_charse_order_is_found", false);
        viewModel.setBikeNo(orderId);
        scarpController.switchMode(false);
        AppMethodBeat.o(128624);
    }

    @Override
    protected boolean onNavigationClick() {
        AppMethodBeat.i(128626);
        // Uses the same controller check as onBackPressed and hands its flag back to the base
        // activity.
        boolean flag = scarpController.handleExistingOrder(this);
        AppMethodBeat.o(128626);
        return flag;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
