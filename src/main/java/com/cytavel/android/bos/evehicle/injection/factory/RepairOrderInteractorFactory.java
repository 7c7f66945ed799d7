/*
 * Dagger factory for RepairOrderInteractor. get calls provideInteractor, which calls the static
 * newInteractor, so each request builds a new interactor. Only the factory itself is shared, as
 * one instance created when the class loads.
 */
package com.cytavel.android.bos.evehicle.injection.factory;

import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

public final class RepairOrderInteractorFactory implements Factory {

    /**
     * Created once in the static block below and returned by getInstance.
     */
    private static final RepairOrderInteractorFactory INSTANCE;

    static {
        // AppMethodBeat.i and AppMethodBeat.o calls with the same id mark entry and exit of each
        // block for tracing. They do not affect the values returned.
        AppMethodBeat.i(122407);
        INSTANCE = new RepairOrderInteractorFactory();
        AppMethodBeat.o(122407);
    }

    public static RepairOrderInteractor newInteractor() {
        AppMethodBeat.i(122405);
        RepairOrderInteractor repairOrderInteractor = new RepairOrderInteractor();
        AppMethodBeat.o(122405);
        return repairOrderInteractor;
    }

    public static RepairOrderInteractorFactory getInstance() {
        return INSTANCE;
    }

    public RepairOrderInteractor provideInteractor() {
        AppMethodBeat.i(122404);
        RepairOrderInteractor interactor = newInteractor();
        AppMethodBeat.o(122404);
        return interactor;
    }

    /**
     * Untyped Factory entry point used by Dagger. It returns a new RepairOrderInteractor as an
     * Object.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(122406);
        RepairOrderInteractor interactor = provideInteractor();
        AppMethodBeat.o(122406);
        return interactor;
    }
}
