/*
 * Holds an event that reports bikes were added to a mark site, and whether by creating a new site
 * or adding to an existing one, as an int addType.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events;

public class ElectricBikeMarkRecoveryEvents {

    public static class OnAddBikesOnMarkSiteSuccessEvent {
        public static final int ADD_TYPE_CREATE_NEW_MARK_SITE = 1;
        public static final int ADD_TYPE_ADD_ON_EXISTED_MARK_SITE = 2;

        /**
         * The constructor stores any int without checking it against the two constants.
         */
        int addType;

        public OnAddBikesOnMarkSiteSuccessEvent(int addType) {
            this.addType = addType;
        }

        public int getAddType() {
            return addType;
        }
    }

}
