package com.cytavel.android.bos.evehicle.dagger.module.frame;

import dagger.Module;

/**
 * An empty Dagger module; subcomponents that list it gain no bindings.
 */
@Module
public abstract class FrameSubcomponentModule {}
