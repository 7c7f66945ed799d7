/*
 * Empty Dagger module, so including it adds no bindings or subcomponents.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.battery;

import dagger.Module;

@Module
public abstract class BatteryBaseModule {

}
