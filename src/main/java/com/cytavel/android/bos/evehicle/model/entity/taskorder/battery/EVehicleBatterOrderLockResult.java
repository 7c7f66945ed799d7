/*
 * Holds the outcome of a lock request: the args that produced it, a renting flag, an open flag and
 * a message. The two shorter constructors delegate to the four-argument one and fill false for the
 * missing flags and an empty string for msg, so getMsg returns null only when null is passed to
 * the full constructor.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.battery;

/**
 *  开锁结果
 */
public class EVehicleBatterOrderLockResult {

    private final EVehicleBatterOrderLockArgs openLockArgs;
    private final boolean isRenting;
    private final boolean isOpen;
    private final String msg;


    public EVehicleBatterOrderLockResult(EVehicleBatterOrderLockArgs openLockArgs) {
        this(openLockArgs, false, false, "");
    }

    public EVehicleBatterOrderLockResult(EVehicleBatterOrderLockArgs openLockArgs,
            boolean isRenting) {
        this(openLockArgs, isRenting, false, "");
    }


    public EVehicleBatterOrderLockResult(EVehicleBatterOrderLockArgs openLockArgs,
            boolean isRenting, boolean isOpen, String msg) {
        this.openLockArgs = openLockArgs;
        this.isRenting = isRenting;
        this.isOpen = isOpen;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public EVehicleBatterOrderLockArgs getOpenLockArgs() {
        return openLockArgs;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isRenting() {
        return isRenting;
    }
}
