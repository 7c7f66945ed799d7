/*
 * A Dagger module with no bindings or subcomponents; installing it contributes nothing.
 */
package com.cytavel.android.bos.evehicle.dagger.module.repairorder;

import dagger.Module;

@Module
public abstract class RepairOrderModule {
}
