/*
 * Dagger module that declares no bindings; ViewModelModule includes it.
 */
package com.cytavel.android.bos.evehicle.dagger;

import dagger.Module;

@Module
public abstract class ViewModelBindings {

}
