/*
 * Dagger factory that hands out one shared factory object and builds a new
 * FindBikeScanCheckNoRepository on each get call.
 */
package com.cytavel.android.bos.evehicle.model.api.response.findbike;

import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

public final class FindBikeScanCheckNoRepository_Factory implements Factory {
  /**
   * Built once in the static block, so create always returns this same factory.
   */
  private static final FindBikeScanCheckNoRepository_Factory INSTANCE;

  static {
    AppMethodBeat.i(123076);
    INSTANCE = new FindBikeScanCheckNoRepository_Factory();
    AppMethodBeat.o(123076);
  }

  public static FindBikeScanCheckNoRepository_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds the repository directly, without going through this factory.
   */
  public static FindBikeScanCheckNoRepository newFindBikeScanCheckNoRepository() {
    AppMethodBeat.i(123074);
    FindBikeScanCheckNoRepository findBikeScanCheckNoRepository = new FindBikeScanCheckNoRepository();
    AppMethodBeat.o(123074);
    return findBikeScanCheckNoRepository;
  }

  public static FindBikeScanCheckNoRepository provideInstance() {
    AppMethodBeat.i(123073);
    FindBikeScanCheckNoRepository findBikeScanCheckNoRepository = new FindBikeScanCheckNoRepository();
    AppMethodBeat.o(123073);
    return findBikeScanCheckNoRepository;
  }

  /**
   * Delegates to provideInstance, so each call yields a new repository and none is cached.
   */
  public FindBikeScanCheckNoRepository getInstance() {
    AppMethodBeat.i(123072);
    FindBikeScanCheckNoRepository provideInstance = provideInstance();
    AppMethodBeat.o(123072);
    return provideInstance;
  }

  /**
   * Raw Factory, so the result is typed as Object and callers must cast it to the repository.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(123075);
    FindBikeScanCheckNoRepository instance = getInstance();
    AppMethodBeat.o(123075);
    return instance;
  }
}
