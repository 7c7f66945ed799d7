/*
 * Depot stock screen with two tabs, bikes and parts, each backed by its own fragment in one shared
 * container. The intent extra "extra_handle_repair_order_args" picks which tab opens first, and it
 * defaults to the first tab.
 */
package com.cytavel.android.bos.evehicle.ui.storage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.ui.base.EvehicleStoragePartListFragment;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.EvehicleStorageListViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.EvehicleStorageListBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

@RouterUri(path = "/rent/store/stock")
public class EvehicleCityStorageBikeListActivity extends BaseDataBindingActivity<EvehicleStorageListViewModel, EvehicleStorageListBinding> {

    /**
     * Index of the tab to open, read from the intent in onCreate; given the fragment order, 0 is
     * bikes and 1 is parts.
     */
    int initialTab;

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_activity_storage_list;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127777);
        super.onCreate(savedInstanceState);
        initialTab = getIntent().getIntExtra("extra_handle_repair_order_args", 0);
        setupActionBar(true);
        // Titles and fragments are matched by index, so both lists must keep the same order.
        String[] tabs = new String[]{getApplication().getString(R.string.business_evehicle_activity_storage_list_bike),
                getApplication().getString(R.string.business_evehicle_activity_storage_list_part)};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(EvehicleCityStorageBikeListFragment.createInstance());
        fragments.add(EvehicleStoragePartListFragment.newInstance());
        binding.tabLayout.setTabData(tabs, this, R.id.business_evehicle_storage_container, fragments);

        // Only an index up to the last fragment is applied: 1 opens the parts tab, while 2 or more
        // leaves the tab layout at its own default.
        if (initialTab <= fragments.size() - 1){
            binding.tabLayout.setCurrentTab(initialTab);
        }
        AppMethodBeat.o(127777);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
