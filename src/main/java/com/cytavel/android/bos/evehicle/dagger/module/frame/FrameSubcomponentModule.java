package com.cytavel.android.bos.evehicle.dagger.module.frame;

/**
 * Has no members, so it contributes no bindings to subcomponents listing it.
 */
public abstract class FrameSubcomponentModule {}
