/*
 * Dagger module that declares no bindings or subcomponents.
 */
package com.cytavel.android.bos.evehicle.dagger.module.repairorder2;

import dagger.Module;

@Module
abstract public class RepairOrderCommonModule {

}
