/*
 * A Dagger Factory that builds a new PutPointRepository on each get(). get goes through
 * provideInstance to newInstance. newInstance runs the no-argument constructor and then sets the
 * three command fields through PutPointRepositoryMembersInjector's static setters. create builds
 * the factory from three providers without making a repository, and the AppMethodBeat i/o pairs
 * bracket each method for Matrix tracing.
 */
package com.cytavel.android.bos.evehicle.repository.storage;

import com.cytavel.android.bos.evehicle.command.BikeListOnPointCommand;
import com.cytavel.android.bos.evehicle.command.PutPointListCommand;
import com.cytavel.android.bos.evehicle.command.PutPointListCountCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutPointRepositoryFactory implements Factory<PutPointRepository> {
  /**
   * The three providers are stored as given and queried only in newInstance.
   */
  private final Provider<PutPointListCommand> putPointListTaskProvider;

  private final Provider<BikeListOnPointCommand> bikeListOnPointTaskProvider;

  private final Provider<PutPointListCountCommand> putPointCountTaskProvider;

  public PutPointRepositoryFactory(Provider<PutPointListCommand> putPointListTaskProvider,
      Provider<BikeListOnPointCommand> bikeListOnPointTaskProvider,
      Provider<PutPointListCountCommand> putPointCountTaskProvider) {
    this.putPointListTaskProvider = putPointListTaskProvider;
    this.bikeListOnPointTaskProvider = bikeListOnPointTaskProvider;
    this.putPointCountTaskProvider = putPointCountTaskProvider;
  }

  @Override
  public PutPointRepository get() {
    AppMethodBeat.i(124202);
    PutPointRepository instance = provideInstance();AppMethodBeat.o(124202);
    return instance;
  }

  public PutPointRepository provideInstance() {
    AppMethodBeat.i(124199);
    PutPointRepository instance = newInstance(putPointListTaskProvider, bikeListOnPointTaskProvider, putPointCountTaskProvider);AppMethodBeat.o(124199);
    return instance;
  }

  public static PutPointRepositoryFactory create(
      Provider<PutPointListCommand> putPointListTaskProvider,
      Provider<BikeListOnPointCommand> bikeListOnPointTaskProvider,
      Provider<PutPointListCountCommand> putPointCountTaskProvider) {AppMethodBeat.i(124201);
    PutPointRepositoryFactory factory = new PutPointRepositoryFactory(putPointListTaskProvider, bikeListOnPointTaskProvider, putPointCountTaskProvider);AppMethodBeat.o(124201);
    return factory;
  }

  /** Proxies {@link PutPointRepository#PutPointRepository()}. */
  public static PutPointRepository newInstance(
      Provider<PutPointListCommand> putPointListTaskProvider,
      Provider<BikeListOnPointCommand> bikeListOnPointTaskProvider,
      Provider<PutPointListCountCommand> putPointCountTaskProvider) {AppMethodBeat.i(124200);
    PutPointRepository putPointRepository = new PutPointRepository();
    // Each provider is queried once here, in list, bike-list and count order, so the repository
    // holds three separate commands. Before these lines all three fields are null.
    PutPointRepositoryMembersInjector.injectPutPointListTask(putPointRepository, putPointListTaskProvider.get());
    PutPointRepositoryMembersInjector.injectBikeListOnPointTask(putPointRepository, bikeListOnPointTaskProvider.get());
    PutPointRepositoryMembersInjector.injectPutPointCountTask(putPointRepository, putPointCountTaskProvider.get());
    AppMethodBeat.o(124200);
    return putPointRepository;
  }
}
