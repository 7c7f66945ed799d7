/*
 * Sets each injected dependency of LockRepositoryImpl straight into its package-private field.
 * LockRepositoryImpl_Factory.newInstance calls these static methods, one per field, right after
 * construction, and injectMembers leaves the instance as it is.
 */
package com.cytavel.android.bos.evehicle.repository.lock.impl;

import com.cytavel.android.bos.evehicle.equipment.bell.request.BellRequester;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.LockOpener;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.LockOpenerCompat;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class LockRepositoryImpl_MembersInjector implements MembersInjector<LockRepositoryImpl> {

  @Override
  public void injectMembers(LockRepositoryImpl instance) {

  }

  /**
   * Each setter stores its argument as given, null included, and replaces whatever the field held
   * before.
   */
  public static void injectOrdinaryLock(LockRepositoryImpl instance,
       LockOpenerCompat ordinaryLock) {
    instance.ordinaryLock = ordinaryLock;
  }

  public static void injectOrdinaryLockSecondary(LockRepositoryImpl instance,
       LockOpener ordinaryLockSecondary) {
    instance.ordinaryLockSecondary = ordinaryLockSecondary;
  }

  public static void injectCushionLock(LockRepositoryImpl instance,
       LockOpenerCompat cushionLock) {
    instance.cushionLock = cushionLock;
  }

  public static void injectBleOrdinaryLock(LockRepositoryImpl instance,
       LockOpenerCompat bleOrdinaryLock) {
    instance.bleOrdinaryLock = bleOrdinaryLock;
  }

  public static void injectBleOrdinaryLockSecondary(LockRepositoryImpl instance,
       LockOpener bleOrdinaryLockSecondary) {
    instance.bleOrdinaryLockSecondary = bleOrdinaryLockSecondary;
  }

  public static void injectBleCushionLock(LockRepositoryImpl instance,
       LockOpenerCompat bleCushionLock) {
    instance.bleCushionLock = bleCushionLock;
  }

  /**
   * The bell requester is used only by checkFrameNoValid.
   */
  public static void injectBellController(LockRepositoryImpl instance,
      BellRequester bellController) {
    instance.bellController = bellController;
  }

  /**
   * Set apart from the inherited HTTP client, although the factory takes both from the same
   * provider.
   */
  public static void injectHttpClient2(LockRepositoryImpl instance,
       ComponentProvider httpClient2) {
    instance.httpClient2 = httpClient2;
  }
}
