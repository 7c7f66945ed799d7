/*
 * Declares an empty Dagger module, so including it adds no bindings.
 */
package com.cytavel.android.bos.evehicle.dagger.module.findbike;

import dagger.Module;

@Module
public abstract class FindBikeModule {}
