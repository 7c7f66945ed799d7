/*
 * Suspends on a Retrofit call of HiResponse and turns any non-zero result code into an exception.
 * A code of 0 returns the response as it is. Any other code shows its message as a toast, starts a
 * logout when the response reports a token error, and then throws ApiBusinessFailException with
 * the same code and message.
 */
package com.cytavel.android.bos.moped.extension

import com.cytavel.android.bos.moped.application.MopedApp
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.user.session.LoginService
import com.cytavel.android.bos.user.session.UserNavigator
import com.cytavel.android.bos.user.session.UserServices
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.await
import com.tencent.matrix.trace.core.AppMethodBeat

import retrofit2.Call

suspend fun <T> Call<HiResponse<T>>.awaitResponse(): HiResponse<T> {
    AppMethodBeat.i(58360);
    val response = await()
    if (response.code == 0) {
        AppMethodBeat.o(58360);
        return response
    } else {
        // A null message shows no toast.
        response.msg?.let { ToastMaster.showToast(it) }
        if (response.isTokenError) {
            UserServices.loginService().logout(MopedApp.getInstance(), object : LoginService.LogoutCallback {
                override fun onSuccess() {
                    AppMethodBeat.i(58359);
                    // The login screen opens only after a successful logout.
                    UserNavigator.loginWithCallback(MopedApp.getInstance(), true, null)
                    AppMethodBeat.o(58359);
                }

                // A failed logout is ignored, and the exception below is still thrown.
                override fun onFailed(code: Int, msg: String?) = Unit
            })
        }
        AppMethodBeat.o(58360);
        // Thrown for every non-zero code, token error or not.
        throw ApiBusinessFailException(response.code, response.msg)
    }
}
