/*
 * Store option screen reached at "/rent/shop/options". It shows entries for put-in, four kinds of
 * put-out, stock, SKU stock, pending acceptance and store details, and routes each tap to a native
 * or Flutter page. storageInfo and storeStatus come from BaseCityMangerOptionActivity, and the
 * option entries pass an operation code with storageInfo to openOptionPage. A store status of "0"
 * hides the option entries, and the pending entry's visibility follows the auth callbacks. Each
 * resume reloads the SKU stock, and its balances are summed into the view model's count.
 */
package com.cytavel.android.bos.evehicle.ui.store;

import android.arch.lifecycle.LiveData;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.lib.common.http.core.LoadingResultObserver;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.InventorySku;
import com.cytavel.android.bos.evehicle.model.entity.Sku;
import com.cytavel.android.bos.evehicle.ui.base.BaseCityMangerOptionActivity;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreManagerOptionViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

@RouterUri(path = {"/rent/shop/options"})
public class EvehicleCityStoreMangerOptionActivity extends BaseCityMangerOptionActivity<CityStoreManagerOptionViewModel> {
    // Pending acceptance entry, which stays null until initViews finds it in onCreate, so auth
    // callbacks that arrive earlier are recorded in pendingVisible.
    ViewGroup pendingContainer;
    // Holds the auth result for the pending entry while pendingContainer is still null, and
    // onCreate applies it after initViews. It stays false when auth is denied, when the store is
    // disabled, or when no auth callback has arrived.
    private boolean pendingVisible = false;

    // Records the click with ClickTracker, then opens the Flutter store detail page with the depot
    // id as storeGuid.
    @Instrumented
    private void onStoreInfoClick(View view) {
        AppMethodBeat.i(128053);
        ClickTracker.trackViewClick(view);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("storeGuid", this.storageInfo.getDepotId());
        FlutterRouter.INSTANCE.open(this, new URL("/rent/shop/detail", hashMap));
        AppMethodBeat.o(128053);
    }

    private void onOutTo31Click(ViewGroup viewGroup, View view) {
        AppMethodBeat.i(128056);
        reportOption("out_31", viewGroup);
        AppMethodBeat.o(128056);
    }

    // Every option entry ends up here. Put-in uses "IN", and the put-out groups use "out_29" (out
    // to user), "out_30" (storage out to store), "out_32" (storage out to park point) and "out_31"
    // (store out to store). Each code goes to openOptionPage with storageInfo and the tapped view
    // group.
    private void reportOption(String str, ViewGroup viewGroup) {
        AppMethodBeat.i(128048);
        openOptionPage(this.storageInfo, str, viewGroup);
        AppMethodBeat.o(128048);
    }

    // Opens the acceptance list for this depot, with isFromStoragePage set to false.
    @Instrumented
    private void onAcceptListClick(View view) {
        AppMethodBeat.i(128054);
        ClickTracker.trackViewClick(view);
        HelloRouter.buildRequest(this, "/rent/accept/list").putExtra("id", this.storageInfo.getDepotId()).putExtra("isFromStoragePage", false).start();
        AppMethodBeat.o(128054);
    }

    private void onOutTo32Click(ViewGroup viewGroup, View view) {
        AppMethodBeat.i(128057);
        reportOption("out_32", viewGroup);
        AppMethodBeat.o(128057);
    }

    // Unlike onStoreInfoClick, this builds the URL first and then puts storeGuid into its params
    // map.
    @Instrumented
    private void onSkuStockClick(View view) {
        AppMethodBeat.i(128055);
        ClickTracker.trackViewClick(view);
        URL url = new URL("/rent/shop/skustock");
        url.getParams().put("storeGuid", this.storageInfo.getDepotId());
        FlutterRouter.INSTANCE.open(this, url);
        AppMethodBeat.o(128055);
    }

    private void onOutTo30Click(ViewGroup viewGroup, View view) {
        AppMethodBeat.i(128058);
        reportOption("out_30", viewGroup);
        AppMethodBeat.o(128058);
    }

    // Opens the stock list at "/rent/shop/stock", which is EvehicleCityStoreBikeListActivity, with
    // storageInfo serialized under "extra_storage_info".
    @Instrumented
    private void onStockClick(View view) {
        AppMethodBeat.i(128061);
        ClickTracker.trackViewClick(view);
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_storage_info", this.storageInfo);
        HelloRouter.buildRequest(this, "/rent/shop/stock").putExtras(bundle).start();
        AppMethodBeat.o(128061);
    }

    private void onOutTo29Click(ViewGroup viewGroup, View view) {
        AppMethodBeat.i(128059);
        reportOption("out_29", viewGroup);
        AppMethodBeat.o(128059);
    }

    private void onOptionInClick(ViewGroup viewGroup, View view) {
        AppMethodBeat.i(128060);
        reportOption("IN", viewGroup);
        AppMethodBeat.o(128060);
    }

    // Finds the seven option groups, hides them when the store is disabled, attaches all click
    // listeners and subscribes to the SKU result. onCreate relies on this running before
    // pendingContainer is used.
    private void initViews() {
        AppMethodBeat.i(128044);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.business_evehicle_store_on_sell);
        ViewGroup viewGroup2 = (ViewGroup) findViewById(R.id.business_evehicle_store_option_in);
        ViewGroup viewGroup3 = (ViewGroup) findViewById(R.id.business_evehicle_store_option_out_to_user);
        ViewGroup viewGroup4 = (ViewGroup) findViewById(R.id.business_evehicle_storage_out_to_store);
        ViewGroup viewGroup5 = (ViewGroup) findViewById(R.id.business_evehicle_storage_out_to_park_point);
        ViewGroup viewGroup6 = (ViewGroup) findViewById(R.id.business_evehicle_store_out_to_store);
        ViewGroup viewGroup7 = (ViewGroup) findViewById(R.id.business_evehicle_storage_option_count);
        // When the store status is "0", all seven option entries are hidden. The
        // pending entry and the store info stay visible, and the click listeners below are still
        // attached.
        if (isDisabled()) {
            viewGroup2.setVisibility(View.GONE);
            viewGroup3.setVisibility(View.GONE);
            viewGroup4.setVisibility(View.GONE);
            viewGroup5.setVisibility(View.GONE);
            viewGroup6.setVisibility(View.GONE);
            viewGroup7.setVisibility(View.GONE);
            viewGroup.setVisibility(View.GONE);
        }
        // Assigned only here, and from then on the auth callbacks set the entry's visibility
        // directly.
        this.pendingContainer = (ViewGroup) findViewById(R.id.business_evehicle_pending_handler_count);
        viewGroup7.setOnClickListener(view -> onStockClick(view));
        viewGroup2.setOnClickListener(view -> onOptionInClick(viewGroup2, view));
        viewGroup3.setOnClickListener(view -> onOutTo29Click(viewGroup3, view));
        viewGroup4.setOnClickListener(view -> onOutTo30Click(viewGroup4, view));
        viewGroup5.setOnClickListener(view -> onOutTo32Click(viewGroup5, view));
        viewGroup6.setOnClickListener(view -> onOutTo31Click(viewGroup6, view));
        viewGroup.setOnClickListener(view -> onSkuStockClick(view));
        this.pendingContainer.setOnClickListener(view -> onAcceptListClick(view));
        findViewById(R.id.business_evehicle_store_info).setOnClickListener(view -> onStoreInfoClick(view));
        ((CityStoreManagerOptionViewModel) this.viewModel).getSkuResult().observe(this, new LoadingResultObserver<Resource<InventorySku>>(this) {
            @Override
            protected void onSuccess(Resource<InventorySku> resource) {
                AppMethodBeat.i(128040);
                if (resource.getData() == null || resource.getData().getSkuList() == null) {
                    AppMethodBeat.o(128040);
                    return;
                }
                // Sums every SKU balance, so balances 2, 5 and 0 give a count of 7, and an empty
                // list gives 0. Null data or a null list returns early and leaves the previous
                // count in place.
                int i = 0;
                for (Sku sku : resource.getData().getSkuList()) {
                    i += sku.getBalance();
                }
                ((CityStoreManagerOptionViewModel) EvehicleCityStoreMangerOptionActivity.this.viewModel).getCount().set(Integer.valueOf(i));
                AppMethodBeat.o(128040);
            }

            @Override
            protected void onError(Resource<InventorySku> resource) {
                // After the base error handling, the count is cleared to null rather than keeping
                // the last total.
                AppMethodBeat.i(128041);
                super.onError(resource);
                ((CityStoreManagerOptionViewModel) EvehicleCityStoreMangerOptionActivity.this.viewModel).getCount().set(null);
                AppMethodBeat.o(128041);
            }
        });
        AppMethodBeat.o(128044);
    }

    // Only a store status of exactly "0" disables the options; null or any other value leaves them
    // enabled.
    private boolean isDisabled() {
        AppMethodBeat.i(128045);
        boolean equals = "0".equals(this.storeStatus);
        AppMethodBeat.o(128045);
        return equals;
    }

    // Hides the pending entry, or records false when the entry has not been found yet.
    @Override
    protected void onAuthDenied() {
        AppMethodBeat.i(128046);
        if (this.pendingContainer == null) {
            this.pendingVisible = false;
        } else {
            this.pendingContainer.setVisibility(View.GONE);
        }
        AppMethodBeat.o(128046);
    }

    // refreshDepot and loadStatus feed the view model's first and second queries.
    // getBikeNumberLiveData and getCountLiveData return its first and second counts.
    @Override
    protected void refreshDepot(String str) {
        AppMethodBeat.i(128049);
        ((CityStoreManagerOptionViewModel) this.viewModel).setFirstQuery(str);
        AppMethodBeat.o(128049);
    }

    // A disabled store never shows the pending entry. Otherwise the entry is shown now, or the
    // result is recorded for onCreate if the view has not been found yet.
    @Override
    protected void onAuthGranted() {
        AppMethodBeat.i(128047);
        if (isDisabled()) {
            AppMethodBeat.o(128047);
        } else if (this.pendingContainer == null) {
            this.pendingVisible = true;
            AppMethodBeat.o(128047);
        } else {
            this.pendingContainer.setVisibility(View.VISIBLE);
            AppMethodBeat.o(128047);
        }
    }

    @Override
    protected void loadStatus(String str) {
        AppMethodBeat.i(128050);
        ((CityStoreManagerOptionViewModel) this.viewModel).setSecondQuery(str);
        AppMethodBeat.o(128050);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.business_evehicle_store_option;
    }

    @Override
    protected LiveData<Resource<Integer>> getBikeNumberLiveData() {
        AppMethodBeat.i(128051);
        LiveData<Resource<Integer>> data = ((CityStoreManagerOptionViewModel) this.viewModel).getFirstCount();
        AppMethodBeat.o(128051);
        return data;
    }

    @Override
    protected LiveData<Resource<Integer>> getCountLiveData() {
        AppMethodBeat.i(128052);
        LiveData<Resource<Integer>> data = ((CityStoreManagerOptionViewModel) this.viewModel).getSecondCount();
        AppMethodBeat.o(128052);
        return data;
    }

    @Override
    protected String getOptionRoute() {
        return "/rent/shop/options/scan";
    }

    // initViews runs after super.onCreate and before pendingContainer is used. 0 and 8 are
    // View.VISIBLE and View.GONE, so the recorded auth result is applied and the entry is hidden
    // by default.
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        AppMethodBeat.i(128042);
        super.onCreate(bundle);
        initViews();
        ViewGroup viewGroup = this.pendingContainer;
        int i = this.pendingVisible ? 0 : 8;
        viewGroup.setVisibility(i);
        // Binds the view model to the layout's viewModel variable once the views are set up.
        this.binding.setVariable(BR.viewModel, this.viewModel);
        AppMethodBeat.o(128042);
    }

    // Reloads the SKU stock for the depot on each resume, so the total is current after returning
    // from other pages. The reload is skipped while storageInfo is null.
    @Override
    protected void onResume() {
        AppMethodBeat.i(128043);
        super.onResume();
        if (this.storageInfo != null) {
            ((CityStoreManagerOptionViewModel) this.viewModel).setSkuQuery(this.storageInfo.getDepotId());
        }
        AppMethodBeat.o(128043);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }
}
