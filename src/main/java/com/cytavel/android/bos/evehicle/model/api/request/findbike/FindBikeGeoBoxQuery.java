/*
 * The map-area part of a filter or park-point search: a FindBikeGeoBox rectangle plus an area
 * code, a city code and a separate tabCityCode, each set on its own through plain setters.
 */
package com.cytavel.android.bos.evehicle.model.api.request.findbike;

public class FindBikeGeoBoxQuery {

    private String adCode;

    private String cityCode;

    private FindBikeGeoBox geoBox;

    /**
     * Kept apart from cityCode, so the two may hold different values; nothing here keeps them in
     * step.
     */
    private String tabCityCode;

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public FindBikeGeoBox getGeoBox() {
        return geoBox;
    }

    public String getTabCityCode() {
        return tabCityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setGeoBox(FindBikeGeoBox geoBox) {
        this.geoBox = geoBox;
    }

    public void setTabCityCode(String tabCityCode) {
        this.tabCityCode = tabCityCode;
    }
}
