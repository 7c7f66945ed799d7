package com.cytavel.android.bos.evehicle.ui.returnbike;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.cytavel.android.bos.evehicle.ui.base.scarp.DamagedScarpView;
import com.cytavel.android.bos.evehicle.ui.base.scarp.IntactScarpView;
import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.OrderReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.NumberFormatUtils;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleOrderReturnBikeBinding;
import com.sankuai.waimai.router.annotation.RouterUri;

/**
 * Returns a rental order's bike ("extra_order_id"): the intact or damaged form, the overdue fee the
 * order owes, and the confirm that sends the return; done, the screen closes with RESULT_OK.
 */
@RouterUri(path = "/rent/order/bike/return")
public class EvehicleOrderReturnBikeActivity extends AbstractReturnBikeActivity<OrderReturnBikeViewModel, BusinessEvehicleOrderReturnBikeBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setOrderViewModel(viewModel);
        binding.setVariable(com.cytavel.evehicle.BR.returnBikeViewModel, viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_order_return_bike;
    }

    @Override
    protected void onActionSuccess(Resource resource) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void showOverdueFee(OrderOverDueBean bean) {
        if (bean == null) {
            return;
        }
        overdueFee = bean.getOverdueFee();
        String fee = NumberFormatUtils.formatNumber(overdueFee);
        scarpController.setOverdueFee(fee);
        binding.textReturnBikeTotalCost.setText(fee);
    }

    @Override
    protected int getActionBarTitleRes() {
        return R.string.evehicle_menu_rent_return_bike;
    }

    @Override
    protected int getRequestCode() {
        return 46;
    }

    @Override
    protected IntactScarpView getScarpView() {
        return binding.completeView;
    }

    @Override
    protected DamagedScarpView getScarpPanel() {
        return binding.scarpView;
    }

    @Override
    protected TextView getConfirmView() {
        return binding.textTotalCost;
    }

    @Override
    protected int getConfirmTextRes() {
        return R.string.evehicle_park_point_confirm_return_bike;
    }

    @Override
    protected int getPageTitleRes() {
        return R.string.evehicle_park_point_return_bike_confirm_park_tip;
    }

    @Override
    protected String getOrderId() {
        return getIntent().getStringExtra("extra_order_id");
    }
}
