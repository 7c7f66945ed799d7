/*
 * Broadcasts change and exception events to every IObserver registered on the
 * android.database.Observable base, holding the observer list's lock for the whole pass so that
 * other threads cannot register or unregister mid-broadcast.
 */
package com.cytavel.versionupdate.module.downloader.plug.adapter

import android.database.Observable
import com.tencent.matrix.trace.core.AppMethodBeat

class DataObservable : Observable<IObserver>() {
    fun notifyChanged() {
        AppMethodBeat.i(28704);
        try {
            synchronized(mObservers) {
                // Walking from the last index down means an observer that unregisters itself in
                // its callback only shifts entries already visited. An empty list skips the loop.
                var index = mObservers.size - 1
                while (index >= 0) {
                    mObservers.get(index).onChanged()
                    index--
                }
            }
        } finally {
            AppMethodBeat.o(28704);
        }
    }

    fun notifyException(e: Exception) {
        AppMethodBeat.i(28705);
        try {
            synchronized(mObservers) {
                var index = mObservers.size - 1
                while (index >= 0) {
                    mObservers.get(index).onException(e)
                    index--
                }
            }
        } finally {
            AppMethodBeat.o(28705);
        }
    }
}
