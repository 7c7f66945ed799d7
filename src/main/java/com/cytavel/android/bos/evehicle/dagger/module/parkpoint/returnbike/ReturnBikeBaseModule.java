/*
 * Dagger module with no bindings, pulled in through ReturnBikeModule's includes.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint.returnbike;

import dagger.Module;

@Module
public abstract class ReturnBikeBaseModule {
}
