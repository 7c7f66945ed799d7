/*
 * Puts WirelessRepository behind a permission check. The plain state query goes straight to the
 * impl. The token query first calls hasAuth for RENT_ELECTRIC_CHANGE_WIRELESS and returns
 * defaultErrorResult if the check fails. The impl is obtained through implProvider only when a
 * query first runs.
 */
package com.cytavel.android.bos.evehicle.repository.radio.impl;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.lock.impl.AuthCheckedLockRepository;
import com.cytavel.android.bos.evehicle.repository.radio.WirelessRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;
import javax.inject.Inject;

/**
 * Checks permissions before delegating to {@link WirelessRepositoryImpl}.
 */
public class WirelessRepositoryRouter extends AuthCheckedLockRepository implements WirelessRepository {
    /**
     * Set by WirelessRepositoryRouter_MembersInjector.injectImpl; a DoubleCheck.lazy wrapper
     * returns the same impl on every get.
     */
    @Inject
    Lazy<WirelessRepositoryImpl> implProvider;

    @Inject
    WirelessRepositoryRouter() {
        super();
    }

    @Override
    public LiveData<Resource<Boolean>> queryWirelessState(String adCode) {
        AppMethodBeat.i(123973);
        LiveData<Resource<Boolean>> data = implProvider.get().queryWirelessState(adCode);
        AppMethodBeat.o(123973);
        return data;
    }

    @Override
    public LiveData<Resource<Boolean>> queryWirelessStateWithToken(String adCode, String token) {
        AppMethodBeat.i(123974);
        // Without the permission the impl is never created or called. The trace end call runs
        // before this early return so that each i call stays paired with an o call.
        if (!hasAuth(RentEBikeAuth.RENT_ELECTRIC_CHANGE_WIRELESS)) {
            LiveData<Resource<Boolean>> defaultErrorResult = defaultErrorResult();
            AppMethodBeat.o(123974);
            return defaultErrorResult;
        }
        LiveData<Resource<Boolean>> data = implProvider.get().queryWirelessStateWithToken(adCode, token);
        AppMethodBeat.o(123974);
        return data;
    }
}
