/*
 * Holds the bikes being entered at a park point and turns setter calls into repository requests
 * through LiveData. setEnteringBike must come before setBikeList or postBikeLockStatus, because
 * both switchMap functions read the stored HttpEnteringBike field. setBikeList then pushes that
 * object into enteringBikeData, which fills its bike-code list and calls loadEnteringBikes.
 * postBikeLockStatus remembers a list position and posts a code/flag pair that drives
 * updateBikeStatus. Give-up and lock-fail counts are kept as ints and copied into their LiveData
 * whenever they change.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EvehicleEnteringBike;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.HttpEnteringBike;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointBikeRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;

import java.util.ArrayList;
import java.util.List;

public class EnteringBikeListViewModel extends AndroidViewModel {

    private ParkPointBikeRepository repository;

    private MutableLiveData<HttpEnteringBike> enteringBikeData = new MutableLiveData<>();
    private MutableLiveData<Pair<String, Boolean>> lockStatusData = new MutableLiveData<>();

    private HttpEnteringBike enteringBike;
    private List<EvehicleEnteringBike> bikes;
    private int position;

    private MutableLiveData<Integer> giveUpCountData = new MutableLiveData<>();
    private MutableLiveData<Integer> lockFailCountData = new MutableLiveData<>();

    private int giveUpCount = 0;
    private int lockFailCount = 0;

    private LiveData<Resource<List<String>>> bikeNoListResult;
    private LiveData<Resource<Boolean>> lockStatusResult;

    public EnteringBikeListViewModel(@NonNull Application application, ParkPointBikeRepository repository) {
        super(application);

        this.repository = repository;

        // Each new pair replaces the previous status request; the enteringBike field must already
        // be set, or reading its ids throws NullPointerException.
        lockStatusResult = Transformations.switchMap(lockStatusData, new Function<Pair<String, Boolean>, LiveData<Resource<Boolean>>>() {
            @Override
            public LiveData<Resource<Boolean>> apply(Pair<String, Boolean> input) {
                return repository.updateBikeStatus(enteringBike.getLaunchSpotId(), enteringBike.getBatchId(), input.first, input.second);
            }
        });

        bikeNoListResult = Transformations.switchMap(enteringBikeData, new Function<HttpEnteringBike, LiveData<Resource<List<String>>>>() {
            @Override
            public LiveData<Resource<List<String>>> apply(HttpEnteringBike input) {
                // The code list is written to the enteringBike field, not to input; setBikeList
                // posts that same field, so on that path they are one object.
                enteringBike.setBikeNoList(collectBikeCodes(bikes));
                return repository.loadEnteringBikes(input);
            }
        });
    }

    /**
     * Given-up bikes are skipped: codes A, B (given up), C give [A, C], and an empty list gives an
     * empty result.
     */
    private List<String> collectBikeCodes(List<EvehicleEnteringBike> bikes) {
        List<String> bikeCodes = new ArrayList<>();
        for (EvehicleEnteringBike bike : bikes) {
            if (bike.isGiveUpParkPoint()) {
                continue;
            }
            bikeCodes.add(bike.getBikeCode());
        }
        return bikeCodes;
    }

    public void postBikeLockStatus(int position, EvehicleEnteringBike bike) {
        this.position = position;
        // The flag is true for a given-up bike and null, not false, otherwise; it is passed
        // unchanged to updateBikeStatus.
        lockStatusData.setValue(new Pair<>(bike.getBikeCode(), bike.isGiveUpParkPoint() ? true : null));
    }

    public void prepareContext(Context context) {
        EvehicleUtils.onCreate(context);
    }

    public void setEnteringBike(HttpEnteringBike enteringBike) {
        this.enteringBike = enteringBike;
    }

    public void setBikeList(List<EvehicleEnteringBike> bikes) {
        this.bikes = bikes;
        getEnteringBikeData().setValue(enteringBike);
    }

    /**
     * When lockNotFailed is false only the list is replaced and no count changes. Counts are added
     * to the current totals, not reset: with one given-up bike and one unlocked bike, each total
     * rises by 1.
     */
    public void setBikeListWithCounts(List<EvehicleEnteringBike> bikes, boolean lockNotFailed) {
        this.bikes = bikes;
        if (!lockNotFailed) {
            return;
        }

        for (EvehicleEnteringBike bike : bikes) {
            if (bike.isGiveUpParkPoint()) {
                giveUpCount++;
            }

            if (!bike.isLockSuccess() && !bike.isGiveUpParkPoint()) {
                lockFailCount++;
            }
        }

        giveUpCountData.setValue(giveUpCount);
        lockFailCountData.setValue(lockFailCount);
    }

    public LiveData<Resource<List<String>>> getBikeNoListResult() {
        return bikeNoListResult;
    }

    /**
     * A null list changes nothing. Otherwise every bike that is not given up is first marked a
     * success, then each bike whose code is listed is marked failed and counted, so a code listed
     * twice counts twice.
     */
    public void markLockFailures(List<String> failedCodes) {
        if (failedCodes == null) {
            return;
        }

        lockFailCount = 0;

        for (EvehicleEnteringBike bike : bikes) {
            if (bike.isGiveUpParkPoint()) {
                continue;
            }
            bike.setLockSuccess();
        }

        for (String code : failedCodes) {
            for (EvehicleEnteringBike bike : bikes) {
                if (bike.getBikeCode().equals(code)) {
                    bike.setLockFail();
                    lockFailCount++;
                }
            }
        }
        lockFailCountData.setValue(lockFailCount);
    }

    public LiveData<Resource<Boolean>> getLockStatusResult() {
        return lockStatusResult;
    }

    public MutableLiveData<HttpEnteringBike> getEnteringBikeData() {
        return enteringBikeData;
    }

    /**
     * The list must be set; 10 bikes with 3 given up give 7.
     */
    public int getRemainingCount() {
        return bikes.size() - giveUpCount;
    }

    /**
     * Acts on the position saved by the last postBikeLockStatus; isOutOfRange can be checked
     * first. After switchType the count goes up by one if the bike is now given up, otherwise down
     * by one.
     */
    public void toggleBikeType() {
        EvehicleEnteringBike bike = bikes.get(position);
        bike.switchType();
        giveUpCount = bike.isGiveUpParkPoint() ? giveUpCount + 1 : giveUpCount - 1;
        giveUpCountData.setValue(giveUpCount);
    }

    public boolean isOutOfRange() {
        // True before any list is set or past its end: size 5 with position 5 gives true.
        return bikes == null || position >= bikes.size();
    }

    public int getPosition() {
        return position;
    }

    public MutableLiveData<Integer> getGiveUpCountData() {
        return giveUpCountData;
    }

    public MutableLiveData<Integer> getLockFailCountData() {
        return lockFailCountData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
