/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.cytavel.android.bos.evehicle.dagger.module.frame;

import dagger.Module;

@Module
public abstract class FrameModule {}
