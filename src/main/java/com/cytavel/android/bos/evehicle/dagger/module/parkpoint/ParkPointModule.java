/*
 * Dagger module with no bindings, so including it adds nothing.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import dagger.Module;

@Module
public abstract class ParkPointModule {
}
