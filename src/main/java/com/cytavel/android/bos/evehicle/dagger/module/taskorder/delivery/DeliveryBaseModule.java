/*
 * Empty Dagger module that adds no bindings or subcomponents to any component that includes it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.taskorder.delivery;

import dagger.Module;

@Module
public abstract class DeliveryBaseModule {
}
