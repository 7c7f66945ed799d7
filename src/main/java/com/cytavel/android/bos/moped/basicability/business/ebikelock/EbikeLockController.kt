/*
 * Gives screens a lock and unlock entry point tied to a lifecycle owner. Calls flow from this
 * class into MopedLockDetectionsControl, which sends the DetectionApi request and reports success
 * or failure through the supplied callback.
 */
package com.cytavel.android.bos.moped.basicability.business.ebikelock

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.moped.basicability.business.ebikelock.internal.DetectionApi
import com.cytavel.android.bos.moped.basicability.business.ebikelock.internal.detections.MopedLockDetectionsControl
import com.cytavel.android.bos.moped.service.ServiceLocator
import com.tencent.matrix.trace.core.AppMethodBeat

class EbikeLockController(owner: LifecycleOwner) {

    private val detectionsControl: MopedLockDetectionsControl

    init {
        AppMethodBeat.i(54829);
        // The detections control registers itself on the owner's lifecycle, so this controller's
        // requests are tied to that owner's destruction.
        detectionsControl = MopedLockDetectionsControl(ServiceLocator.getService(DetectionApi::class.java), owner)
        AppMethodBeat.o(54829);
    }


    /**
     * 开锁
     */
    fun openLock(bikeNo: String, resultNotice: (Boolean) -> Unit) {
        AppMethodBeat.i(54827);
        // Returns immediately; resultNotice runs later from the launched coroutine.
        detectionsControl.openLock(bikeNo, resultNotice)
        AppMethodBeat.o(54827);
    }

    /**
     * 关锁
     */
    fun closeLock(bikeNo: String, resultNotice: (Boolean) -> Unit) {
        AppMethodBeat.i(54828);
        detectionsControl.closeLock(bikeNo, resultNotice)
        AppMethodBeat.o(54828);
    }
}
