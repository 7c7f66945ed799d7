/*
 * Adds plate-number checking and plate changing to the inherited bike lookup. Both methods return
 * LiveData carrying a Boolean Resource and accept null arguments.
 */
package com.cytavel.android.bos.evehicle.repository.plate;

import android.arch.lifecycle.LiveData;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.bike.BikeInfoRepository;

public interface PlateRepository extends BikeInfoRepository {

    LiveData<Resource<Boolean>> verifyPlateNo(@Nullable String plateNo);

    LiveData<Resource<Boolean>> changePlateNo(@Nullable String bikeGuid,@Nullable String plateNo);
}
