package com.cytavel.android.bos.evehicle.repository.order;

import com.cytavel.android.bos.evehicle.receiveorder.command.ReceiveBikeDetailCommand;

import dagger.MembersInjector;

public final class ReceiveBikeDetailRepositoryMembersInjector implements MembersInjector<ReceiveBikeDetailRepository> {

  /**
   * Plain field write, so the repository field must not be made private.
   */
  public static void injectDetailTask(ReceiveBikeDetailRepository instance, ReceiveBikeDetailCommand detailTask) {
    instance.detailTask = detailTask;
  }
}
