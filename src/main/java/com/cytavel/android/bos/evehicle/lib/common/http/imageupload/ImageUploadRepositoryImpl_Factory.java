/*
 * Dagger factory for ImageUploadRepositoryImpl. get() goes through provideInstance, which builds a
 * repository with the empty constructor and then injects both command providers through
 * ImageUploadRepositoryImpl_MembersInjector. Each call therefore yields a new repository. The two
 * providers given to create are stored and passed on unchanged.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.imageupload;

import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploadRepositoryImpl_Factory implements Factory<ImageUploadRepositoryImpl> {
    /**
     * Handed as is to each repository that is built; the factory never calls get() on them.
     */
    private final Provider<ImageUploadAndCompressCommand> imageUploadAndCompressCommandLazyProvider;
    private final Provider<MultiImageUploadAndCompressCommand> multiImageUploadAndCompressCommandProvider;

    public ImageUploadRepositoryImpl_Factory(Provider<ImageUploadAndCompressCommand> imageUploadAndCompressCommandLazyProvider, Provider<MultiImageUploadAndCompressCommand> multiImageUploadAndCompressCommandProvider) {
        this.imageUploadAndCompressCommandLazyProvider = imageUploadAndCompressCommandLazyProvider;
        this.multiImageUploadAndCompressCommandProvider = multiImageUploadAndCompressCommandProvider;
    }

    /**
     * Only stores the two providers; no repository is built until get().
     */
    public static ImageUploadRepositoryImpl_Factory create(Provider<ImageUploadAndCompressCommand> imageUploadAndCompressCommandLazyProvider, Provider<MultiImageUploadAndCompressCommand> multiImageUploadAndCompressCommandProvider) {
        AppMethodBeat.i(135465);
        ImageUploadRepositoryImpl_Factory imageUploadRepositoryImpl_Factory = new ImageUploadRepositoryImpl_Factory(imageUploadAndCompressCommandLazyProvider, multiImageUploadAndCompressCommandProvider);
        AppMethodBeat.o(135465);
        return imageUploadRepositoryImpl_Factory;
    }

    /**
     * Returns a repository with neither provider injected, so uploadImage or uploadImages on it
     * would reach a null field unless the members injector runs first.
     */
    public static ImageUploadRepositoryImpl newImageUploadRepositoryImpl() {
        AppMethodBeat.i(135466);
        ImageUploadRepositoryImpl imageUploadRepositoryImpl = new ImageUploadRepositoryImpl();
        AppMethodBeat.o(135466);
        return imageUploadRepositoryImpl;
    }

    public static ImageUploadRepositoryImpl provideInstance(Provider<ImageUploadAndCompressCommand> imageUploadAndCompressCommandLazyProvider, Provider<MultiImageUploadAndCompressCommand> multiImageUploadAndCompressCommandProvider) {
        AppMethodBeat.i(135464);
        ImageUploadRepositoryImpl imageUploadRepositoryImpl = new ImageUploadRepositoryImpl();
        // Injection has to follow construction because the fields are not constructor parameters.
        // The order of the two inject calls does not matter in the code shown.
        ImageUploadRepositoryImpl_MembersInjector.injectImageUploadAndCompressCommandLazy(imageUploadRepositoryImpl, imageUploadAndCompressCommandLazyProvider);
        ImageUploadRepositoryImpl_MembersInjector.injectMultiImageUploadAndCompressCommandProvider(imageUploadRepositoryImpl, multiImageUploadAndCompressCommandProvider);
        AppMethodBeat.o(135464);
        return imageUploadRepositoryImpl;
    }

    /**
     * Each call yields a separate repository.
     */
    @Override
    public ImageUploadRepositoryImpl get() {
        AppMethodBeat.i(135463);
        ImageUploadRepositoryImpl provideInstance = provideInstance(this.imageUploadAndCompressCommandLazyProvider, this.multiImageUploadAndCompressCommandProvider);
        AppMethodBeat.o(135463);
        return provideInstance;
    }
}
