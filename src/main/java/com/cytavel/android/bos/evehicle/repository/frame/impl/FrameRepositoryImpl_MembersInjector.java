/*
 * Assigns FrameRepositoryImpl's package-visible Application and ComponentProvider fields. Each
 * method overwrites its field unconditionally, null included, and the factory calls both right
 * after construction.
 */
package com.cytavel.android.bos.evehicle.repository.frame.impl;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

public final class FrameRepositoryImpl_MembersInjector {
  public static void injectApplication(FrameRepositoryImpl instance, Application application) {
    instance.application = application;
  }

  public static void injectHttpService(FrameRepositoryImpl instance, ComponentProvider httpService) {
    instance.httpService = httpService;
  }
}
