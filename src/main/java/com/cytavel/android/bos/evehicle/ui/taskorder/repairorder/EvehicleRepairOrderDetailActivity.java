/*
 * Shows one repair order, loaded by the id passed in extra_order_id, and lets the user cancel it
 * from the options menu when the loaded detail allows. onCreate closes the screen at once if the
 * id is missing; otherwise it binds the view model, seeds it with an empty RepairOrderDetailInfo,
 * and observes two streams, the detail load result and a receive result. A successful receive, or
 * RESULT_OK coming back for request code 2001 or 3001, sets RESULT_OK here and reloads the detail,
 * so the caller can see that the order changed. The menu is stored in onCreateOptionsMenu so the
 * detail observer can toggle its first item.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.IRepairOrderDetailInfo;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.RepairOrderDetailInfo;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderDetailViewModel;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RepairOrderDetailBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Registered under /rent/repair/detail; extra_order_id is required and extra_tab_city_code is
 * passed on to the view model.
 */
@RouterUri(path = {"/rent/repair/detail"})
public class EvehicleRepairOrderDetailActivity extends BaseInjectableActivity<EvehicleRepairOrderDetailViewModel> {
    private static final String TAG = EvehicleRepairOrderDetailActivity.class.getSimpleName();
    // Created in onCreate with DataBindingUtil.setContentView, which both sets the layout and
    // returns this binding.
    private RepairOrderDetailBinding binding;
    // Required for loading; reused for every reload after a receive or a returned activity result.
    String orderId;
    // Set in onCreateOptionsMenu; the detail observer shows or hides its first item.
    private Menu optionsMenu;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        AppMethodBeat.i(128822);
        super.onCreate(bundle);
        this.orderId = getIntent().getStringExtra("extra_order_id");
        // Without an order id nothing can be loaded, so the activity finishes before setting a
        // layout, still closing its trace pair before returning.
        if (this.orderId == null) {
            finish();
            AppMethodBeat.o(128822);
            return;
        }
        Intent intent = getIntent();
        this.binding = (RepairOrderDetailBinding) DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_repair_order_detail);
        this.binding.setViewModel((EvehicleRepairOrderDetailViewModel) this.viewModel);
        setupActionBar(true, R.string.evehicle_repair_order_detail_title);
        ((EvehicleRepairOrderDetailViewModel) this.viewModel).setDetailInfo(new RepairOrderDetailInfo());
        String stringExtra = intent.getStringExtra("extra_tab_city_code");
        ((EvehicleRepairOrderDetailViewModel) this.viewModel).setOrderId(stringExtra);
        ((EvehicleRepairOrderDetailViewModel) this.viewModel).loadDetail(this.orderId);
        ((EvehicleRepairOrderDetailViewModel) this.viewModel).getDetailResult().observe(this, new Observer() {
            public void onDetailResult(@Nullable Resource<RepairOrderDetailInfo> resource) {
                AppMethodBeat.i(128818);
                ((EvehicleRepairOrderDetailViewModel) EvehicleRepairOrderDetailActivity.this.viewModel).setStatusFromResult(resource);
                // Status 4 is ignored here, 1 stores the data and updates the menu, and any other
                // status toasts the message.
                int status = resource.getStatus();
                if (status != 4) {
                    if (status != 1) {
                        EvehicleRepairOrderDetailActivity.this.toastShort(resource.getMessage());
                    } else {
                        RepairOrderDetailInfo data = resource.getData();
                        ((EvehicleRepairOrderDetailViewModel) EvehicleRepairOrderDetailActivity.this.viewModel).setDetailInfo(data);
                        // The cancel menu entry is only shown for orders that can still be cancelled.
                        EvehicleRepairOrderDetailActivity.this.optionsMenu.getItem(0).setVisible(data != null && data.isCanCancel());
                    }
                }
                AppMethodBeat.o(128818);
            }

            @Override
            public void onChanged(@Nullable Object obj) {
                AppMethodBeat.i(128819);
                onDetailResult((Resource) obj);
                AppMethodBeat.o(128819);
            }
        });
        ((EvehicleRepairOrderDetailViewModel) this.viewModel).getReceiveResult().observe(this, new Observer() {
            public void onReceiveResult(@Nullable Resource<EmptyApiResponse> resource) {
                AppMethodBeat.i(128820);
                // Status 4 shows the loading dialog; 1 reports RESULT_OK, reloads the detail and
                // dismisses the dialog; 2 toasts the message and dismisses it; other statuses do
                // nothing.
                int status = resource.getStatus();
                if (status != 4) {
                    switch (status) {
                        case 1:
                            EvehicleRepairOrderDetailActivity.this.setResult(Activity.RESULT_OK);
                            ((EvehicleRepairOrderDetailViewModel) EvehicleRepairOrderDetailActivity.this.viewModel).loadDetail(EvehicleRepairOrderDetailActivity.this.orderId);
                            EvehicleRepairOrderDetailActivity.this.dismissLoadingDialog();
                            break;
                        case 2:
                            EvehicleRepairOrderDetailActivity.this.toastShort(resource.getMessage());
                            EvehicleRepairOrderDetailActivity.this.dismissLoadingDialog();
                            break;
                        default:
                            break;
                    }
                } else {
                    EvehicleRepairOrderDetailActivity.this.showLoadingDialog(R.string.evehicle_loading, false, null);
                }
                AppMethodBeat.o(128820);
            }

            @Override
            public void onChanged(@Nullable Object obj) {
                AppMethodBeat.i(128821);
                onReceiveResult((Resource) obj);
                AppMethodBeat.o(128821);
            }
        });
        ((EvehicleRepairOrderDetailViewModel) this.viewModel).loadDetail(this.orderId);
        AppMethodBeat.o(128822);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AppMethodBeat.i(128823);
        this.optionsMenu = menu;
        getMenuInflater().inflate(R.menu.business_evehicle_menu_repair_order_detail, menu);
        boolean onCreateOptionsMenu = super.onCreateOptionsMenu(menu);
        AppMethodBeat.o(128823);
        return onCreateOptionsMenu;
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        AppMethodBeat.i(128824);
        ClickTracker.trackMenuItemClick(this, menuItem);
        if (R.id.evehicle_menu_create_repair_order_detail_cancel == menuItem.getItemId()) {
            // Starts the cancel screen with the current detail's order id under "id" and request
            // code 2001, so its RESULT_OK comes back through onActivityResult; the detail is the
            // one last stored by the detail observer, or the empty object from onCreate.
            HelloRouter.buildRequest(this, "/rent/repair/cancel").putExtra("id", ((IRepairOrderDetailInfo) ((EvehicleRepairOrderDetailViewModel) this.viewModel).getDetailInfo().get()).getOrderId()).setRequestCode(2001).start();
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        AppMethodBeat.o(128824);
        return onOptionsItemSelected;
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        AppMethodBeat.i(128825);
        super.onActivityResult(i, i2, intent);
        Logger.logWarningWithTag(TAG, "onActivityResult \uff1arequestCode = " + i);
        // -1 is Activity.RESULT_OK; for example, returning OK from the cancel screen under request
        // code 2001 marks this screen's result OK and refreshes the order.
        if (-1 == i2 && (2001 == i || 3001 == i)) {
            setResult(Activity.RESULT_OK);
            ((EvehicleRepairOrderDetailViewModel) this.viewModel).loadDetail(this.orderId);
        }
        AppMethodBeat.o(128825);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }
}
