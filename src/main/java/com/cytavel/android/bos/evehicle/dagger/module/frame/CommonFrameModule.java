package com.cytavel.android.bos.evehicle.dagger.module.frame;

/**
 * Empty, so listing it in a subcomponent adds no bindings.
 */
public abstract class CommonFrameModule {}
