/*
 * Map key annotation: methods carrying it contribute entries keyed by the given class to a Dagger
 * map, the Map<Class<? extends ViewModel>, Provider<ViewModel>> shape that ViewModelFactory takes.
 */
package com.cytavel.android.bos.evehicle.dagger;

import android.arch.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ViewModel Key
 */
@MapKey
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ViewModelKey {
    Class<? extends ViewModel> value();
}
