/*
 * An empty Dagger module; subcomponents that list it add no bindings of their own.
 */
package com.cytavel.android.bos.evehicle.dagger.module.findbike;

import dagger.Module;

@Module
public abstract class FindBikeSubcomponentModule {}
