/*
 * Supplies a TaskExecutor from ServiceModule.provideIoExecutor through one shared factory created
 * in the static initializer. get() passes through provideConfigInstance and provideConfig to
 * provideConfigNonNull, which calls the module on each call and rejects a null result, so nothing
 * is cached here.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import com.cytavel.android.component.common.executor.TaskExecutor;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonConfigFactory
  implements Factory<TaskExecutor>
{
  /**
   * The single instance, built once when the class initializes and returned by getInstance; the
   * factory has no other fields, so one object serves every caller.
   */
  private static final CommonConfigFactory instance;
  
  static
  {
    AppMethodBeat.i(122524);
    instance = new CommonConfigFactory();
    AppMethodBeat.o(122524);
  }
  
  public static TaskExecutor provideConfig()
  {
    AppMethodBeat.i(122521);
    TaskExecutor executor = provideConfigNonNull();
    AppMethodBeat.o(122521);
    return executor;
  }
  
  public static CommonConfigFactory getInstance()
  {
    return instance;
  }
  
  public static TaskExecutor provideConfigNonNull()
  {
    AppMethodBeat.i(122522);
    TaskExecutor executor = Preconditions.checkNotNull(ServiceModule.provideIoExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122522);
    return executor;
  }
  
  public TaskExecutor provideConfigInstance()
  {
    AppMethodBeat.i(122520);
    TaskExecutor executor = provideConfig();
    AppMethodBeat.o(122520);
    return executor;
  }
  
  @Override
  public TaskExecutor get()
  {
    AppMethodBeat.i(122523);
    TaskExecutor executor = provideConfigInstance();
    AppMethodBeat.o(122523);
    return executor;
  }
}
