/*
 * Groups two lists, one of EVehicleFindBikeBikeInfo and one of EVehicleFindBikeParkPoint.
 */
package com.cytavel.android.bos.evehicle.model.api.response.findbike;

import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeBikeInfo;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeParkPoint;

import java.util.List;

/**
 * Each getter returns the stored list reference itself, so changes made by a caller are seen by
 * every other holder of this object.
 */
public class FindBikeDataResult {
    /**
     * Stays null until its setter is called, so readers must check for null before iterating.
     */
    private List<EVehicleFindBikeBikeInfo> rentBikeDepotInfoList;
    /**
     * Also null until set; the setter keeps the caller's list without making a copy.
     */
    private List<EVehicleFindBikeParkPoint> rentBikeLaunchInfoList;

    public FindBikeDataResult() {
    }

    public List<EVehicleFindBikeBikeInfo> getRentBikeDepotInfoList() {
        return this.rentBikeDepotInfoList;
    }

    public List<EVehicleFindBikeParkPoint> getRentBikeLaunchInfoList() {
        return this.rentBikeLaunchInfoList;
    }

    public void setRentBikeDepotInfoList(List<EVehicleFindBikeBikeInfo> list) {
        this.rentBikeDepotInfoList = list;
    }

    public void setRentBikeLaunchInfoList(List<EVehicleFindBikeParkPoint> list) {
        this.rentBikeLaunchInfoList = list;
    }
}
