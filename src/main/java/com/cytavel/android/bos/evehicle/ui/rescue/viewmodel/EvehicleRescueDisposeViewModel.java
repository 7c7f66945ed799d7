package com.cytavel.android.bos.evehicle.ui.rescue.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.rescue.RescueRepository;

/**
 * Checks the bike scanned for a rescue order before it is handled; disposeResult follows the
 * latest check only.
 */
public class EvehicleRescueDisposeViewModel extends AndroidViewModel {

    private final RescueRepository repository = new RescueRepository();
    /** ticket id, rescue type and bike number of the latest check. */
    private final MutableLiveData<String[]> disposeInput = new MutableLiveData<>();
    public final LiveData<Resource<String>> disposeResult = Transformations.switchMap(disposeInput,
            new Function<String[], LiveData<Resource<String>>>() {
                @Override
                public LiveData<Resource<String>> apply(String[] input) {
                    return repository.verifyRescueDispose(input[0], input[2], input[1]);
                }
            });

    public EvehicleRescueDisposeViewModel(@NonNull Application application) {
        super(application);
    }

    public void dispose(String ticketId, String rescueType, String bikeNo) {
        disposeInput.setValue(new String[] {ticketId, rescueType, bikeNo});
    }
}
