package com.cytavel.android.bos.evehicle.dagger;

/**
 * Holds no bindings; ViewModelModule lists it in its includes.
 */
public abstract class ViewModelBindings {

}
