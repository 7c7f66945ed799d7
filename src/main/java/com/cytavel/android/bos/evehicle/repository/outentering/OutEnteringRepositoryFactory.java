/*
 * Builds OutEnteringRepository instances for Dagger from two command providers. create stores
 * them, and get goes through the instance newInstance to the static newInstance. That method
 * constructs the repository and sets both Lazy fields via OutEnteringRepositoryMembersInjector.
 * Each provider is wrapped in DoubleCheck.lazy, so no command is created until the repository
 * first calls get on that field.
 */
package com.cytavel.android.bos.evehicle.repository.outentering;

import com.cytavel.android.bos.evehicle.business.command.api.outentering.CheckOutEnteringBikeNoStatusCommand;
import com.cytavel.android.bos.evehicle.business.command.api.outentering.OutEnteringBikeCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class OutEnteringRepositoryFactory implements Factory {
    private final Provider<CheckOutEnteringBikeNoStatusCommand> checkOutProvider;
    private final Provider<OutEnteringBikeCommand> batchPutOutProvider;

    public OutEnteringRepositoryFactory(Provider<CheckOutEnteringBikeNoStatusCommand> checkOutProvider, Provider<OutEnteringBikeCommand> batchPutOutProvider) {
        this.checkOutProvider = checkOutProvider;
        this.batchPutOutProvider = batchPutOutProvider;
    }

    /**
     * A fresh DoubleCheck is made for each repository, so each repository caches its own Lazy
     * value. Whether two repositories end up with the same command object depends only on how the
     * providers themselves are scoped.
     */
    public static OutEnteringRepository newInstance(Provider<CheckOutEnteringBikeNoStatusCommand> checkOutProvider, Provider<OutEnteringBikeCommand> batchPutOutProvider) {
        AppMethodBeat.i(123865);
        OutEnteringRepository outEnteringRepository = new OutEnteringRepository();
        OutEnteringRepositoryMembersInjector.injectCheckOutProvider(outEnteringRepository, DoubleCheck.lazy(checkOutProvider));
        OutEnteringRepositoryMembersInjector.injectBatchPutOutProvider(outEnteringRepository, DoubleCheck.lazy(batchPutOutProvider));
        AppMethodBeat.o(123865);
        return outEnteringRepository;
    }

    public static OutEnteringRepositoryFactory create(Provider<CheckOutEnteringBikeNoStatusCommand> checkOutProvider, Provider<OutEnteringBikeCommand> batchPutOutProvider) {
        AppMethodBeat.i(123866);
        OutEnteringRepositoryFactory outEnteringRepositoryFactory = new OutEnteringRepositoryFactory(checkOutProvider, batchPutOutProvider);
        AppMethodBeat.o(123866);
        return outEnteringRepositoryFactory;
    }

    /**
     * Forwards the stored providers, keeping the static and instance paths identical.
     */
    public OutEnteringRepository newInstance() {
        AppMethodBeat.i(123864);
        OutEnteringRepository newInstance = newInstance(this.checkOutProvider, this.batchPutOutProvider);
        AppMethodBeat.o(123864);
        return newInstance;
    }

    /**
     * No caching at this level: every get yields a new repository with its own Lazy wrappers.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(123867);
        OutEnteringRepository newInstance = newInstance();
        AppMethodBeat.o(123867);
        return newInstance;
    }
}
