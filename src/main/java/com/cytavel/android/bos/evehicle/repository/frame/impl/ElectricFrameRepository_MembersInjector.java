/*
 * Writes the lazy FrameRepositoryImpl handle into the repository's package-visible field, which is
 * why it lives in the same package.
 */
package com.cytavel.android.bos.evehicle.repository.frame.impl;

import dagger.Lazy;

public final class ElectricFrameRepository_MembersInjector {
  public static void injectImpl(ElectricFrameRepository instance, Lazy<FrameRepositoryImpl> implProvider) {
    instance.implProvider = implProvider;
  }
}
