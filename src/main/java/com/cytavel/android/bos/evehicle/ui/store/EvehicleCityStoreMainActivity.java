/*
 * Lists the city's stores through BaseCityListActivity, supplying the title, the empty-list text,
 * the item layout, the binding variable and the store LiveData from CityStoreMainViewModel.
 * Picking a store opens the store option screen at "/rent/shop/options" with that store's id and
 * name.
 */
package com.cytavel.android.bos.evehicle.ui.store;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.StoreInfo;
import com.cytavel.android.bos.evehicle.ui.base.BaseCityListActivity;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreMainViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@RouterUri(path = {"/storage/manager/city/store/list"})
public class EvehicleCityStoreMainActivity extends BaseCityListActivity<CityStoreMainViewModel, StoreInfo> {
    @Override
    protected int getTitleResId() {
        return R.string.business_evehicle_store_list_title;
    }

    // i indexes the base class's items list, and the chosen store's storeId and storeName become
    // extras of the option route.
    @Override
    protected void onItemSelected(int i) {
        AppMethodBeat.i(128037);
        StoreInfo storeInfo = (StoreInfo) this.items.get(i);
        HelloRouter.buildRequest(this, "/rent/shop/options").putExtra("storeId", storeInfo.getStoreId()).putExtra("storeName", storeInfo.getStoreName()).start();
        AppMethodBeat.o(128037);
    }

    // The string argument is not used, and every load refreshes the whole store list.
    @Override
    protected void loadData(String str) {
        AppMethodBeat.i(128038);
        ((CityStoreMainViewModel) this.viewModel).refresh();
        AppMethodBeat.o(128038);
    }

    @Override
    protected int getEmptyTitleResId() {
        return R.string.business_evehicle_store_list_no_data;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.storeInfo;
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.business_evehicle_city_store_item;
    }

    // Returns the view model's store list LiveData for the base class to observe.
    @Override
    protected LiveData getDataLiveData() {
        AppMethodBeat.i(128039);
        LiveData<Resource<List<StoreInfo>>> data = ((CityStoreMainViewModel) this.viewModel).getStoreList();
        AppMethodBeat.o(128039);
        return data;
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }
}
