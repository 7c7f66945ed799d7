/*
 * Runs every shelf operation the same way. It builds the matching request object, fills in the
 * bike number or list, builds a command with a callback and executes it. Then it returns the
 * callback's LiveData, through which the caller sees the outcome that reaches the callback.
 * Single-bike checks use a SimpleCheckBikeWithNoCallback created with the bike number, and batch
 * operations use a plain LiveDataApiCallback.
 */
package com.cytavel.android.bos.evehicle.repository.shelf.impl;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.takedown.PulOffShelfCheckRequest;
import com.cytavel.android.bos.evehicle.model.api.request.takedown.PutOffShelfRequest;
import com.cytavel.android.bos.evehicle.model.api.request.takedown.PutOnShelfCheckRequest;
import com.cytavel.android.bos.evehicle.model.api.request.takedown.PutOnShelfRequest;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;
import com.cytavel.android.bos.evehicle.model.api.response.SimpleCheckBikeWithNoCallback;
import com.cytavel.android.bos.evehicle.repository.shelf.ShelfRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class ShelfRepositoryImpl implements ShelfRepository {

    /**
     * Set after construction by ShelfRepositoryMembersInjector.injectHttpProvider, so it is still
     * null inside the constructor. The Lazy wrapper delays getting CommonComponents.
     */
    @Inject
    Lazy<CommonComponents> httpProvider;

    @Inject
    public ShelfRepositoryImpl() {
    }

    @Override
    public LiveData<Resource<BaseCheckBikeWithNoResponse>> checkPutOnShelf(String bikeNo) {
        AppMethodBeat.i(124242);
        // A new callback for each call gives each check its own LiveData, so checks on different
        // bikes never share a result.
        SimpleCheckBikeWithNoCallback simpleCheckBikeWithNoCallback = new SimpleCheckBikeWithNoCallback(bikeNo);
        // setBikeNo runs before buildCmd, so the command is built from a filled request and is
        // executed at once.
        new PutOnShelfCheckRequest().setBikeNo(bikeNo).buildCmd(false, simpleCheckBikeWithNoCallback).execute();
        LiveData result = simpleCheckBikeWithNoCallback.getResult();
        AppMethodBeat.o(124242);
        return result;
    }

    @Override
    public LiveData<Resource<String[]>> putOffShelf(List<String> list) {
        AppMethodBeat.i(124241);
        // A new callback for each call. Its LiveData is typed as raw LiveData here and returned as
        // Resource<String[]>.
        LiveDataApiCallback liveDataApiCallback = new LiveDataApiCallback();
        new PutOffShelfRequest().setBikeNoList(list).buildCmd(false, liveDataApiCallback).execute();
        LiveData result = liveDataApiCallback.getResult();
        AppMethodBeat.o(124241);
        return result;
    }

    @Override
    public LiveData<Resource<BaseCheckBikeWithNoResponse>> checkPutOffShelf(String bikeNo) {
        AppMethodBeat.i(124244);
        SimpleCheckBikeWithNoCallback simpleCheckBikeWithNoCallback = new SimpleCheckBikeWithNoCallback(bikeNo);
        // Same steps as checkPutOnShelf, but it sends a PulOffShelfCheckRequest.
        new PulOffShelfCheckRequest().setBikeNo(bikeNo).buildCmd(false, simpleCheckBikeWithNoCallback).execute();
        LiveData result = simpleCheckBikeWithNoCallback.getResult();
        AppMethodBeat.o(124244);
        return result;
    }

    @Override
    public LiveData<Resource<String[]>> putOnShelf(List<String> list) {
        AppMethodBeat.i(124243);
        LiveDataApiCallback liveDataApiCallback = new LiveDataApiCallback();
        // Same steps as putOffShelf, but the list goes into a PutOnShelfRequest.
        new PutOnShelfRequest().setBikeNoList(list).buildCmd(false, liveDataApiCallback).execute();
        LiveData result = liveDataApiCallback.getResult();
        AppMethodBeat.o(124243);
        return result;
    }
}
