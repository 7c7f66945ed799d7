/*
 * Dagger Factory for ReturnBikeResultRepository. One factory instance is created in the static
 * initializer and shared through getInstance. get, createRepository and the static newRepository
 * chain down to the no-argument constructor, so each get call returns a new, stateless repository.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint.returnbike;

import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

public final class ReturnBikeResultRepositoryFactory implements Factory<ReturnBikeResultRepository> {
    private static final ReturnBikeResultRepositoryFactory instance;

    static {
        // Class loading creates the single instance before any static method can run, so
        // getInstance never returns null.
        AppMethodBeat.i(123929);
        instance = new ReturnBikeResultRepositoryFactory();
        AppMethodBeat.o(123929);
    }

    @Override
    public ReturnBikeResultRepository get() {
        AppMethodBeat.i(123928);
        ReturnBikeResultRepository createRepository = createRepository();
        AppMethodBeat.o(123928);
        return createRepository;
    }

    public ReturnBikeResultRepository createRepository() {
        AppMethodBeat.i(123926);
        ReturnBikeResultRepository newRepository = newRepository();
        AppMethodBeat.o(123926);
        return newRepository;
    }

    public static ReturnBikeResultRepository newRepository() {
        AppMethodBeat.i(123927);
        ReturnBikeResultRepository returnBikeResultRepository = new ReturnBikeResultRepository();
        AppMethodBeat.o(123927);
        return returnBikeResultRepository;
    }

    public static ReturnBikeResultRepositoryFactory getInstance() {
        return instance;
    }
}
