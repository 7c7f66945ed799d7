/*
 * Turns the callback-driven ImageUploadCommand into a suspend call. loadImages creates a
 * CompletableDeferred, passes it to the command inside an ImageListCallback, runs the command and
 * suspends on await. The callback then completes the deferred either with the results or with an
 * HttpErrorCodeException. AppMethodBeat.i/o pairs with matching numbers bracket each method body
 * for tracing.
 */
package com.cytavel.android.bos.bicycle.service.api

import android.content.Context

import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.networking.http.exception.HttpErrorCodeException
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlinx.coroutines.CompletableDeferred

object ImageListLoader {

    suspend fun loadImages(context: Context, maxCount: Int, paths: List<String>): List<ImageItem> {
        AppMethodBeat.i(100861);
        val deferred = CompletableDeferred<List<ImageItem>>()
        ImageUploadCommand(context, paths, maxCount, ImageListCallback(deferred)).execute()
        // await rethrows the exception set by onFailed; if neither callback fires, the coroutine
        // stays suspended until it is cancelled.
        val images = deferred.await();
        AppMethodBeat.o(100861);
        return images
    }

    private class ImageListCallback(private val deferred: CompletableDeferred<List<ImageItem>>) : ImageItemListCallback.Listener {

        override fun onResult(results: List<ImageItem>, source: Int) {
            AppMethodBeat.i(100860);
            // complete returns false when the deferred is already completed, so only the first
            // callback to arrive counts.
            this.deferred.complete(results)
            AppMethodBeat.o(100860);
        }

        override fun onFailed(errCode: Int, msg: String?) {
            AppMethodBeat.i(100859);
            // A null message becomes an empty string.
            this.deferred.completeExceptionally(HttpErrorCodeException(errCode, msg ?: ""))
            AppMethodBeat.o(100859);
        }
    }
}
