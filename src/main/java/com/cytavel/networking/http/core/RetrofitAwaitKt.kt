/*
 * Suspending wrappers turn a Retrofit Call into its body: the call is enqueued, the coroutine
 * waits for the answer, and a body of type HiResponse is then routed to the listener according to
 * its outcome. Both public extensions delegate to the internal await with throwSourceError false,
 * so any non-cancellation exception comes back as a HiResponse marked isException instead of being
 * thrown. Listener methods are invoked on Dispatchers.Main, while coroutine cancellation is passed
 * on to the Call and rethrown.
 */
package com.cytavel.networking.http.core

import com.cytavel.networking.http.core.callback.BaseListener
import com.cytavel.networking.http.core.callback.CompleteListener
import com.cytavel.networking.http.core.callback.DataCallback
import com.cytavel.networking.http.core.callback.StatusListener
import com.cytavel.networking.http.exception.DataErrorException
import com.cytavel.networking.http.exception.HttpErrorCodeException
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Casts the receiver to a nullable-body Call so the internal overload can report a missing body
 * itself; the listener gets outcome callbacks with every flag at its default.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T : Any> Call<T>.awaitWithHandler(callback: BaseListener?): T {
    // The i/o pair sits in try/finally so the closing mark runs even when await throws or the
    // coroutine is cancelled.
    try {
        AppMethodBeat.i(60633);
        return (this as Call<T?>).await(false, callback);
    } finally {
        AppMethodBeat.o(60633);
    }
}

/**
 * Same path as awaitWithHandler with no listener, so only the returned value carries the outcome.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T : Any> Call<T>.await(): T {
    try {
        AppMethodBeat.i(60632);
        return (this as Call<T?>).await(false, null);
    } finally {
        AppMethodBeat.o(60632);
    }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun <T : Any> Call<T?>.await(
    throwSourceError: Boolean,
    callback: BaseListener?,
    invokeMainInputResponse: Boolean = false,
    ignoreInputResponse: Boolean = false,
    ignoreInputTokenError: Boolean = false,
    needHandlerStreamError: Boolean = false
): T {
    try {
        AppMethodBeat.i(60634);
        return try {
            // Enqueue the call and suspend until Retrofit answers; cancelling the coroutine cancels the call.
            val data = suspendCancellableCoroutine<T> { continuation ->
                continuation.invokeOnCancellation {
                    try {
                        cancel()
                    } catch (ex: Throwable) {
                        // failures while cancelling are ignored
                    }
                }

                enqueue(object : Callback<T?> {
                    override fun onResponse(call: Call<T?>, response: Response<T?>) {
                        AppMethodBeat.i(60630);
                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null) {
                                // When the call was cancelled the continuation is not resumed from
                                // here.
                                if (!call.isCanceled)
                                    continuation.resume(body)
                            } else {
                                // Retrofit tags requests built from service interfaces with an
                                // Invocation, which names the interface method in the error
                                // message.
                                val method = call.request()
                                        .tag(Invocation::class.java)!!.method()
                                val e =
                                    IOException(
                                        "Response from " +
                                                method.declaringClass.name +
                                                '.' +
                                                method.name +
                                                " was null but response body type was declared as non-null"
                                    )
                                if (!call.isCanceled)
                                    continuation.resumeWithException(e)
                            }
                        } else {
                            // A non-2xx status becomes an HttpException, which the catch below
                            // maps to -10001.
                            if (!call.isCanceled)
                                continuation.resumeWithException(HttpException(response))
                        }
                        AppMethodBeat.o(60630);
                    }

                    override fun onFailure(call: Call<T?>, t: Throwable) {
                        AppMethodBeat.i(60631);
                        if (!call.isCanceled)
                            continuation.resumeWithException(t)
                        AppMethodBeat.o(60631);
                    }
                })
            }
            // HiResponse results are dispatched to the callback on the main thread
            if (data is HiResponse<*>) {
                // Success passes data.data to the listener only if it is a DataCallback and
                // ignoreInputResponse is false; a listener of any other type gets nothing.
                if (data.isSuccess) {
                    if (!(ignoreInputResponse) && callback != null) {
                        withContext(Dispatchers.Main) {
                            val handler = callback
                            if (handler is DataCallback<*>) {
                                (handler as DataCallback<Any>).onData(data.data)
                            }
                        }
                    }
                } else if (data.isTokenError) {
                    // Token errors call onComplete2 rather than onError2, unless
                    // ignoreInputTokenError is set.
                    if (!(ignoreInputTokenError)) {
                        withContext(Dispatchers.Main) {
                            (callback as? CompleteListener)?.onComplete2()
                        }
                    }
                } else {
                    // Any other failed HiResponse reports its own code and msg;
                    // needHandlerStreamError true leaves the handling to the caller.
                    if (!(needHandlerStreamError)) {
                        withContext(Dispatchers.Main) {
                            (callback as? StatusListener)?.onError2(data.code, data.msg)
                        }
                    }
                }
            }

            // The body is returned whatever the listener saw, so a failed HiResponse is returned
            // rather than thrown.
            data
        } catch (e: CancellationException) {
            // Cancellation is caught before the general Exception handler so it is rethrown and
            // never turned into an error response.
            e.printStackTrace()
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            val resp = HiResponse<Any>()
            // The first matching branch wins: the null-body IOException above gives -10001, a
            // DataErrorException gives -10002, and anything else gives -999999.
            resp.code =
                when (e) {
                    is DataErrorException -> {
                        -10002
                    }
                    is HttpException, is IOException, is HttpErrorCodeException -> {
                        -10001
                    }
                    else -> {
                        -999999
                    }
                }
            resp.msg = ""
            resp.isException = true
            // Exceptions reach onError2 with an empty msg, under the same needHandlerStreamError
            // rule as failed responses.
            if (!(needHandlerStreamError)) {
                withContext(Dispatchers.Main) {
                    (callback as? StatusListener)?.onError2(resp.code, resp.msg)
                }
            }
            // Both public wrappers pass false, so their callers receive this HiResponse cast to T
            // instead of the exception.
            if (throwSourceError) {
                throw e
            } else {
                resp as T
            }
        }
    } finally {
        AppMethodBeat.o(60634);
    }
}
