package com.cytavel.android.bos.evehicle.equipment.lock.opener;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

/**
 * Assigns fields directly, so application and httpClient must stay non-private and in this
 * package.
 */
public final class LockOpenerImpl_MembersInjector
  implements MembersInjector<LockOpenerImpl>
{
  public static void injectApplication(LockOpenerImpl instance, Application application)
  {
    instance.application = application;
  }
  
  public static void injectHttpClient(LockOpenerImpl instance, ComponentProvider httpClient)
  {
    instance.httpClient = httpClient;
  }
}
