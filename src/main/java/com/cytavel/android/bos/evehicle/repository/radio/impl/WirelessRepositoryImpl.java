/*
 * Answers the radio queries with view components taken from the ComponentProvider. Each method
 * builds a fresh MutableLiveData, fetches a component, passes it the input, attaches a listener
 * that posts callback results into that LiveData, and calls execute last. Lock behaviour comes
 * from LockRepositoryImpl. The api field is read on every call, so it must be injected before
 * either query runs.
 */
package com.cytavel.android.bos.evehicle.repository.radio.impl;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.bike.unlock.BikeUnlockStatusView;
import com.cytavel.android.bos.evehicle.bike.unlock.BikeUnlockView;
import com.cytavel.android.bos.evehicle.repository.lock.impl.LockRepositoryImpl;
import com.cytavel.android.bos.evehicle.repository.radio.WirelessRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * 电台
 *
 */
public class WirelessRepositoryImpl extends LockRepositoryImpl implements WirelessRepository {

    /**
     * Filled by WirelessRepositoryImpl_MembersInjector.injectApi after construction, not by the
     * constructor.
     */
    @Inject
    ComponentProvider api;

    @Inject
    WirelessRepositoryImpl() {
    }

    @Override
    public LiveData<Resource<Boolean>> queryWirelessState(String adCode) {
        AppMethodBeat.i(123967);
        final MutableLiveData<Resource<Boolean>> liveData = new MutableLiveData<>();

        // A null code ends here with idle, and no component is fetched.
        if (adCode == null) {
            liveData.postValue(Resource.idle());
        } else {
            // Observers first see success with a null value. The unlock-status answer comes later
            // as loading carrying canUnlock, and a failure comes as an error carrying only the
            // message em.
            liveData.postValue(Resource.success((Boolean) null));

            BikeUnlockStatusView view = api.getComponent(BikeUnlockStatusView.class);

            view.queryUnlockStatus(adCode);
            view.setListener(new BikeUnlockStatusView.BikeUnlockStatusListener() {
                @Override
                public void onUnlockStatusResult(boolean canUnlock) {
                    AppMethodBeat.i(123963);
                    liveData.postValue(Resource.loading(canUnlock));
                    AppMethodBeat.o(123963);
                }

                @Override
                public void onFailed(int ec, String em) {
                    AppMethodBeat.i(123964);
                    liveData.postValue(Resource.errorWithMessage(null, em));
                    AppMethodBeat.o(123964);
                }

                @Override
                public void onCanceled() {

                }
            });

            // Called only after setListener, so the listener is already attached when the
            // component runs.
            view.execute();
        }
        AppMethodBeat.o(123967);
        return liveData;
    }

    @Override
    public LiveData<Resource<Boolean>> queryWirelessStateWithToken(String adCode, String token) {
        AppMethodBeat.i(123968);
        final MutableLiveData<Resource<Boolean>> liveData = new MutableLiveData<>();

        // Both the code and the token are needed; if either is null the result is idle and nothing
        // is requested.
        if (token == null || adCode == null) {
            liveData.postValue(Resource.idle());
        } else {
            liveData.postValue(Resource.success((Boolean) null));

            BikeUnlockView view = api.getComponent(BikeUnlockView.class);
            // releaseBike gets the code and unlockBike the token, both before execute. Success
            // posts loading(true), failure posts an error with em and a null value, and cancel
            // posts nothing, so the initial success(null) stays.
            view.releaseBike(adCode);

            view.unlockBike(token);
            view.setListener(new BikeUnlockView.BikeUnlockListener() {
                @Override
                public void onUnlockSuccess() {
                    AppMethodBeat.i(123965);
                    liveData.postValue(Resource.loading(true));
                    AppMethodBeat.o(123965);
                }

                @Override
                public void onFailed(int ec, String em) {
                    AppMethodBeat.i(123966);
                    liveData.postValue(Resource.errorWithMessage(null, em));
                    AppMethodBeat.o(123966);
                }

                @Override
                public void onCanceled() {

                }
            });

            view.execute();
        }

        AppMethodBeat.o(123968);
        return liveData;
    }
}
