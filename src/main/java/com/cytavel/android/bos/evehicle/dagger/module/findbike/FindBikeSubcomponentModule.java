package com.cytavel.android.bos.evehicle.dagger.module.findbike;

/**
 * Has no members, so subcomponents listing it gain no bindings from it.
 */
public abstract class FindBikeSubcomponentModule {}
