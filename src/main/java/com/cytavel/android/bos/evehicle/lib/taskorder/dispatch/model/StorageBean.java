/*
 * Holds a vehicle number, a city code and three depot fields as strings, all null until set. Each
 * setter returns this, so a bean can be built in one chained expression such as new
 * StorageBean().setDepotId(id).setDepotName(name). It is not Parcelable.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model;

public class StorageBean {

    private String bikeNumber;
    private String cityCode;
    /**
     * Stored exactly as given; this class does no joining or formatting of its own.
     */
    private String depotDetailAddressConcat;
    private String depotId;
    private String depotName;

    public String getBikeNumber() {
        return bikeNumber;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDepotDetailAddressConcat() {
        return depotDetailAddressConcat;
    }

    public String getDepotId() {
        return depotId;
    }

    public String getDepotName() {
        return depotName;
    }

    public StorageBean setBikeNumber(String bikeNumber) {
        this.bikeNumber = bikeNumber;
        return this;
    }

    public StorageBean setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public StorageBean setDepotDetailAddressConcat(String depotDetailAddressConcat) {
        this.depotDetailAddressConcat = depotDetailAddressConcat;
        return this;
    }

    public StorageBean setDepotId(String depotId) {
        this.depotId = depotId;
        return this;
    }

    public StorageBean setDepotName(String depotName) {
        this.depotName = depotName;
        return this;
    }
}
