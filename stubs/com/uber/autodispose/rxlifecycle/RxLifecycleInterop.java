/*
 * A small working replacement for AutoDispose's RxLifecycle interop (the autodispose-rxlifecycle
 * artifact is not served): only the from() that the base screens and presenters call.
 */
package com.uber.autodispose.rxlifecycle;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public final class RxLifecycleInterop {

    private RxLifecycleInterop() {
    }

    /**
     * A scope that ends when the provider's lifecycle reaches the event that ends the current
     * one (onCreate ends at onDestroy, onResume at onPause, ...). RxLifecycle signals that end as
     * a CancellationException, which here completes the scope, so AutoDispose disposes.
     */
    public static <E> ScopeProvider from(final LifecycleProvider<E> provider) {
        return new ScopeProvider() {
            @Override
            public CompletableSource requestScope() {
                return Completable.never().compose(provider.bindToLifecycle()).onErrorComplete();
            }
        };
    }
}
