/*
 * Response type that extends BaseCheckBikeWithNoResponse with one nested BikeInfo holder of bike
 * and rental details. The outer getter returns null until setBikeInfo is called, so callers need a
 * null check before reading any detail.
 */
package com.cytavel.android.bos.evehicle.model.api.response.rescue;

import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;

public class RescueValidateBikeRentStatusResponse extends BaseCheckBikeWithNoResponse{

    private BikeInfo bikeInfo;

    public BikeInfo getBikeInfo() {
        return bikeInfo;
    }

    public void setBikeInfo(BikeInfo bikeInfo) {
        this.bikeInfo = bikeInfo;
    }

    /**
     * Flat holder of bike and rental details; every field, the start and end times included, is a
     * string with no parsing, so comparing times needs conversion by the caller.
     */
    public static class BikeInfo {

        private String bikeNo;
        private String orderId;
        /**
         * Renter phone and name are stored exactly as given; nothing here masks or validates them.
         */
        private String renterPhone;
        private String renterName;
        private String rentStartTime;
        private String rentEndTime;
        private String bikeType;
        /**
         * bikePic is a single string rather than a list, so only one picture value is carried.
         */
        private String bikePic;

        public String getBikeNo() {
            return bikeNo;
        }

        public String getBikePic() {
            return bikePic;
        }

        public String getBikeType() {
            return bikeType;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRentEndTime() {
            return rentEndTime;
        }

        public String getRentStartTime() {
            return rentStartTime;
        }

        public String getRenterName() {
            return renterName;
        }

        public String getRenterPhone() {
            return renterPhone;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }

        public void setBikePic(String bikePic) {
            this.bikePic = bikePic;
        }

        public void setBikeType(String bikeType) {
            this.bikeType = bikeType;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRentEndTime(String rentEndTime) {
            this.rentEndTime = rentEndTime;
        }

        public void setRentStartTime(String rentStartTime) {
            this.rentStartTime = rentStartTime;
        }

        public void setRenterName(String renterName) {
            this.renterName = renterName;
        }

        public void setRenterPhone(String renterPhone) {
            this.renterPhone = renterPhone;
        }
    }
}
