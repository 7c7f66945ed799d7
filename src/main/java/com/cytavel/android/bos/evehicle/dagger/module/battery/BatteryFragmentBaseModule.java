/*
 * Empty class serving as a module of BatteryOperationRecordsActivitySubcomponent; it adds no
 * bindings.
 */
package com.cytavel.android.bos.evehicle.dagger.module.battery;

public abstract class BatteryFragmentBaseModule {

}
