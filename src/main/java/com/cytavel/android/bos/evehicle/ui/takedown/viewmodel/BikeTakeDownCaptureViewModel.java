/*
 * Scans bikes for a take-down flow and keeps a parallel list of BatchBikeTakeDownBean for the
 * bikes the scan base class accepts. Each scanned number is checked through loadResults. An
 * accepted response comes back through addByBikeNo into acceptResponse, which appends a bean.
 * addBikes replaces the whole selection from a given list, and clearScanned empties the base
 * class's state and the bean list together.
 */
package com.cytavel.android.bos.evehicle.ui.takedown.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseScanViewModel;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.BikeCode;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;
import com.cytavel.android.bos.evehicle.model.entity.takedown.BatchBikeTakeDownBean;
import com.cytavel.android.bos.evehicle.repository.shelf.ShelfRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import dagger.Lazy;
import javax.inject.Inject;

public class BikeTakeDownCaptureViewModel extends BaseScanViewModel<BaseCheckBikeWithNoResponse> {
    @Inject
    Lazy<ShelfRepository> repository;

    /**
     * Selects the check in loadResults: true, the constructor default, uses checkPutOnShelf, and
     * false uses checkPutOffShelf.
     */
    private boolean singleCheck;

    private ArrayList<BatchBikeTakeDownBean> takenDownBeans;

    @Inject
    public BikeTakeDownCaptureViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(128170);
        singleCheck = true;
        takenDownBeans = new ArrayList<>();
        AppMethodBeat.o(128170);
    }

    @Override
    protected LiveData<Resource<BaseCheckBikeWithNoResponse>> loadResults(String bikeNo) {
        AppMethodBeat.i(128171);
        LiveData liveData;
        if (singleCheck) {
            liveData = repository.get().checkPutOnShelf(bikeNo);
        }else {
            liveData = repository.get().checkPutOffShelf(bikeNo);
        }
        AppMethodBeat.o(128171);
        return liveData;
    }

    /**
     * Replaces rather than extends the selection: clearScanned runs first, so a list that
     * EvehicleUtils.isEmpty reports as empty leaves nothing selected. Beans are appended as given,
     * with no duplicate check here, and each bike number is also handed to the base class.
     */
    public void addBikes(List<BatchBikeTakeDownBean> bikes) {
        AppMethodBeat.i(128174);
        clearScanned();
        if (EvehicleUtils.isEmpty(bikes)) {
            // The exit call is repeated before the early return so each trace entry still has a
            // matching exit.
            AppMethodBeat.o(128174);
            return;
        }
        takenDownBeans.addAll(bikes);
        for (BatchBikeTakeDownBean bean : bikes) {
            addBikeNo(bean.getBikeNo());
        }
        AppMethodBeat.o(128174);
    }

    public void setSingleCheck(boolean singleCheck) {
        this.singleCheck = singleCheck;
    }

    @Override
    protected boolean addByBikeNo(BaseCheckBikeWithNoResponse entry) {
        AppMethodBeat.i(128175);
        boolean ret = acceptResponse((BaseCheckBikeWithNoResponse) entry);
        AppMethodBeat.o(128175);
        return ret;
    }

    protected boolean acceptResponse(BaseCheckBikeWithNoResponse response) {
        AppMethodBeat.i(128172);
        // A bean is appended only when the base class accepts the response, so rejected scans
        // never reach takenDownBeans.
        boolean added = super.addByBikeNo(response);
        if (added) {
            takenDownBeans.add(BatchBikeTakeDownBean.valueOf(response.getBikeNo()));
        }
        AppMethodBeat.o(128172);
        return added;
    }

    @Override
    public void clearScanned() {
        AppMethodBeat.i(128173);
        super.clearScanned();
        takenDownBeans.clear();
        AppMethodBeat.o(128173);
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller alter this view model's
     * selection.
     */
    public ArrayList<BatchBikeTakeDownBean> getTakenDownBeans() {
        return takenDownBeans;
    }
}
