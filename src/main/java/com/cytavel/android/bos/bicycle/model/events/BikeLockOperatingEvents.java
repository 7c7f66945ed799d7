/*
 * Defines event payloads for bike lock operations. OpenCloseLockEvent carries a bike number and
 * whether the lock is closed. It has only setters and no constructor arguments, so a new instance
 * starts with a null number and locked set to false.
 */
package com.cytavel.android.bos.bicycle.model.events;

/**
 * 车锁操作事件
 */
public class BikeLockOperatingEvents {


    /**
     * 开关锁事件
     */
    public static class OpenCloseLockEvent {

        /**
         * 车辆编号
         */
        private String bikeNo;

        /**
         * 关锁状态
         */
        private boolean locked;


        public String getBikeNo() {
            return this.bikeNo;
        }

        public boolean isLocked() {
            return this.locked;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }
    }
}
