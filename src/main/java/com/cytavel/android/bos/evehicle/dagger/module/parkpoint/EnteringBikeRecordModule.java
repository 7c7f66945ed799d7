/*
 * Empty abstract class, listed as the record list activity subcomponent's module.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

public abstract class EnteringBikeRecordModule {
}
