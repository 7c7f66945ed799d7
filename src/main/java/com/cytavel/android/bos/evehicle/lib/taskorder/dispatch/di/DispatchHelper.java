/*
 * Dagger module installed into ActivityInjectorSubcomponent; it declares no bindings itself.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.di;

import dagger.Module;

@Module
public abstract class DispatchHelper {
}
