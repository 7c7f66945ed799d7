/*
 * Holds a park point's bike list and its per-status counts, and fetches that list on request.
 * queryBikes wraps its four arguments in a BikeQuery and fires a trigger whose data source calls
 * the injected PutPointRepository. The result arrives on getResultLiveData. The caller sets the
 * counts and the list through the setters; this class does not fill them from results.
 * buildAlertMessage turns the counts into one warning text.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeListOnPointDataInfo;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeListOnPointItemData;
import com.cytavel.android.bos.evehicle.repository.storage.PutPointRepository;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.utils.LiveDataProvider;
import com.cytavel.android.bos.evehicle.ui.utils.RequestTrigger;
import com.cytavel.evehicle.R;

import java.util.List;

import javax.inject.Inject;

public class EVehicleParkPointBikeListDetailViewModel extends AndroidViewModel {

    /**
     * Used only inside the data source, so it must be injected before the first queryBikes call.
     */
    @Inject
    PutPointRepository repository;

    private int unlockedCount;
    private int idleCount;
    private int outPointCount;
    private int lowPowerCount;
    private int lostCount;
    private List<BikeListOnPointItemData> bikeList;


    /**
     * Carries one request's parameters from queryBikes to the data source unchanged.
     */
    static class BikeQuery {

        private String pointId;
        private String cityCode;
        private String status;
        private String keyword;

        public BikeQuery(String pointId, String cityCode, String status, String keyword) {
            this.pointId = pointId;
            this.cityCode = cityCode;
            this.status = status;
            this.keyword = keyword;
        }
    }

    @Inject
    public EVehicleParkPointBikeListDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each trigger maps one BikeQuery to one repository fetch; nothing here pages or merges
     * results.
     */
    private final LiveDataProvider<BikeQuery, BikeListOnPointDataInfo> pagingController = new LiveDataProvider.Builder<BikeQuery, BikeListOnPointDataInfo>()
            .setDataSource(new LiveDataProvider.DataSource<BikeQuery, BikeListOnPointDataInfo>() {
                @Override
                public LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<BikeListOnPointDataInfo>> load(BikeQuery param) {
                    return repository.fetchBikeListOnPoint(param.pointId, param.cityCode, param.status, param.keyword);
                }
            })
            .build();
    private final RequestTrigger<BikeQuery> pager = pagingController
            .createRequestTrigger();

    public void setUnlockedCount(int unlockedCount) {
        this.unlockedCount = unlockedCount;
    }

    public void queryBikes(String pointId, String cityCode, String status, String keyword) {
        pager.trigger(new BikeQuery(pointId, cityCode, status, keyword));
    }

    public void setBikeList(List<BikeListOnPointItemData> bikeList) {
        this.bikeList = bikeList;
    }

    public int getUnlockedCount() {
        return unlockedCount;
    }

    public void setIdleCount(int idleCount) {
        this.idleCount = idleCount;
    }

    public int getIdleCount() {
        return idleCount;
    }

    public void setOutPointCount(int outPointCount) {
        this.outPointCount = outPointCount;
    }

    public int getOutPointCount() {
        return outPointCount;
    }

    public void setLowPowerCount(int lowPowerCount) {
        this.lowPowerCount = lowPowerCount;
    }

    public int getLowPowerCount() {
        return lowPowerCount;
    }

    public void setLostCount(int lostCount) {
        this.lostCount = lostCount;
    }

    public int getLostCount() {
        return lostCount;
    }

    public List<BikeListOnPointItemData> getBikeList() {
        return bikeList;
    }
    
    public LiveData<Resource<BikeListOnPointDataInfo>> getResultLiveData() {
        return pagingController.getResultLiveData();
    }

    /**
     * Returns null when all four counts are zero or less. Otherwise it joins one formatted part
     * per positive count, in the order out-of-point, low-power, lost, unlocked, and wraps them in
     * the title string. Example: out-of-point 2, lost 1 and the others 0 give the out-of-point and
     * lost parts only. idleCount is not used.
     */
    public CharSequence buildAlertMessage() {
        java.lang.CharSequence sequence = null;
        int outPoint = getOutPointCount();
        int lostBike = getLostCount();
        int lowPower = getLowPowerCount();
        int unlockedBike = getUnlockedCount();
        Application application = getApplication();
        // Negative counts are treated the same as zero.
        if (lostBike > 0 || outPoint > 0 || lowPower > 0 || unlockedBike > 0) {
            StringBuilder builder = new StringBuilder();
            if (outPoint > 0) {
                builder.append(application.getString(R.string.evehicle_park_point_bike_info_alert_out_point_bike, outPoint));
            }
            if (lowPower > 0) {
                builder.append(application.getString(R.string.evehicle_park_point_bike_info_alert_low_power_bike, lowPower));
            }
            if (lostBike > 0) {
                builder.append(application.getString(R.string.evehicle_park_point_bike_info_alert_lost_bike, lostBike));
            }
            if (unlockedBike > 0) {
                builder.append(application.getString(R.string.evehicle_park_point_bike_info_alert_unlocked_bike, unlockedBike));
            }
            // The parts are joined with no separator here, so any spacing must come from the
            // string resources.
            sequence = getApplication().getString(R.string.evehicle_park_point_bike_info_alert_title, builder.toString());
        }
        return sequence;
    }
}
