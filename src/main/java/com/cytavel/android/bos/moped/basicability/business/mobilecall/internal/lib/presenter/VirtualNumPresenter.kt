/*
 * Gets a virtual number for a caller from one of three service lookups (by callee number, by order
 * id or by user id), stores the returned binding id and asks the view to dial the virtual number.
 * Every request runs in one coroutine scope, and onDestroy cancels that scope. A later onResume
 * releases any stored binding and closes the view. A lookup that throws also closes the view, and
 * the loading indicator is hidden whether a request succeeds or fails.
 */
package com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.presenter

import android.content.Context
import com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model.GetVirtualNumByOrderRequest
import com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model.GetVirtualNumByUserRequest
import com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model.GetVirtualNumRequest
import com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model.ReleaseVirtualNumRequest
import com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.model.service.MakeVirtualCallService
import com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.presentation.presenter.MobileCallBridge
import com.cytavel.android.bos.moped.extension.awaitResponse
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.moped.service.ServiceLocator
import com.cytavel.coroutine.CancellableScope
import kotlinx.coroutines.launch

class VirtualNumPresenter(context: Context?, val view: MobileCallBridge.Dialer) : BaseLoginPresenter(context, view), MobileCallBridge {
    /**
     * Binding id from the latest successful lookup. It is cleared to null only after a release
     * request succeeds.
     */
    private var bindId: String? = null
    /**
     * Every request is launched here, so cancelling this scope in onDestroy is the single point
     * that stops outstanding work.
     */
    private val scope: CancellableScope = CancellableScope()
    private val service: MakeVirtualCallService

    init {
        service = ServiceLocator.getService(MakeVirtualCallService::class.java)
    }

    override fun bindNumbers(callerNum: String, calleeNum: String) {
        view.showLoading()
        scope.launch {
            try {
                // Any error thrown while awaiting the response goes to the catch block.
                val response = service.getVirtualNum(GetVirtualNumRequest(callerNum, calleeNum)).awaitResponse()
                with(response.data) {
                    this@VirtualNumPresenter.bindId = this.bindId
                    // When dstVirtualNum is null, no call is placed, but the bindId is still
                    // stored and the view stays open.
                    dstVirtualNum?.let { view.makeCall(it) }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                // On failure the view is closed. The finally block still runs afterwards and hides
                // the loading indicator.
                view.finish()
            } finally {
                view.hideLoading()
            }
        }
    }

    override fun unbindNumbers(callerNum: String, orderId: String) {
        view.showLoading()
        scope.launch {
            try {
                // Follows the same flow as bindNumbers, but the number is looked up by order id.
                val response = service.getVirtualNumByOrderId(GetVirtualNumByOrderRequest(callerNum, orderId)).awaitResponse()
                with(response.data) {
                    this@VirtualNumPresenter.bindId = this.bindId
                    dstVirtualNum?.let { view.makeCall(it) }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                view.finish()
            } finally {
                view.hideLoading()
            }
        }
    }

    override fun updateBinding(callerNum: String, userId: String) {
        view.showLoading()
        scope.launch {
            try {
                // Follows the same flow again, looked up by user id.
                val response = service.getVirtualNumByUserId(GetVirtualNumByUserRequest(callerNum, userId)).awaitResponse()
                with(response.data) {
                    this@VirtualNumPresenter.bindId = this.bindId
                    dstVirtualNum?.let { view.makeCall(it) }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                view.finish()
            } finally {
                view.hideLoading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    // Releases the current virtual number binding, if any, then closes the view.
    private fun releaseBinding() {
        // Only a non-empty bindId starts a release. With a null or empty id, nothing is shown,
        // sent or finished.
        bindId?.takeIf { it.isNotEmpty() }?.also { id ->
            view.showLoading()
            scope.launch {
                try {
                    service.releaseVirtualNum(ReleaseVirtualNumRequest(id)).awaitResponse()
                    // Because the id is cleared only on success, a failed release keeps it, and a
                    // later releaseBinding would send it again.
                    bindId = null
                } catch (e: Throwable) {
                    e.printStackTrace()
                } finally {
                    view.hideLoading()
                    // The view finishes whether the release succeeded or threw.
                    view.finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume with a stored bindId releases it and then closes the view. A resume before
        // any successful lookup does nothing.
        releaseBinding()
    }
}
