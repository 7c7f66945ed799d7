/*
 * Looks up the bike number for a frame number over the network and reports the result through
 * ConvertCallback. convertBikeNo is convertBikeNoOrToast with toasting turned on.
 * convertBikeNoOrToast starts a coroutine on the IO dispatcher, awaits
 * BikeNoFrameNoApi.queryBikeNoByFrameNo and picks a single outcome from the response. Callers
 * return at once, and the callbacks run later on an IO worker thread, not the main thread.
 */
package com.cytavel.android.bos.bicycle.helper

import com.cytavel.android.bos.bicycle.model.api.request.GetBikeNoByFrameNoRequest
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.service.api.BikeNoFrameNoApi
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.bicyclemaintain.R
import com.cytavel.networking.http.core.await
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

object BikeNoConverter {
    @ExperimentalCoroutinesApi
    fun convertBikeNo(frameNo: String, callback: ConvertCallback) {
        AppMethodBeat.i(99169);
        convertBikeNoOrToast(frameNo, true, callback)
        AppMethodBeat.o(99169);
    }

    @ExperimentalCoroutinesApi
    fun convertBikeNoOrToast(frameNo: String, showToastIfBikeNoIsEmpty: Boolean, callback: ConvertCallback) {
        AppMethodBeat.i(99168);
        // Each call makes a new scope that is not kept anywhere, so nothing outside can cancel the
        // lookup.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            AppMethodBeat.i(99165);
            val request = GetBikeNoByFrameNoRequest()
            request.bikeFrameNo = frameNo
            val service = ApiServiceProvider.createService(BikeNoFrameNoApi::class.java)
            val queryBikeNoByFrameNoCall = service.queryBikeNoByFrameNo(request)
            val response = queryBikeNoByFrameNoCall.await()
            if (response.isSuccess) {
                if (response.code == 0 && response.data != null) {
                    // With the flag on, a null or empty bikeNo shows a toast and fires no
                    // callback. With the flag off, onBikeNoFound receives bikeNo even when it is
                    // null or empty.
                    if (showToastIfBikeNoIsEmpty) {
                        if (response.data.bikeNo.isNullOrEmpty()) {
                            ToastMaster.showToast(ResourceUtils.getString(R.string.business_bicycle_frameNo_no_bikeNo))
                        } else {
                            callback.onBikeNoFound(response.data.bikeNo, response.data.historyBikeNo)
                        }
                    } else {
                        callback.onBikeNoFound(response.data.bikeNo, response.data.historyBikeNo)
                    }

                } else {
                    callback.onError(response.code, response.msg)
                }
            } else if (response.isApiFailed) {
                callback.onError(response.code, response.msg)
            }
            AppMethodBeat.o(99165);
        }
        AppMethodBeat.o(99168);
    }

    interface ConvertCallback {

        fun onBikeNoFound(bikeNo: String?, bbikeNo: String?)

        fun onError(code: Int, msg: String?)
    }
}
