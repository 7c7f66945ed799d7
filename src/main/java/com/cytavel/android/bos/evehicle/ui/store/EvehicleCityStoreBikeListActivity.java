/*
 * Store stock list opened at "/rent/shop/stock", which the store option screen reaches with the
 * storage info extra. It turns off the base class's bike list and keeps the rest of
 * BaseCityStorageBikeListActivity unchanged.
 */
package com.cytavel.android.bos.evehicle.ui.store;

import com.cytavel.android.bos.evehicle.ui.base.BaseCityStorageBikeListActivity;
import com.cytavel.android.bos.evehicle.ui.store.viewmodel.CityStoreBikeListViewModel;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/rent/shop/stock"})
public class EvehicleCityStoreBikeListActivity extends BaseCityStorageBikeListActivity<CityStoreBikeListViewModel> {
    @Override
    protected boolean isBikeListEnabled() {
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }
}
