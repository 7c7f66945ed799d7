package com.cytavel.android.bos.evehicle.ui.returnbike;

import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.cytavel.android.bos.evehicle.ui.base.scarp.DamagedScarpView;
import com.cytavel.android.bos.evehicle.ui.base.scarp.IntactScarpView;
import com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel.ReceiveCarReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.NumberFormatUtils;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessEvehicleReceiveOrderReturnBikeBinding;
import com.sankuai.waimai.router.annotation.RouterUri;

/**
 * Returns a receive order's bike ("extra_order_id", the order the receive-order list hands on): the intact or damaged form, the overdue fee the
 * order owes, and the confirm that sends the return; done, the screen closes with RESULT_OK.
 */
@RouterUri(path = "/rent/receive/handle")
public class EvehicleReceiveOrderReturnBikeActivity extends AbstractReturnBikeActivity<ReceiveCarReturnBikeViewModel, BusinessEvehicleReceiveOrderReturnBikeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_receive_order_return_bike;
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
        binding.totalCost.setText(fee);
    }

    @Override
    protected int getActionBarTitleRes() {
        return R.string.evehicle_menu_rent_return_bike;
    }

    @Override
    protected int getRequestCode() {
        return 47;
    }

    @Override
    protected IntactScarpView getScarpView() {
        return binding.completePane;
    }

    @Override
    protected DamagedScarpView getScarpPanel() {
        return binding.scarpPane;
    }

    @Override
    protected TextView getConfirmView() {
        return binding.submitButton;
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
