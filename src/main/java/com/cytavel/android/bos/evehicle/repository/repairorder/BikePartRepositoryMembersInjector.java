package com.cytavel.android.bos.evehicle.repository.repairorder;

import com.cytavel.android.bos.evehicle.command.BikePartQueryCommand;

import dagger.MembersInjector;

public final class BikePartRepositoryMembersInjector implements MembersInjector<BikePartRepositoryImpl> {

  /**
   * Writes the field directly, so this class needs the same package as BikePartRepositoryImpl.
   */
  public static void injectRequest(BikePartRepositoryImpl instance, BikePartQueryCommand request) {
    instance.request = request;
  }
}
