/*
 * Dagger factory that builds ImageUploadAndCompressCommandImpl through its CommonComponents
 * constructor. get() goes through provideInstance, which reads the provider and constructs a new
 * command on each call, so callers of get() never share an instance.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.imageupload;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploadAndCompressCommandImpl_Factory implements Factory<ImageUploadAndCompressCommandImpl> {
    /**
     * Read once for each instance that is built, not when the factory is created.
     */
    private final Provider<CommonComponents> configProvider;

    public ImageUploadAndCompressCommandImpl_Factory(Provider<CommonComponents> configProvider) {
        this.configProvider = configProvider;
    }

    /**
     * Only wraps the provider; nothing is read from it until get().
     */
    public static ImageUploadAndCompressCommandImpl_Factory create(Provider<CommonComponents> configProvider) {
        AppMethodBeat.i(135460);
        ImageUploadAndCompressCommandImpl_Factory imageUploadAndCompressCommandImpl_Factory = new ImageUploadAndCompressCommandImpl_Factory(configProvider);
        AppMethodBeat.o(135460);
        return imageUploadAndCompressCommandImpl_Factory;
    }

    /**
     * Builds from a CommonComponents the caller already holds, without using the provider.
     */
    public static ImageUploadAndCompressCommandImpl newImageUploadAndCompressCommandImpl(CommonComponents commonComponents) {
        AppMethodBeat.i(135461);
        ImageUploadAndCompressCommandImpl imageUploadAndCompressCommandImpl = new ImageUploadAndCompressCommandImpl(commonComponents);
        AppMethodBeat.o(135461);
        return imageUploadAndCompressCommandImpl;
    }

    public static ImageUploadAndCompressCommandImpl provideInstance(Provider<CommonComponents> configProvider) {
        AppMethodBeat.i(135459);
        ImageUploadAndCompressCommandImpl imageUploadAndCompressCommandImpl = new ImageUploadAndCompressCommandImpl(configProvider.get());
        AppMethodBeat.o(135459);
        return imageUploadAndCompressCommandImpl;
    }

    /**
     * Each call yields a separate command whose path, type, quality, bitmap and callback are still
     * at their defaults.
     */
    @Override
    public ImageUploadAndCompressCommandImpl get() {
        AppMethodBeat.i(135458);
        ImageUploadAndCompressCommandImpl provideInstance = provideInstance(this.configProvider);
        AppMethodBeat.o(135458);
        return provideInstance;
    }
}
