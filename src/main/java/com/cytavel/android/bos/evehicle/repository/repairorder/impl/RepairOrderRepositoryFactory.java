/*
 * Builds RepairOrderRepositoryImpl instances for Dagger. create stores two providers, and each get
 * call goes through createInstance to newInstance, which constructs a fresh object and
 * field-injects both dependencies. Each dependency is wrapped in DoubleCheck.lazy, so its provider
 * is not called until the repository first calls get on that Lazy, and then at most once per
 * instance.
 */
package com.cytavel.android.bos.evehicle.repository.repairorder.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/**
 * Implements the raw Factory type, so get returns Object and callers cast it to
 * RepairOrderRepositoryImpl.
 */
public final class RepairOrderRepositoryFactory implements Factory {
    private final Provider<CommonComponents> httpProvider;
    private final Provider<ImageUploadRepository> imageUploadRepositoryProvider;

    public RepairOrderRepositoryFactory(Provider<CommonComponents> httpProvider, Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
        this.httpProvider = httpProvider;
        this.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
    }

    public static RepairOrderRepositoryImpl newInstance(Provider<CommonComponents> httpProvider, Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
        AppMethodBeat.i(124073);
        // The no-argument constructor leaves both fields null. The two injector calls below must
        // run before uploadImages, which reads imageUploadRepositoryProvider.
        RepairOrderRepositoryImpl instance = new RepairOrderRepositoryImpl();
        RepairOrderRepositoryMembersInjector.injectHttpProvider(instance, DoubleCheck.lazy(httpProvider));
        RepairOrderRepositoryMembersInjector.injectImageUploadRepositoryProvider(instance, DoubleCheck.lazy(imageUploadRepositoryProvider));
        AppMethodBeat.o(124073);
        return instance;
    }

    public static RepairOrderRepositoryFactory create(Provider<CommonComponents> httpProvider, Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
        AppMethodBeat.i(124074);
        RepairOrderRepositoryFactory repairOrderRepositoryFactory = new RepairOrderRepositoryFactory(httpProvider, imageUploadRepositoryProvider);
        AppMethodBeat.o(124074);
        return repairOrderRepositoryFactory;
    }

    public RepairOrderRepositoryImpl createInstance() {
        AppMethodBeat.i(124072);
        RepairOrderRepositoryImpl newInstance = newInstance(this.httpProvider, this.imageUploadRepositoryProvider);
        AppMethodBeat.o(124072);
        return newInstance;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(124075);
        RepairOrderRepositoryImpl createInstance = createInstance();
        AppMethodBeat.o(124075);
        return createInstance;
    }
}
