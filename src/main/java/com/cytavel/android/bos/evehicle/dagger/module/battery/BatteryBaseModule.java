/*
 * Empty class listed as the module of three battery injector subcomponents; it contributes no
 * bindings.
 */
package com.cytavel.android.bos.evehicle.dagger.module.battery;

public abstract class BatteryBaseModule {

}
