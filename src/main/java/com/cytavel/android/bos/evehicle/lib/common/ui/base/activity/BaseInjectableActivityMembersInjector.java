package com.cytavel.android.bos.evehicle.lib.common.ui.base.activity;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class BaseInjectableActivityMembersInjector<V extends ViewModel> implements MembersInjector<BaseInjectableActivity<V>> {
    /**
     * Writes the package-private field directly, which is why factory cannot be private.
     */
    public static <V extends ViewModel> void injectFactory(BaseInjectableActivity<V> instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
