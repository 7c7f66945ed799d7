/*
 * Scan view model that checks a scanned bike number against a put-out code. loadResults overrides
 * the base class hook: it passes the bike number and the stored outCode to the repository and
 * returns the repository's LiveData.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.out.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseScanViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.outentering.CheckOutEnteringBikeNoResponse;
import com.cytavel.android.bos.evehicle.repository.outentering.OutEnteringRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import dagger.Lazy;

public class OutEnteringCaptureViewModel extends BaseScanViewModel<CheckOutEnteringBikeNoResponse> {

    @Inject
    Lazy<OutEnteringRepository> repository;

    /**
     * Set by setOutCode; until then loadResults sends null as the code.
     */
    private String outCode;

    @Inject
    public OutEnteringCaptureViewModel(@NonNull Application application) {
        super(application);
    }

    @Override protected LiveData<Resource<CheckOutEnteringBikeNoResponse>> loadResults(String bikeNo) {
        AppMethodBeat.i(126301);
        // The repository is injected after construction, so it is read only here and not in the
        // constructor.
        LiveData<Resource<CheckOutEnteringBikeNoResponse>> liveData = repository.get().checkOutEnteringBike(bikeNo, outCode);
        AppMethodBeat.o(126301);
        return liveData;
    }

    public void setOutCode(String outCode) {
        this.outCode = outCode;
    }
}
