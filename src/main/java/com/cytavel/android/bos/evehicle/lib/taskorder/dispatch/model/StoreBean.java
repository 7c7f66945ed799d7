/*
 * Wraps a list of StoreInfo entries, each holding one store's id, name, address, coordinates and a
 * vehicle count. The outer setter returns this for chaining, while StoreInfo uses plain void
 * setters. Neither class is Parcelable, and the list is null until setStoreInfo is called.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model;

import java.util.List;

public class StoreBean {

    private List<StoreInfo> storeInfo;

    public List<StoreInfo> getStoreInfo() {
        return storeInfo;
    }

    public StoreBean setStoreInfo(List<StoreInfo> storeInfo) {
        this.storeInfo = storeInfo;
        return this;
    }

    /**
     * Static nested class, so entries can be created without an enclosing StoreBean instance.
     */
    public static class StoreInfo {

        private String address;
        /**
         * An int count that starts at zero for a new entry.
         */
        private int bikeNums;
        /**
         * lat and lng are primitive doubles that default to 0.0, so an entry never given
         * coordinates reads as 0.0, 0.0 rather than null.
         */
        private double lat;
        private double lng;
        private String storeId;
        private String storeName;

        public String getAddress() {
            return address;
        }

        public int getBikeNums() {
            return bikeNums;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBikeNums(int bikeNums) {
            this.bikeNums = bikeNums;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
