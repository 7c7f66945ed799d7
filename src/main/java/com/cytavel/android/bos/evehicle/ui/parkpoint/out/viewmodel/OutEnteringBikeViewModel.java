/*
 * Keeps the bikes of one put-out batch, counts how many the user marks as given up, and submits
 * the rest through the repository. loadBikes stores the batch bean and bike list, then posts to
 * the inherited loading LiveData. The switchMap built in the constructor reacts to that value by
 * copying the kept bike codes into the bean. It returns the repository's submit LiveData, which
 * resultLive then mirrors. toggleBikeType flips one bike and publishes the running give-up count.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.out.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.outentering.OutEnteringBean;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EvehicleEnteringBike;
import com.cytavel.android.bos.evehicle.repository.outentering.OutEnteringRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class OutEnteringBikeViewModel extends BaseViewModel {
    @Inject
    Lazy<OutEnteringRepository> repository;
    private OutEnteringBean outBean;
    private MutableLiveData<Integer> giveUpCountLive;
    private List<EvehicleEnteringBike> bikes;
    private int giveUpCount;

    LiveData<Resource<Boolean>> resultLive;

    @Inject
    public OutEnteringBikeViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(126292);
        giveUpCountLive = new MutableLiveData<>();
        // Every value posted to the loading trigger submits the bikes that were not given up
        resultLive = Transformations.switchMap(getLoadingLiveData(), new Function<Boolean, LiveData<Resource<Boolean>>>() {

            // The posted Boolean is unused; outBean and bikes must already be set, which loadBikes
            // does before it posts.
            public LiveData<Resource<Boolean>> submitPutOut(Boolean ignored) {
                AppMethodBeat.i(126290);
                fillBikeNos();
                LiveData<Resource<Boolean>> resourceLiveData = repository.get().submitPutOutBatch(outBean,
                        EvehicleUtils.getCityName(), EvehicleUtils.getLastCityCode(getApplication()), EvehicleUtils.getCityCode());
                AppMethodBeat.o(126290);
                return resourceLiveData;
            }

            @Override
            public LiveData<Resource<Boolean>> apply(Boolean obj) {
                AppMethodBeat.i(126291);
                LiveData<Resource<Boolean>> submitPutOut = submitPutOut(obj);
                AppMethodBeat.o(126291);
                return submitPutOut;
            }
        });
        AppMethodBeat.o(126292);
    }

    /**
     * Builds a fresh list each call. For example, bikes A kept, B given up and C kept give the
     * bean the numbers [A, C].
     */
    private void fillBikeNos() {
        AppMethodBeat.i(126293);
        List<String> strings = new ArrayList<>();
        for (EvehicleEnteringBike bike : bikes) {
            if (bike.isGiveUpParkPoint()) continue;
            strings.add(bike.getBikeCode());
        }
        outBean.setBikeNos(strings);
        AppMethodBeat.o(126293);
    }

    public void toggleBikeType(int position) {
        AppMethodBeat.i(126294);
        EvehicleEnteringBike bike = bikes.get(position);
        bike.switchType();
        // Reads the flag after switching it. With a count of 0, marking bike 1 as given up makes
        // it 1, and switching it back returns it to 0.
        giveUpCount = bike.isGiveUpParkPoint() ? giveUpCount + 1 : giveUpCount - 1;
        // setValue must run on the main thread.
        giveUpCountLive.setValue(giveUpCount);
        AppMethodBeat.o(126294);
    }

    public void loadBikes(OutEnteringBean outEnteringBean, List<EvehicleEnteringBike> list) {
        AppMethodBeat.i(126295);
        this.outBean = outEnteringBean;
        this.bikes = list;
        // postValue may be called from any thread; the submit runs once the value reaches the main
        // thread, and only while resultLive has an active observer.
        getLoadingLiveData().postValue(true);
        AppMethodBeat.o(126295);
    }

    /**
     * Replaces the list without posting, so no submit is triggered.
     */
    public void setBikes(List<EvehicleEnteringBike> bikes) {
        this.bikes = bikes;
    }

    public MutableLiveData<Integer> getGiveUpCountLive() {
        return giveUpCountLive;
    }

    public LiveData<Resource<Boolean>> getResultLive() {
        return resultLive;
    }
}
