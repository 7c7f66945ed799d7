/*
 * Contract for the intact form: adds the collected info and the LifecycleOwner that
 * ScarpController passes on from its provider.
 */
package com.cytavel.android.bos.evehicle.ui.base.scarp;

import android.arch.lifecycle.LifecycleOwner;

import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeIntactInfo;

public interface IntactScarpView extends ScarpView {
    ReturnBikeIntactInfo getIntactInfo();

    void setLifeCleOwner(LifecycleOwner owner);
}
