/*
 * Turns a download model's change notifications into an RxJava Observable of progress percentages.
 * getDownload wraps the model in an RxObserver. That object is both the Observable's source and an
 * observer registered on the model. Subscribing stores the emitter. Each later change emits
 * progress below 100, completes once progress is 100 and check passes, or turns a reported
 * exception into an error.
 */
package com.cytavel.versionupdate.module.downloader.plug

import com.cytavel.versionupdate.module.downloader.plug.adapter.IObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * rx 封装
 *
 */
object RxDownload {

    fun getDownload(cacheId: String): Observable<Int> {
        AppMethodBeat.i(28696)
        val downloadModel = DownloadManager.getModel(cacheId)
        val rxObserver = RxObserver(downloadModel)
        val observable = Observable.create(rxObserver)
        // getModel must find a model for the cache id, or the !! throws. Changes that arrive
        // before anyone subscribes are dropped, because emitter is still null.
        downloadModel!!.registerDataSetObserver(rxObserver)
        AppMethodBeat.o(28696)
        return observable
    }

    private class RxObserver(internal var model: DownloadModel?) : IObserver, ObservableOnSubscribe<Int> {

        /**
         * Only the latest subscriber's emitter is kept.
         */
        private var emitter: ObservableEmitter<Int>? = null


        override fun onChanged() {
            AppMethodBeat.i(28693)
            try {
                val downloadModel = model
                if (downloadModel != null) {
                    val localEmitter = emitter
                    if (localEmitter != null) {
                        // Example: progress 42 emits 42. Progress 100 emits nothing and completes
                        // only if check() returns true.
                        if (downloadModel.progress != 100) {
                            localEmitter.onNext(downloadModel.progress)
                        } else if (downloadModel.check()) {
                            localEmitter.onComplete()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppMethodBeat.o(28693)
        }

        override fun subscribe(emitter: ObservableEmitter<Int>) {
            AppMethodBeat.i(28694)
            try {
                this.emitter = emitter
                val localModel = model
                if (localModel != null)
                    // A download that is already finished completes at once, without waiting for a
                    // change.
                    if (localModel.check()) emitter.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppMethodBeat.o(28694)
        }

        override fun onException(e: Exception) {
            AppMethodBeat.i(28695)
            // The original exception is not passed on. Subscribers only see this fixed message.
            emitter?.onError(Throwable("网络异常，请稍后重试"))
            AppMethodBeat.o(28695)
        }
    }

}
