/*
 * Groups event payloads for bike maintenance. Three of the classes carry one bike number, set in
 * the constructor and changeable through a setter. SuspendedVehiclesCheckEvent has no fields, so
 * receivers can only react to its type.
 */
package com.cytavel.android.bos.bicycle.model.events;

public class MaintainEvents {

    /**
     * Holds no state beyond the bike number, so subscribers must tell the event classes apart by
     * type rather than by content.
     */
    public static class RefreshMaintainHistoryEvent {

        private String bikeNo;


        public RefreshMaintainHistoryEvent(String bikeNo) {
            this.bikeNo = bikeNo;
        }

        public String getBikeNo() {
            return bikeNo;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }
    }

    public static class OnMaintainAddSuccessEvent {

        private String bikeNo;


        public OnMaintainAddSuccessEvent(String bikeNo) {
            this.bikeNo = bikeNo;
        }

        public String getBikeNo() {
            return bikeNo;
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
            return bikeNo;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }
    }

    public static class SuspendedVehiclesCheckEvent {

    }

}
