package com.cytavel.android.bos.evehicle.repository.taskorder.recover;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;

public final class RecoverTaskRepositoryMembersInjector implements
    MembersInjector<RecoverTaskRepository> {

  /**
   * Writes the field directly, so this class must stay in the repository's package.
   */
  public static void injectClient(RecoverTaskRepository instance,
      Lazy<CommonComponents> clientProvider) {
    instance.clientProvider = clientProvider;
  }
}
