/*
 * Sets the three @Inject command fields of an existing PutPointRepository. injectMembers pulls one
 * command from each stored provider and passes it to the matching static setter. Each setter
 * assigns a package-private field directly, and PutPointRepositoryFactory.newInstance calls the
 * same setters after construction.
 */
package com.cytavel.android.bos.evehicle.repository.storage;

import com.cytavel.android.bos.evehicle.command.BikeListOnPointCommand;
import com.cytavel.android.bos.evehicle.command.PutPointListCommand;
import com.cytavel.android.bos.evehicle.command.PutPointListCountCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PutPointRepositoryMembersInjector implements MembersInjector<PutPointRepository> {
  @Override
  public void injectMembers(PutPointRepository instance) {
    // Every call takes new values from the providers and overwrites whatever commands the instance
    // held before.
    injectPutPointListTask(instance, putPointListTaskProvider.get());
    injectBikeListOnPointTask(instance, bikeListOnPointTaskProvider.get());
    injectPutPointCountTask(instance, putPointCountTaskProvider.get());
  }

  private final Provider<PutPointListCommand> putPointListTaskProvider;

  private final Provider<BikeListOnPointCommand> bikeListOnPointTaskProvider;

  private final Provider<PutPointListCountCommand> putPointCountTaskProvider;

  public PutPointRepositoryMembersInjector(
      Provider<PutPointListCommand> putPointListTaskProvider,
      Provider<BikeListOnPointCommand> bikeListOnPointTaskProvider,
      Provider<PutPointListCountCommand> putPointCountTaskProvider) {
    this.putPointListTaskProvider = putPointListTaskProvider;
    this.bikeListOnPointTaskProvider = bikeListOnPointTaskProvider;
    this.putPointCountTaskProvider = putPointCountTaskProvider;
  }

  /**
   * Each setter is a plain field write with no null check, so a null command is stored as is.
   */
  public static void injectPutPointListTask(PutPointRepository instance,
      PutPointListCommand putPointListTask) {
    instance.putPointListTask = putPointListTask;
  }

  public static void injectBikeListOnPointTask(PutPointRepository instance,
      BikeListOnPointCommand bikeListOnPointTask) {
    instance.bikeListOnPointTask = bikeListOnPointTask;
  }

  public static void injectPutPointCountTask(PutPointRepository instance,
      PutPointListCountCommand putPointCountTask) {
    instance.putPointCountTask = putPointCountTask;
  }
}
