/*
 * Dagger Factory for ReturnBikeRepository. A single factory instance is created in the static
 * initializer. get, createRepository and newRepository each end in a new ReturnBikeRepository, so
 * the factory holds no state and every get call returns a different repository.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint.returnbike;

import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

public final class ReturnBikeRepositoryFactory implements Factory<ReturnBikeRepository> {
    private static final ReturnBikeRepositoryFactory instance;

    static {
        AppMethodBeat.i(123923);
        instance = new ReturnBikeRepositoryFactory();
        AppMethodBeat.o(123923);
    }

    @Override
    public ReturnBikeRepository get() {
        AppMethodBeat.i(123922);
        ReturnBikeRepository createRepository = createRepository();
        AppMethodBeat.o(123922);
        return createRepository;
    }

    public ReturnBikeRepository createRepository() {
        AppMethodBeat.i(123920);
        ReturnBikeRepository newRepository = newRepository();
        AppMethodBeat.o(123920);
        return newRepository;
    }

    public static ReturnBikeRepository newRepository() {
        AppMethodBeat.i(123921);
        ReturnBikeRepository returnBikeRepository = new ReturnBikeRepository();
        AppMethodBeat.o(123921);
        return returnBikeRepository;
    }

    /**
     * Returns the instance created at class load, so every caller shares one factory.
     */
    public static ReturnBikeRepositoryFactory getInstance() {
        return instance;
    }
}
