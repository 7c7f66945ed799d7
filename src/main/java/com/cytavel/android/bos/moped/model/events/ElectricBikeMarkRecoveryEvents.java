package com.cytavel.android.bos.moped.model.events;

/**
 * The moped mark-site events sent on the event bus.
 */
public class ElectricBikeMarkRecoveryEvents {

    /**
     * Bikes were added to a mark site: 1 on a newly created site, 2 on an existing one.
     */
    public static class OnAddBikesOnMarkSiteSuccessEvent {
        private final int addType;

        public OnAddBikesOnMarkSiteSuccessEvent(int addType) {
            this.addType = addType;
        }

        public int getAddType() {
            return addType;
        }
    }
}
