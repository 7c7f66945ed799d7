/*
 * Shows one receive-bike order, identified by the "extra_order_id" intent extra, and finishes at
 * once when that extra is missing. onCreate binds the layout to the injected view model, observes
 * the view model's detail LiveData and a LiveDataBus refresh channel, then requests the detail.
 * Each result updates the view model, switches between the damaged-parts container and the plain
 * content layout, and decides whether the toolbar transfer item shows. Picking that item opens a
 * Flutter dispatch route for the same order.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.LiveDataBus;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.ReceiveBikeDetailDataInfo;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ReceiveBikeOrderDetailBinding;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

@RouterUri(path = {"/rent/receive/detail"})
public class EvehicleReceiveBikeOrderDetailActivity extends BaseInjectableActivity<ReceiveBikeOrderDetailViewModel> {
    private ReceiveBikeOrderDetailBinding binding;
    private String orderId;
    // Captured in onCreateOptionsMenu so the detail observer can toggle the transfer item after
    // data arrives.
    private Menu menu;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        AppMethodBeat.i(128557);
        super.onCreate(bundle);
        this.orderId = getIntent().getStringExtra("extra_order_id");
        // Without an order id nothing is inflated or observed; only finish() runs.
        if (this.orderId == null) {
            finish();
        } else {
            this.binding = (ReceiveBikeOrderDetailBinding) DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_receive_bike_order_detail);
            this.binding.setViewModel((ReceiveBikeOrderDetailViewModel) this.viewModel);
            setupActionBar(true, getString(R.string.evehicle_park_point_title_receive_bike_order_detail));
            ((ReceiveBikeOrderDetailViewModel) this.viewModel).getDetailLiveData().observe(this, new Observer<Resource<ReceiveBikeDetailDataInfo>>() {
                @Override
                public void onChanged(@Nullable Resource<ReceiveBikeDetailDataInfo> resource) {
                    AppMethodBeat.i(128553);
                    ((ReceiveBikeOrderDetailViewModel) EvehicleReceiveBikeOrderDetailActivity.this.viewModel).setStatusFromResult(resource);
                    // Status 1 applies the data, status 2 shows the resource message as a short
                    // toast, and every other status leaves the screen unchanged.
                    switch (resource.getStatus()) {
                        case 1:
                            ReceiveBikeDetailDataInfo data = resource.getData();
                            ((ReceiveBikeOrderDetailViewModel) EvehicleReceiveBikeOrderDetailActivity.this.viewModel).setDetail(data);
                            if (data != null) {
                                // Shown only when the order is UNRECEIVE and transfer is allowed;
                                // for example a COMPLETE order, or an UNRECEIVE one whose
                                // isCanTransfer() is false, keeps the item hidden.
                                EvehicleReceiveBikeOrderDetailActivity.this.menu.findItem(R.id.action_turn_send).setVisible(data.getRecoverBikeStatus() == ReceiveBikeOrderStatus.UNRECEIVE && data.isCanTransfer());
                            }
                            if (data != null && !EvehicleUtils.isEmpty(data.getDamagedParts())) {
                                // Cleared first so a reload replaces the part views instead of
                                // adding a second set; the parts container then takes the place of
                                // the content layout, and break skips the fallback below.
                                EvehicleReceiveBikeOrderDetailActivity.this.binding.partInfoContainer.removeAllViews();
                                EvehicleReceiveBikeOrderDetailActivity.this.binding.partInfoContainer.addPartInfos(data.getDamagedParts());
                                EvehicleReceiveBikeOrderDetailActivity.this.binding.partInfoContainer.setVisibility(View.VISIBLE);
                                EvehicleReceiveBikeOrderDetailActivity.this.binding.contentLayout.setVisibility(View.GONE);
                                break;
                            }
                            // Reached when data is null or has no damaged parts: the content
                            // layout is shown and the parts container hidden.
                            EvehicleReceiveBikeOrderDetailActivity.this.binding.contentLayout.setVisibility(View.VISIBLE);
                            EvehicleReceiveBikeOrderDetailActivity.this.binding.partInfoContainer.setVisibility(View.GONE);
                            break;
                        case 2:
                            EvehicleReceiveBikeOrderDetailActivity.this.toastShort(resource.getMessage());
                            break;
                        case 3:
                            break;
                        case 4:
                            break;
                        default:
                            break;
                    }
                    AppMethodBeat.o(128553);
                }
            });
            // The list fragment observes this same channel; here a null or false value is ignored
            // and true reloads this order's detail.
            LiveDataBus.getTypedChannel("request_code_receive_order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean bool) {
                    AppMethodBeat.i(128555);
                    if (bool == null || !bool.booleanValue()) {
                        AppMethodBeat.o(128555);
                        return;
                    }
                    ((ReceiveBikeOrderDetailViewModel) EvehicleReceiveBikeOrderDetailActivity.this.viewModel).loadDetail(EvehicleReceiveBikeOrderDetailActivity.this.orderId);
                    AppMethodBeat.o(128555);
                }
            });
            ((ReceiveBikeOrderDetailViewModel) this.viewModel).loadDetail(this.orderId);
        }
        AppMethodBeat.o(128557);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AppMethodBeat.i(128558);
        this.menu = menu;
        getMenuInflater().inflate(R.menu.business_evehicle_delivery_detail_toolbar_menu, menu);
        // Hidden until a loaded detail qualifies it.
        menu.findItem(R.id.action_turn_send).setVisible(false);
        boolean onCreateOptionsMenu = super.onCreateOptionsMenu(menu);
        AppMethodBeat.o(128558);
        return onCreateOptionsMenu;
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        AppMethodBeat.i(128559);
        ClickTracker.trackMenuItemClick(this, menuItem);
        // Only the transfer item opens the route, with "type" set to "1" and the current order id;
        // super.onOptionsItemSelected runs for every item, this one included.
        if (R.id.action_turn_send == menuItem.getItemId()) {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("type", "1");
            hashMap.put("orderId", this.orderId);
            FlutterRouter.INSTANCE.open(this, new URL("/rent/rescue/dispatch", hashMap));
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        AppMethodBeat.o(128559);
        return onOptionsItemSelected;
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        com.tencent.matrix.trace.core.AppMethodBeat.at(this, z);
    }
}
