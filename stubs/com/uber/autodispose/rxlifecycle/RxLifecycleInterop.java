// A small working replacement for AutoDispose's RxLifecycle interop (autodispose-rxlifecycle, not
// served): the scope of a stream is the RxLifecycle provider's lifecycle, ending at the event that
// corresponds to the one the stream was subscribed in.
package com.uber.autodispose.rxlifecycle;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Completable;

public final class RxLifecycleInterop {
    private RxLifecycleInterop() {
    }

    public static <E> ScopeProvider from(final LifecycleProvider<E> provider) {
        return () -> Completable.never().compose(provider.bindToLifecycle());
    }
}
