// A small working replacement for the company's lifecycle-scope helper (not served): the AutoDispose
// scope of an RxLifecycle provider, as AutoDispose's own RxLifecycle interop gives it.
package com.lifecycle.scope.interop;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.rxlifecycle.RxLifecycleInterop;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static <E> ScopeProvider from(LifecycleProvider<E> provider) {
        return RxLifecycleInterop.from(provider);
    }
}
