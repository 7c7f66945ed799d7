/*
 * Validates scanned bike numbers for entry at a park point and packs the scanned codes into an
 * entry request. loadResults checks each bike number through the repository together with
 * cityGuid, while buildEnteringBike combines the scanned codes with the point's guid and name, the
 * batch number, city data and the current location's ad code.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseScanViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.ValidateBikeRentStatusResponse;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.HttpEnteringBike;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointBikeRepository;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.mapbundle.LocationManagerImpl;

import java.util.ArrayList;
import java.util.List;

public class EnteringBikeCaptureViewModel extends BaseScanViewModel<ValidateBikeRentStatusResponse> {

    private ParkPointBikeRepository bikeRentRepository;
    /**
     * Passed to each validation in loadResults; it stays null unless setCityGuid runs before
     * scanning.
     */
    private String cityGuid;

    public EnteringBikeCaptureViewModel(@NonNull Application application, ParkPointBikeRepository bikeRentRepository) {
        super(application);
        this.bikeRentRepository = bikeRentRepository;
    }

    @Override
    protected LiveData<Resource<ValidateBikeRentStatusResponse>> loadResults(String bikeNo) {
        return bikeRentRepository.validateBikeRentStatus(bikeNo, cityGuid);
    }

    public HttpEnteringBike buildEnteringBike(Context context, ParkPointDataSource point) {
        // Copies scannedCodes so later scans do not change the list inside the built request.
        List<String> bikeNos = new ArrayList<>(scannedCodes);

        HttpEnteringBike enteringBike = new HttpEnteringBike();
        enteringBike.setLaunchSpotId(point.getGuid());
        enteringBike.setBatchId(EvehicleUtils.getBatchNo(context));
        // The city code comes from EvehicleUtils, while the city name and ad code come from the
        // current location, not from the point.
        enteringBike.setCityCode(EvehicleUtils.getCityCode());
        enteringBike.setCityName(LocationManagerImpl.getInstance().getCity());
        enteringBike.setName(point.getName());
        enteringBike.setAdCode(LocationManagerImpl.getInstance().getAdCode());
        // The city guid in the request comes from preferences, with an empty string when none is
        // stored, not from the cityGuid field used for validation.
        enteringBike.setCityGuid(MaintainPreferences.getPreferences(context)
                .getString("last_city_guid", ""));
        enteringBike.setBikeNoList(bikeNos);

        return enteringBike;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

}
