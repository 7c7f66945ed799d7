/*
 * Bike stock list tab shown by EvehicleCityStorageBikeListActivity. It reuses
 * BaseCityStorageBikeListFragment with the evehicle bike list view model and turns the bike list
 * on.
 */
package com.cytavel.android.bos.evehicle.ui.storage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.ui.base.BaseCityStorageBikeListFragment;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.BaseEvehicleCityStorageBikeListViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleCityStorageBikeListFragment extends BaseCityStorageBikeListFragment<BaseEvehicleCityStorageBikeListViewModel> {

    /**
     * Factory used by the stock activity; it sets an empty argument bundle, so a fragment made
     * here has non-null arguments.
     */
    public static BaseCityStorageBikeListFragment createInstance() {
        AppMethodBeat.i(127779);
        BaseCityStorageBikeListFragment fragment = new EvehicleCityStorageBikeListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        AppMethodBeat.o(127779);
        return fragment;
    }

    @Override
    protected Class<BaseEvehicleCityStorageBikeListViewModel> getViewModelClass() {
        // Tells the base fragment which view model class to obtain.
        return BaseEvehicleCityStorageBikeListViewModel.class;
    }

    @Override
    protected boolean isBikeListEnabled() {
        // Fixed to true, so this subclass always has the bike list enabled in the base fragment.
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127778);
        super.onViewCreated(view, savedInstanceState);
        AppMethodBeat.o(127778);
    }

}
