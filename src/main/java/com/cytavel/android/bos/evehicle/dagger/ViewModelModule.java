package com.cytavel.android.bos.evehicle.dagger;

/**
 * View Model Module
 */
@dagger.Module(includes = ViewModelBindings.class)
public abstract class ViewModelModule {

}
