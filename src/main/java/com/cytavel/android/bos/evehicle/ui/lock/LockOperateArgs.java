/*
 * Carries a lock operation choice between screens: the id-resource value naming the operation to
 * run and whether the screen ends itself once the lock operation is done. put stores an instance
 * in a Bundle as a Parcelable under EXTRA_OPERATE_ARGS, and fromBundle reads it back. When the
 * bundle is missing or lacks that key, fromBundle falls back to an open-lock request without
 * auto-finish. The Parcel form is an int followed by a single byte, and the Parcel constructor
 * must read the fields in that same order.
 */
package com.cytavel.android.bos.evehicle.ui.lock;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IdRes;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 锁操作参数
 */

@Keep
public class LockOperateArgs implements Parcelable {

    /**
     * The three operation types reuse view id values, so an operation can be compared directly
     * with a clicked view's id.
     */
    @IdRes
    public static final int OPERATE_OPEN_LOCK = R.id.business_evehicle_bike_qr_switch_open_lock;
    @IdRes
    public static final int OPERATE_CLOSE_LOCK = R.id.business_evehicle_bike_qr_switch_close_lock;
    @IdRes
    public static final int OPERATE_OPEN_CUSHION_LOCK = R.id.business_evehicle_bike_qr_switch_open_cushion_lock;

    /**
     * Bundle key used by both put and fromBundle; changing it on one side only makes fromBundle
     * fall back to its default.
     */
    public static final String EXTRA_OPERATE_ARGS = "operate_args";

    /**
     * 操作类型
     */
    @IdRes
    private int operateType;

    /**
     * 锁操作结束后自动结束
     */
    private boolean autoFinish;

    public LockOperateArgs() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them: the int first, then the byte, where
     * any non-zero byte means true.
     */
    protected LockOperateArgs(Parcel in) {
        AppMethodBeat.i(125160);
        operateType = in.readInt();
        autoFinish = in.readByte() != 0;
        AppMethodBeat.o(125160);
    }


    /**
     * Either returns the stored instance as is or builds a default: open lock with auto-finish
     * off. For example, a null bundle yields operateType OPERATE_OPEN_LOCK and isAutoFinish()
     * false.
     */
    @NonNull
    public static LockOperateArgs fromBundle(Bundle bundle) {
        AppMethodBeat.i(125162);
        if (bundle != null && bundle.containsKey(EXTRA_OPERATE_ARGS)) {
            LockOperateArgs lockOperateArgs = (LockOperateArgs) bundle.getParcelable(EXTRA_OPERATE_ARGS);
            AppMethodBeat.o(125162);
            return lockOperateArgs;
        }
        LockOperateArgs lockOperateArgs = new LockOperateArgs();
        lockOperateArgs.setAutoFinish(false);
        lockOperateArgs.setOperateType(R.id.business_evehicle_bike_qr_switch_open_lock);
        AppMethodBeat.o(125162);
        return lockOperateArgs;
    }

    /**
     * A null args leaves the bundle untouched; otherwise the bundle must be non-null, because it
     * is written to directly.
     */
    public static void put(LockOperateArgs args, Bundle bundle) {
        AppMethodBeat.i(125163);
        if (args == null) {
            AppMethodBeat.o(125163);
            return;
        }
        bundle.putParcelable(EXTRA_OPERATE_ARGS, args);
        AppMethodBeat.o(125163);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }


    public int getOperateType() {
        return operateType;
    }

    public boolean isAutoFinish() {
        return autoFinish;
    }

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setOperateType(@IdRes int operateType) {
        this.operateType = operateType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(125161);
        dest.writeInt(operateType);
        // The boolean is stored as one byte, 1 for true and 0 for false, to match the read in the
        // Parcel constructor.
        dest.writeByte((byte) (autoFinish ? 1 : 0));
        AppMethodBeat.o(125161);
    }


    /**
     * Required by Parcelable so that Bundle.getParcelable can rebuild instances through the Parcel
     * constructor.
     */
    public static final Creator<LockOperateArgs> CREATOR = new Creator<LockOperateArgs>() {
        @Override
        public LockOperateArgs createFromParcel(Parcel in) {
            AppMethodBeat.i(125157);
            LockOperateArgs lockOperateArgs = new LockOperateArgs(in);
            AppMethodBeat.o(125157);
            return lockOperateArgs;
        }

        @Override
        public LockOperateArgs[] newArray(int size) {
            return new LockOperateArgs[size];
        }
    };
}
