/*
 * A Dagger module that contributes only what ReturnBikeCommonModule provides, by including it.
 */
package com.cytavel.android.bos.evehicle.dagger.module.returnbike;

import dagger.Module;

@Module(includes = {ReturnBikeCommonModule.class})
public abstract class ReturnBikeModule {
}
