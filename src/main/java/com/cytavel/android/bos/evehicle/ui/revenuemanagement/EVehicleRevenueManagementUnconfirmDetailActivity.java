/*
 * Shows one unconfirmed revenue bill, named by the extra_order_id extra that the bill list sends,
 * and lets the user confirm it. Two observers drive the screen. The detail stream fills the
 * adapter and sets a title from the bill's time range. The action stream closes the screen with
 * RESULT_OK on success, which makes the bill list reload. Both streams show a loading dialog while
 * loading and a toast on error.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueUnconfirmDetailBean;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.adapter.EVehicleRevenueManageUnconfirmDetailAdapter;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.EVehicleRevenueManagementUnconfirmDetailViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BusinessListBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/ebrevenue/management/unconfirmed/detail"})
public class EVehicleRevenueManagementUnconfirmDetailActivity
        extends BaseDataBindingActivity<EVehicleRevenueManagementUnconfirmDetailViewModel, BusinessListBinding>
        implements View.OnClickListener {
    // Bill id from the intent, used both to load the detail and to confirm it.
    String orderId;
    private EVehicleRevenueManageUnconfirmDetailAdapter detailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_activity_revenue_manage_unconfirm_detail;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127564);
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("extra_order_id");

        setupActionBar(false, getString(R.string.business_evehicle_revenue_un_confirmed_bill));

        binding.headerBinding.bottomButton.setText(R.string.confirm);
        // detailAdapter is kept so the observer can hand it the loaded bill.
        binding.recyclerView.setAdapter(detailAdapter = new EVehicleRevenueManageUnconfirmDetailAdapter(this));
        // Clicks on this view go to onClick, which checks for the same id.
        findViewById(R.id.business_evehicle_bottom_btn).setOnClickListener(this);
        observeDetailAndConfirm();
        // The id is passed only after both observers are attached.
        viewModel.setDetailId(orderId);
        AppMethodBeat.o(127564);
    }

    private void observeDetailAndConfirm() {
        AppMethodBeat.i(127565);
        viewModel.getDetail().observe(this, new Observer<Resource<RevenueUnconfirmDetailBean>>() {
            public void onResourceChanged(@Nullable Resource<RevenueUnconfirmDetailBean> loadState) {
                AppMethodBeat.i(127559);
                // A null resource only hides the loading dialog.
                if (loadState == null) {
                    dismissLoadingDialog();
                    AppMethodBeat.o(127559);
                    return;
                }
                // status: 0 loading, 1 success, 2 error
                switch (loadState.getStatus()) {
                    case 0:
                        showLoadingDialog(R.string.loading_msg, false, null);
                        break;
                    case 1:
                        dismissLoadingDialog();
                        // On success the data must be non-null, because it fills the adapter and
                        // its time range becomes the screen title.
                        detailAdapter.setBillDetail(loadState.getData());
                        setTitle(getString(R.string.business_evehicle_revenue_detail_title,
                                loadState.getData().getBillTimeRange()));
                        break;
                    case 2:
                        dismissLoadingDialog();
                        toastShort(loadState.getMessage());
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(127559);
            }

            @Override
            public void onChanged(@Nullable Resource<RevenueUnconfirmDetailBean> resource) {
                AppMethodBeat.i(127560);
                // The framework callback forwards to onResourceChanged under its own trace ids;
                // every exit path closes the trace with the matching o call.
                onResourceChanged(resource);
                AppMethodBeat.o(127560);
            }
        });
        // Watches the confirm request, whose status codes mean the same as in the detail observer.
        viewModel.getAction().observe(this, new Observer<Resource<Object>>() {
            public void onResourceChanged(@Nullable Resource<Object> loadState) {
                AppMethodBeat.i(127561);
                if (loadState == null) {
                    dismissLoadingDialog();
                    AppMethodBeat.o(127561);
                    return;
                }
                switch (loadState.getStatus()) {
                    case 0:
                        showLoadingDialog(R.string.loading_msg, false, null);
                        break;
                    case 1:
                        dismissLoadingDialog();
                        // RESULT_OK goes back to the bill list, whose onActivityResult reloads it
                        // for request code 1001.
                        setResult(RESULT_OK);
                        // finish comes after setResult, so the result is delivered when this
                        // screen closes.
                        finish();
                        break;
                    case 2:
                        dismissLoadingDialog();
                        // On error the screen stays open and shows the message as a short toast.
                        toastShort(loadState.getMessage());
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(127561);
            }

            @Override
            public void onChanged(@Nullable Resource<Object> resource) {
                AppMethodBeat.i(127562);
                onResourceChanged(resource);
                AppMethodBeat.o(127562);
            }
        });
        AppMethodBeat.o(127565);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Each AppMethodBeat.i here is paired with an o call of the same id before the method
        // returns.
        AppMethodBeat.i(127566);
        ClickTracker.trackViewClick(v);
        if (v.getId() == R.id.business_evehicle_bottom_btn) {
            // Nothing is sent until the user accepts the confirm dialog; its callback then hands
            // the order id to setTimeRangeId.
            CommonDialog.showConfirmDialog(this, R.string.business_evehicle_revenue_confirm_bill_tip, new CommonDialog.SimpleCallback() {
                @Override
                public void onCallback(Object o) {
                    AppMethodBeat.i(127563);
                    viewModel.setTimeRangeId(orderId);
                    AppMethodBeat.o(127563);
                }
            });
        }
        AppMethodBeat.o(127566);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
