/*
 * A bike-number query row holding a bike number and tab city code; its query type is BIKENUM, so
 * the base constructor stores that constant's ordinal as the type.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleQueryHistoryType;

import lombok.ToString;

@ToString
public class BikeNumInfoItem extends BaseQueryInfoItem {

    private String bikeNo;
    private String tabCityCode;

    /**
     * Returns a constant without reading fields, because the base constructor calls it before
     * bikeNo and tabCityCode are assigned.
     */
    @NonNull
    @Override
    public EVehicleQueryHistoryType getQueryType() {
        return EVehicleQueryHistoryType.BIKENUM;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getTabCityCode() {
        return tabCityCode;
    }

    public void setTabCityCode(String tabCityCode) {
        this.tabCityCode = tabCityCode;
    }
}
