package com.cytavel.android.bos.evehicle.lib.common.http.imageupload;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger's members injector of ImageUploadRepositoryImpl: writes its two command providers.
 */
public final class ImageUploadRepositoryImpl_MembersInjector implements MembersInjector<ImageUploadRepositoryImpl> {
    private final Provider<ImageUploadAndCompressCommand> imageUploadAndCompressCommandLazyProvider;
    private final Provider<MultiImageUploadAndCompressCommand> multiImageUploadAndCompressCommandProvider;

    public ImageUploadRepositoryImpl_MembersInjector(Provider<ImageUploadAndCompressCommand> imageUploadAndCompressCommandLazyProvider,
                                                     Provider<MultiImageUploadAndCompressCommand> multiImageUploadAndCompressCommandProvider) {
        this.imageUploadAndCompressCommandLazyProvider = imageUploadAndCompressCommandLazyProvider;
        this.multiImageUploadAndCompressCommandProvider = multiImageUploadAndCompressCommandProvider;
    }

    @Override
    public void injectMembers(ImageUploadRepositoryImpl instance) {
        injectImageUploadAndCompressCommandLazy(instance, imageUploadAndCompressCommandLazyProvider);
        injectMultiImageUploadAndCompressCommandProvider(instance, multiImageUploadAndCompressCommandProvider);
    }

    public static void injectImageUploadAndCompressCommandLazy(ImageUploadRepositoryImpl instance,
                                                               Provider<ImageUploadAndCompressCommand> imageUploadAndCompressCommandLazy) {
        instance.imageUploadAndCompressCommandLazy = imageUploadAndCompressCommandLazy;
    }

    public static void injectMultiImageUploadAndCompressCommandProvider(ImageUploadRepositoryImpl instance,
                                                                       Provider<MultiImageUploadAndCompressCommand> multiImageUploadAndCompressCommandProvider) {
        instance.multiImageUploadAndCompressCommandProvider = multiImageUploadAndCompressCommandProvider;
    }
}
