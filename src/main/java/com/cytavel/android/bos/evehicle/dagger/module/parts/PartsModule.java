/*
 * Dagger module that declares no bindings, so installing it contributes nothing.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parts;

import dagger.Module;

@Module
public abstract class PartsModule {
}
