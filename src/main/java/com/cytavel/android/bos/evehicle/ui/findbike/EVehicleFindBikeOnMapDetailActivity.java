/*
 * Registers the find-bike-on-map screen under the router path for the detail page and reuses all
 * the behavior of EVehicleFindBikeOnMapActivity; its onCreate only adds tracing around the
 * parent's setup.
 */
package com.cytavel.android.bos.evehicle.ui.findbike;

import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

@RouterUri(path = {"/rent/find/detail"})
public class EVehicleFindBikeOnMapDetailActivity extends EVehicleFindBikeOnMapActivity {


    @Inject
    ViewModelProvider.Factory viewModelFactory2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(124924);
        super.onCreate(savedInstanceState);
        AppMethodBeat.o(124924);
    }

    // Passes focus changes to AppMethodBeat for tracing.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
