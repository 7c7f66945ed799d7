/*
 * Dagger members injector that fills the package-private factory field of a BaseInjectableActivity
 * from the provider it is given. It must run before that activity creates its view model in
 * onCreate. injectFactory is static, so it can set the field without an injector instance.
 */
package com.cytavel.android.bos.evehicle.lib.common.ui.base.activity;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class BaseInjectableActivityMembersInjector<V extends ViewModel> implements MembersInjector<BaseInjectableActivity<V>> {
    private final javax.inject.Provider<ViewModelProvider.Factory> factoryProvider;

    public BaseInjectableActivityMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(BaseInjectableActivity<V> instance) {
        // Takes a value from the provider on each injection; whether instances are shared depends
        // on how the provider is bound.
        injectFactory(instance, factoryProvider.get());
    }

    public static <V extends ViewModel> void injectFactory(BaseInjectableActivity<V> instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
