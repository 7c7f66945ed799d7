/*
 * A small working replacement for AutoDispose's RxLifecycle interop (autodispose-rxlifecycle, not
 * served): a ScopeProvider over an RxLifecycle LifecycleProvider. The scope ends when the
 * provider's lifecycle reaches the event that ends its current one (bindToLifecycle).
 */
package com.uber.autodispose.rxlifecycle;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;

public final class RxLifecycleInterop {

    private RxLifecycleInterop() {
    }

    public static <E> ScopeProvider from(final LifecycleProvider<E> provider) {
        return new ScopeProvider() {
            @Override
            public CompletableSource requestScope() {
                return Observable.<Object>never().compose(provider.<Object>bindToLifecycle()).ignoreElements();
            }
        };
    }
}
