/*
 * Builds StorageRepository instances for Dagger: get() calls createRepository, which passes the
 * stored providers to newInstance. newInstance constructs an empty repository and fills it through
 * StorageRepositoryMembersInjector's static setters. It takes the ComponentProvider right away and
 * wraps the command, loader and bell providers in DoubleCheck.lazy, so none of those is built
 * until first used. Every get() yields a new repository with its own lazy holders, and the factory
 * caches nothing.
 */
package com.cytavel.android.bos.evehicle.repository.storage;

import com.cytavel.android.bos.evehicle.storage2.CheckStorageBikeNoCommand;
import com.cytavel.android.bos.evehicle.storage2.FindStorageBikeCountCommand;
import com.cytavel.android.bos.evehicle.storage2.OutPutStorageCommand;
import com.cytavel.android.bos.evehicle.storage2.PutInStorageCommand;
import com.cytavel.android.bos.evehicle.equipment.bell.request.impl.BellRequesterImpl;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class StorageRepositoryFactory implements Factory<StorageRepository> {
    /**
     * Providers are stored rather than their values, so each repository built draws its own
     * instances.
     */
    private final Provider<ComponentProvider> httpClientProvider;

    private final Provider<CheckStorageBikeNoCommand> checkBikeNoRequestProvider;

    private final Provider<OutPutStorageCommand> putOutRequestProvider;

    private final Provider<PutInStorageCommand> transferRequestProvider;

    private final Provider<FindStorageBikeCountCommand> depotCountRequestProvider;

    private final Provider<CommonComponents> pageLoaderProvider;

    private final Provider<BellRequesterImpl> bellServiceProvider;

    public StorageRepositoryFactory(Provider<ComponentProvider> httpClientProvider, Provider<CheckStorageBikeNoCommand> checkBikeNoRequestProvider, Provider<OutPutStorageCommand> putOutRequestProvider, Provider<PutInStorageCommand> transferRequestProvider, Provider<FindStorageBikeCountCommand> depotCountRequestProvider, Provider<CommonComponents> pageLoaderProvider, Provider<BellRequesterImpl> bellServiceProvider) {
        this.httpClientProvider = httpClientProvider;
        this.checkBikeNoRequestProvider = checkBikeNoRequestProvider;
        this.putOutRequestProvider = putOutRequestProvider;
        this.transferRequestProvider = transferRequestProvider;
        this.depotCountRequestProvider = depotCountRequestProvider;
        this.pageLoaderProvider = pageLoaderProvider;
        this.bellServiceProvider = bellServiceProvider;
    }

    @Override
    public StorageRepository get() {
        AppMethodBeat.i(124160);
        StorageRepository storageRepository = createRepository();
        AppMethodBeat.o(124160);
        return storageRepository;
    }

    public StorageRepository createRepository() {
        AppMethodBeat.i(124157);
        StorageRepository repository = newInstance(this.httpClientProvider, this.checkBikeNoRequestProvider, this.putOutRequestProvider, this.transferRequestProvider, this.depotCountRequestProvider, this.pageLoaderProvider, this.bellServiceProvider);
        AppMethodBeat.o(124157);
        return repository;
    }

    /**
     * Static, so a repository can be built from providers without creating a factory. Its setters
     * must stay in step with StorageRepositoryMembersInjector.injectMembers: a field added to
     * StorageRepository needs a line in both, or repositories built on one path leave that field
     * null.
     */
    public static StorageRepository newInstance(Provider<ComponentProvider> httpClientProvider, Provider<CheckStorageBikeNoCommand> checkBikeNoRequestProvider, Provider<OutPutStorageCommand> putOutRequestProvider, Provider<PutInStorageCommand> transferRequestProvider, Provider<FindStorageBikeCountCommand> depotCountRequestProvider, Provider<CommonComponents> pageLoaderProvider, Provider<BellRequesterImpl> bellServiceProvider) {
        AppMethodBeat.i(124158);
        StorageRepository instance = new StorageRepository();
        // Only the ComponentProvider is resolved eagerly, once for each repository built.
        StorageRepositoryMembersInjector.injectHttpClient(instance, httpClientProvider.get());
        // DoubleCheck.lazy calls the provider at most once per Lazy, so each repository keeps one
        // command of each kind for its lifetime.
        StorageRepositoryMembersInjector.injectCheckBikeNoRequest(instance, DoubleCheck.lazy(checkBikeNoRequestProvider));
        StorageRepositoryMembersInjector.injectPutOutRequest(instance, DoubleCheck.lazy(putOutRequestProvider));
        StorageRepositoryMembersInjector.injectTransferRequest(instance, DoubleCheck.lazy(transferRequestProvider));
        StorageRepositoryMembersInjector.injectDepotCountRequest(instance, DoubleCheck.lazy(depotCountRequestProvider));
        StorageRepositoryMembersInjector.injectPageLoader(instance, DoubleCheck.lazy(pageLoaderProvider));
        StorageRepositoryMembersInjector.injectBellService(instance, DoubleCheck.lazy(bellServiceProvider));
        AppMethodBeat.o(124158);
        return instance;
    }

    /**
     * Stores the seven providers and does nothing else; no provider is called until get().
     */
    public static StorageRepositoryFactory create(Provider<ComponentProvider> httpClientProvider, Provider<CheckStorageBikeNoCommand> checkBikeNoRequestProvider, Provider<OutPutStorageCommand> putOutRequestProvider, Provider<PutInStorageCommand> transferRequestProvider, Provider<FindStorageBikeCountCommand> depotCountRequestProvider, Provider<CommonComponents> pageLoaderProvider, Provider<BellRequesterImpl> bellServiceProvider) {
        AppMethodBeat.i(124159);
        StorageRepositoryFactory storageRepositoryFactory = new StorageRepositoryFactory(httpClientProvider, checkBikeNoRequestProvider, putOutRequestProvider, transferRequestProvider, depotCountRequestProvider, pageLoaderProvider, bellServiceProvider);
        AppMethodBeat.o(124159);
        return storageRepositoryFactory;
    }
}
