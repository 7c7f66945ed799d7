/*
 * Empty Dagger module; subcomponents that list it gain no extra bindings from it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import dagger.Module;

@Module
public abstract class ParkPointQueryModule {}
