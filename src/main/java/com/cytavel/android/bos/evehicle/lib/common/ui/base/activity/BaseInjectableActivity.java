/*
 * Creates the activity's view model from the first generic type argument of its class, using a
 * factory that dependency injection places in the factory field. onCreate runs the parent's
 * injection step before creating the view model, so the factory is set by then. The type is read
 * from the direct generic superclass of the runtime class. That superclass must therefore be
 * declared with the view model as its first concrete type argument.
 */
package com.cytavel.android.bos.evehicle.lib.common.ui.base.activity;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.dagger.qualifier.ModelFactory;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Inject;

public abstract class BaseInjectableActivity<V extends ViewModel> extends InjectableActivity {
    @ModelFactory
    @Inject
    ViewModelProvider.Factory factory;
    /**
     * Stays null when no type argument is found.
     */
    protected V viewModel;

    private void createViewMode() {
        // E.g. a class declared as extending BaseDataBindingActivity<FooViewModel, FooBinding>
        // gives type[0] as FooViewModel.
        Type[] type = getActualTypeArguments(this);
        if (type != null) {
            this.viewModel = getViewMode((Class<? extends ViewModel>) type[0]);
        }
    }

    @Nullable
    private Type[] getActualTypeArguments(Object object) {
        Type type = object.getClass().getGenericSuperclass();
        if (type == null) {
            return null;
        }

        ParameterizedType parameterizedType = (ParameterizedType) type;
        if (parameterizedType == null) {
            return null;
        }
        Type[] types = parameterizedType.getActualTypeArguments();
        if (types == null) {
            return null;
        }
        if (types.length == 0) {
            return null;
        }
        return types;
    }

    private V getViewMode(Class<? extends ViewModel> clz) {
        // Activity scope means the same instance survives configuration changes; the injected
        // factory is used only when none is stored yet.
        return (V) ViewModelProviders.of(this, this.factory).get(clz);
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, where InjectableActivity performs injection, so factory is
        // already set here.
        createViewMode();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
