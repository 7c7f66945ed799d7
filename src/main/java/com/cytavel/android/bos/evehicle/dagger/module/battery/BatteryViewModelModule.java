/*
 * Dagger module with no bindings; ActivityFragmentSubcomponent lists it among its modules.
 */
package com.cytavel.android.bos.evehicle.dagger.module.battery;

@dagger.Module
public abstract class BatteryViewModelModule {
}
