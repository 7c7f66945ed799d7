/*
 * Mutable bean for a store: its id, name, address and status, the number of bikes it holds and a
 * latitude/longitude position, with plain accessors for each field.
 */
package com.cytavel.android.bos.evehicle.model.entity;

public class StoreInfo {
    private String address;
    private int bikeNums;
    /**
     * Coordinates are kept as two separate doubles, and the setters apply no range checks.
     */
    private double lat;
    private double lng;
    private String storeId;
    private String storeName;
    private String storeStatus;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBikeNums() {
        return bikeNums;
    }

    public void setBikeNums(int bikeNums) {
        this.bikeNums = bikeNums;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    /**
     * Unlike the other setters, this one returns the instance, so a status can be set inline, as
     * in new StoreInfo().setStoreStatus(s).
     */
    public StoreInfo setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
        return this;
    }
}
