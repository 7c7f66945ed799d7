/*
 * Declares the find-bike data calls, each returning LiveData of a Resource, and inherits the
 * bike-detail and lock-key calls, so one implementation serves all three.
 */
package com.cytavel.android.bos.evehicle.repository.findbike;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.findbike.FindBikeFilterBikeRequestArgs;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeFilterBikeContainer;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeParkPointV2;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeFindMapFliterInfo;
import com.cytavel.android.bos.evehicle.repository.bike.BikeDetailRepository;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeCountRequest;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;

import java.util.List;

public interface FindBikeRepository extends BikeDetailRepository, LockKeyRepository {

    LiveData<Resource<BikeFindMapFliterInfo>> getFilterInfo();

    LiveData<Resource<EVehicleFindBikeFilterBikeContainer>> getFilterBikes(FindBikeFilterBikeRequestArgs params);

    /**
     * In FindBikeRepositoryImpl this and fetchFindBikeStatus share one path and differ only in the
     * type sent: 1 here and 2 there.
     */
    LiveData<Resource<BikeCountRequest>> fetchFindBikeResult(String bikeNo);

    LiveData<Resource<List<EVehicleFindBikeParkPointV2>>> getParkPoints(final FindBikeFilterBikeRequestArgs params);

    LiveData<Resource<BikeCountRequest>> fetchFindBikeStatus(String bikeNo);

    /**
     * The implementation reports only true on success and does not pass on the refreshed location.
     */
    LiveData<Resource<Boolean>> refreshBikeLocation(String bikeNo);

    LiveData<Resource<Boolean>> checkBikeAvailable(String bikeNo);
}
