/*
 * Records an activity's creation time, its class name as the scene, and an optional boxed layer
 * time. It holds the activity only through a weak reference so this record does not keep it alive.
 */
package com.cytavel.apm.matrix.bean;

import android.app.Activity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;

public class HBLayerInfo {

    public HBLayerInfo() {
    }

    /**
     * activity must be non-null. getCanonicalName returns null for anonymous and local classes,
     * leaving scene null.
     */
    public HBLayerInfo(long createTime, Activity activity) {
        AppMethodBeat.i(131207);
        this.createTime = createTime;
        this.scene = activity.getClass().getCanonicalName();
        this.activity = new WeakReference<>(activity);
        AppMethodBeat.o(131207);
    }

    public long createTime;
    public String scene;
    public Long layerTime;
    public WeakReference<Activity> activity;

    @Override
    public String toString() {
        AppMethodBeat.i(131208);
        String hbLayerInfo = "HBLayerInfo{" +
                "createTime=" + createTime +
                ", scene='" + scene + '\'' +
                ", layerTime=" + layerTime +
                '}';
        AppMethodBeat.o(131208);
        return hbLayerInfo;
    }
}
