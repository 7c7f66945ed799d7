/*
 * Runs the lock and unlock requests as coroutines and reports each outcome to a caller's callback.
 * Both requests share one CancellableScope, which is cancelled when the observed lifecycle owner
 * reaches ON_DESTROY.
 */
package com.cytavel.android.bos.moped.basicability.business.ebikelock.internal.detections

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import com.cytavel.android.bos.moped.basicability.business.ebikelock.internal.DetectionApi
import com.cytavel.android.bos.moped.basicability.business.ebikelock.internal.detections.model.DetectionCloseLockRequest
import com.cytavel.android.bos.moped.basicability.business.ebikelock.internal.detections.model.DetectionOpenLockRequest
import com.cytavel.android.bos.moped.extension.awaitResponse
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.component.common.log.Logger
import com.cytavel.coroutine.CancellableScope
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.launch

class MopedLockDetectionsControl(val service: DetectionApi, private val owner: LifecycleOwner) : LifecycleObserver {
    /**
     * Shared by openLock and closeLock; cancelled in onDestroy.
     */
    private val helper = CancellableScope()

    init {
        AppMethodBeat.i(54839);
        // Registration is what makes onDestroy fire, so it must happen at construction.
        this.owner.lifecycle.addObserver(this)
        AppMethodBeat.o(54839);
    }

    /**
     * 开锁
     */
    fun openLock(bikeNo: String, resultNotice: (Boolean) -> Unit) {
        AppMethodBeat.i(54836);
        helper.launch {
            AppMethodBeat.i(54833);
            try {
                // The toast and the true callback are reached only if awaitResponse returns. Any
                // Throwable goes to the catch block instead, which logs it and passes false.
                service.openLock(DetectionOpenLockRequest(bikeNo)).awaitResponse()
                ToastMaster.showToastRes(R.string.msg_open_lock_success)
                resultNotice(true)
            } catch (t: Throwable) {
                Logger.logException("", t)
                resultNotice(false)
            }
            AppMethodBeat.o(54833);
        }
        AppMethodBeat.o(54836);
    }

    /**
     * 关锁
     */
    fun closeLock(bikeNo: String, resultNotice: (Boolean) -> Unit) {
        AppMethodBeat.i(54837);
        helper.launch {
            AppMethodBeat.i(54830);
            try {
                // Mirrors openLock, with the close request and the close success message.
                service.closeLock(DetectionCloseLockRequest(bikeNo)).awaitResponse()
                ToastMaster.showToastRes(R.string.msg_close_lock_success)
                resultNotice(true)
            } catch (t: Throwable) {
                Logger.logException("", t)
                resultNotice(false)
            }
            AppMethodBeat.o(54830);
        }
        AppMethodBeat.o(54837);
    }

    /**
     * Cancels the scope before unregistering, so the owner stops driving this observer once its
     * lifecycle ends.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppMethodBeat.i(54838);
        helper.cancel()
        owner.lifecycle.removeObserver(this)
        AppMethodBeat.o(54838);
    }
}
