/*
 * Supplies the DispatchComponent entry of the RuntimeComponent set by calling
 * RuntimeModule.provideTaskDispatchComponent on a held module instance with a
 * DispatchSubcomponent.Builder from its provider. get runs createTaskDispatchComponent and
 * provideTaskDispatchComponentFromProvider, which takes one builder per call and hands it to the
 * module. The module builds the subcomponent and returns its component, and a null result fails
 * with the quoted message. Nothing is cached, so each get builds a new subcomponent.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.di.DispatchSubcomponent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TaskDispatchFactory implements Factory {
  private final RuntimeModule module;

  /**
   * Each get takes a builder from this provider and builds from it. The factory never stores a
   * builder or a built subcomponent.
   */
  private final Provider<DispatchSubcomponent.Builder> taskDispatchProvider;

  public TaskDispatchFactory(RuntimeModule module,
      Provider<DispatchSubcomponent.Builder> taskDispatchProvider) {
    this.module = module;
    this.taskDispatchProvider = taskDispatchProvider;
  }

  public static RuntimeComponent provideTaskDispatchComponent(
      RuntimeModule instance, DispatchSubcomponent.Builder taskDispatch) {
    AppMethodBeat.i(122478);
    RuntimeComponent runtimeComponent = Preconditions.checkNotNull(instance.provideTaskDispatchComponent(taskDispatch), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122478);
    return runtimeComponent;
  }

  public static RuntimeComponent provideTaskDispatchComponentFromProvider(
      RuntimeModule instance,
      Provider<DispatchSubcomponent.Builder> taskDispatchProvider) {
    AppMethodBeat.i(122476);
    RuntimeComponent runtimeComponent = provideTaskDispatchComponent(instance, taskDispatchProvider.get());
    AppMethodBeat.o(122476);
    return runtimeComponent;
  }

  public static TaskDispatchFactory create(RuntimeModule instance,
      Provider<DispatchSubcomponent.Builder> taskDispatchProvider) {
    AppMethodBeat.i(122477);
    TaskDispatchFactory taskDispatchFactory = new TaskDispatchFactory(instance, taskDispatchProvider);
    AppMethodBeat.o(122477);
    return taskDispatchFactory;
  }

  public RuntimeComponent createTaskDispatchComponent() {
    AppMethodBeat.i(122475);
    RuntimeComponent runtimeComponent = provideTaskDispatchComponentFromProvider(module, taskDispatchProvider);
    AppMethodBeat.o(122475);
    return runtimeComponent;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(122479);
    RuntimeComponent runtimeComponent = createTaskDispatchComponent();
    AppMethodBeat.o(122479);
    return runtimeComponent;
  }
}
