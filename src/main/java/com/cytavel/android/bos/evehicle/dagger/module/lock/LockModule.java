/*
 * Dagger module with no bindings or subcomponents; installing it adds nothing.
 */
package com.cytavel.android.bos.evehicle.dagger.module.lock;

import dagger.Module;

@Module
public abstract class LockModule {}
