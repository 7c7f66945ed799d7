/*
 * Groups maintenance-related event classes. Three of them carry a bike number, set in the
 * constructor and readable or replaceable through getBikeNo and setBikeNo.
 * SuspendedVehiclesCheckEvent has no fields, so only its type carries meaning.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events;

public class MaintainEvents {

    public static class OnMaintainAddSuccessEvent {
        private String bikeNo;
        /**
         * Stores the given bikeNo as is, including null.
         */
        public OnMaintainAddSuccessEvent(String bikeNo) {
            this.bikeNo = bikeNo;
        }

        public String getBikeNo() {
            return this.bikeNo;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }
    }

    public static class OnChangeQrCodeOrSitePutSuccessEvent {
        private String bikeNo;
        public OnChangeQrCodeOrSitePutSuccessEvent(String bikeNo) {
            this.bikeNo = bikeNo;
        }

        public String getBikeNo() {
            return this.bikeNo;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }
    }

    public static class RefreshMaintainHistoryEvent {
        private String bikeNo;
        public RefreshMaintainHistoryEvent(String bikeNo) {
            this.bikeNo = bikeNo;
        }

        public String getBikeNo() {
            return this.bikeNo;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }
    }

    /**
     * Has no fields or constructor of its own, so only the default constructor creates it.
     */
    public static class SuspendedVehiclesCheckEvent {

    }
}
