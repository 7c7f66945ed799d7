/*
 * Lets the user pick a principal from a searchable list built on BaseQueryListActivity.
 * setQueryViewModel supplies the base class with an EVehiclePrincipalQueryViewModel created from
 * the injected factory. It also sets a start index of 1 and the empty and hint texts, and binds
 * the view model to the layout. Tapping a result returns "name(phone)" to the caller under the
 * extra query_principal_info, with RESULT_OK, and closes the screen.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist.PrincipalHistoryAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.querylist.PrincipalQueryResultAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehiclePrincipalQueryViewModel;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

@RouterUri(path = "/eb/park/query/principal")
public class EVehiclePrincipalQueryListActivity extends BaseQueryListActivity<PrincipalQueryResultAdapter, PrincipalHistoryAdapter, PrincipalInfoItem> {

    /**
     * Set by the members injector. It must be in place before setQueryViewModel runs, since
     * ViewModelProviders.of uses it.
     */
    @Inject
    ViewModelProvider.Factory factory;

    @Override
    protected BaseEVehicleQueryViewModel setQueryViewModel() {
        AppMethodBeat.i(126120);
        EVehiclePrincipalQueryViewModel model = ViewModelProviders.of(this, factory)
                .get(EVehiclePrincipalQueryViewModel.class);
        setStartIndex(1);
        setEmptyText(getResources().getString(R.string.evehicle_park_point_query_principal_empty));
        setHintText(getResources().getString(R.string.evehicle_park_point_hint_query_principal));
        dataBinding.setViewModel(model);
        AppMethodBeat.o(126120);
        return model;
    }

    @Override
    protected void onQueryItemClick(PrincipalInfoItem item) {
        AppMethodBeat.i(126121);
        Intent intent = new Intent();
        // A user name "A" with phone "100" produces "A(100)". A null part is written as "null",
        // because string concatenation does that.
        intent.putExtra("query_principal_info",item.getUserName()+"("+item.getUserPhone()+")");
        setResult(RESULT_OK, intent);
        finish();
        AppMethodBeat.o(126121);
    }

    // reports window focus changes to the Matrix trace
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
