/*
 * Dagger factory that builds RepairPartRepositoryImpl from three providers. provideInstance hands
 * the ImageUploadRepository provider itself to the constructor, then injects a lazy
 * ComponentProvider and finally an EVehicleNetClient fetched right away. createInstance and get
 * only route the stored providers into it. No instance is cached, so every get builds a new
 * repository.
 */
package com.cytavel.android.bos.evehicle.repository.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepairPartRepositoryFactory implements Factory
{
  private final Provider<ImageUploadRepository> imageUploadRepository;
  private final Provider<ComponentProvider> componentProvider;
  private final Provider<EVehicleNetClient> networkClient;
  
  public RepairPartRepositoryFactory(Provider<ImageUploadRepository> paramProvider1, Provider<ComponentProvider> paramProvider2, Provider<EVehicleNetClient> paramProvider3)
  {
    this.imageUploadRepository = paramProvider1;
    this.componentProvider = paramProvider2;
    this.networkClient = paramProvider3;
  }
  
  public static RepairPartRepositoryImpl provideInstance(Provider<ImageUploadRepository> paramProvider1, Provider<ComponentProvider> paramProvider2, Provider<EVehicleNetClient> paramProvider3)
  {
    AppMethodBeat.i(124369);
    // Passing the Provider rather than an instance leaves it to the repository when to resolve the
    // upload repository.
    RepairPartRepositoryImpl localRepairPartRepositoryImpl = new RepairPartRepositoryImpl(paramProvider1);
    // DoubleCheck.lazy calls the ComponentProvider provider at most once, on the first Lazy.get,
    // and returns that object afterwards; a fresh Lazy is made for each repository.
    RepairPartRepositoryMembersInjector.injectComponentProvider(localRepairPartRepositoryImpl, DoubleCheck.lazy(paramProvider2));
    // The net client, unlike the component provider, is resolved now, during construction.
    RepairPartRepositoryMembersInjector.injectNetClient(localRepairPartRepositoryImpl, paramProvider3.get());
    AppMethodBeat.o(124369);
    return localRepairPartRepositoryImpl;
  }
  
  /**
   * Only stores the providers; none is asked until get.
   */
  public static RepairPartRepositoryFactory create(Provider<ImageUploadRepository> paramProvider1, Provider<ComponentProvider> paramProvider2, Provider<EVehicleNetClient> paramProvider3)
  {
    AppMethodBeat.i(124370);
    RepairPartRepositoryFactory localFactory = new RepairPartRepositoryFactory(paramProvider1, paramProvider2, paramProvider3);
    AppMethodBeat.o(124370);
    return localFactory;
  }
  
  public RepairPartRepositoryImpl createInstance()
  {
    AppMethodBeat.i(124368);
    RepairPartRepositoryImpl localRepairPartRepositoryImpl = provideInstance(this.imageUploadRepository, this.componentProvider, this.networkClient);
    AppMethodBeat.o(124368);
    return localRepairPartRepositoryImpl;
  }
  
  @Override
  public Object get()
  {
    AppMethodBeat.i(124371);
    RepairPartRepositoryImpl localRepairPartRepositoryImpl = createInstance();
    AppMethodBeat.o(124371);
    return localRepairPartRepositoryImpl;
  }
}
