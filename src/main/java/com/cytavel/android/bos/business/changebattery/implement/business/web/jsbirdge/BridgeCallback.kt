package com.cytavel.android.bos.business.changebattery.implement.business.web.jsbirdge

/**
 * The reply channel of one JS bridge call: a handler hands its answer (or null) back to the page.
 */
interface BridgeCallback {

    fun onCallBack(data: String?)
}
