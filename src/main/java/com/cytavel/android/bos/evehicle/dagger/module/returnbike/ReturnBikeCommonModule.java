/*
 * An empty Dagger module; it declares no bindings or subcomponents.
 */
package com.cytavel.android.bos.evehicle.dagger.module.returnbike;

import dagger.Module;

@Module
public abstract class ReturnBikeCommonModule {
}
