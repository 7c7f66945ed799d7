/*
 * Supplies the RuntimeComponent contributed by RuntimeModule.provideRuntimeComponent, which
 * returns its EVehicleComponent argument unchanged. That binding is an instance method, so the
 * factory keeps a module instance alongside the EVehicleComponent provider, and every static path
 * takes the module as its first argument. get passes through createRuntimeComponent and
 * provideRuntimeComponentFromProvider to provideRuntimeComponent, which rejects a null result with
 * the quoted message. No result is kept, and the provider is read again on each get.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import com.cytavel.android.bos.evehicle.lib.common.component.runtime.EVehicleComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RuntimeComponentFactory implements Factory {
  /**
   * Must be non-null because the module method is called on it. A null module throws only when get
   * runs, not when the factory is created.
   */
  private final RuntimeModule module;

  private final Provider<EVehicleComponent> runtimeProvider;

  public RuntimeComponentFactory(RuntimeModule module,
      Provider<EVehicleComponent> runtimeProvider) {
    this.module = module;
    this.runtimeProvider = runtimeProvider;
  }

  public static RuntimeComponent provideRuntimeComponent(RuntimeModule instance,
      EVehicleComponent runtime) {
    AppMethodBeat.i(122473);
    RuntimeComponent runtimeComponent = Preconditions.checkNotNull(instance.provideRuntimeComponent(runtime), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122473);
    return runtimeComponent;
  }

  public static RuntimeComponent provideRuntimeComponentFromProvider(
      RuntimeModule instance, Provider<EVehicleComponent> runtimeProvider) {
    AppMethodBeat.i(122471);
    RuntimeComponent runtimeComponent = provideRuntimeComponent(instance, runtimeProvider.get());
    AppMethodBeat.o(122471);
    return runtimeComponent;
  }

  public static RuntimeComponentFactory create(RuntimeModule instance,
      Provider<EVehicleComponent> runtimeProvider) {
    AppMethodBeat.i(122472);
    RuntimeComponentFactory runtimeComponentFactory = new RuntimeComponentFactory(instance, runtimeProvider);
    AppMethodBeat.o(122472);
    return runtimeComponentFactory;
  }

  public RuntimeComponent createRuntimeComponent() {
    AppMethodBeat.i(122470);
    RuntimeComponent runtimeComponent = provideRuntimeComponentFromProvider(module, runtimeProvider);
    AppMethodBeat.o(122470);
    return runtimeComponent;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(122474);
    RuntimeComponent runtimeComponent = createRuntimeComponent();
    AppMethodBeat.o(122474);
    return runtimeComponent;
  }
}
