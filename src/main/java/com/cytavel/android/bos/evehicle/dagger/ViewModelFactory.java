/*
 * Supplies ViewModelProvider with view models drawn from an injected map of Providers keyed by
 * view model class.
 */
package com.cytavel.android.bos.evehicle.dagger;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * View Model Factory
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122458);
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // Fallback: takes the first entry whose key is a subclass of the requested type, in
            // the map's iteration order; e.g. asking for a base class B when only its subclass C
            // is bound returns C's Provider.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // Each exit closes the AppMethodBeat trace opened at entry with the same id, so the
        // exception is built first and thrown only after o() runs.
        if (creator == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("unknown model class " + modelClass);
            AppMethodBeat.o(122458);
            throw illegalArgumentException;
        }
        T t;
        try {
            t = (T) creator.get();
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(122458);
            throw runtimeException;
        }
        AppMethodBeat.o(122458);
        return t;
    }
}
