/*
 * Holds the app-wide image loader and forwards every call to an agent supplied through init. The
 * single instance is created lazily by the holder class on the first getInstance call. The
 * constructor refuses a second construction, and readResolve maps deserialized copies back to that
 * instance. Until init is called, or after init(null), loads and clears are silently skipped and
 * getPhotoDiskCacheDir returns null.
 */
package com.cytavel.android.bos.publicbundle.util.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.cytavel.android.bos.publicbundle.exception.SingletonIllegalInstantiationException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.io.Serializable;

public class ImageLoadUtil implements ImageLoader, Serializable {

    /**
     * The implementation doing the real work; another init call can replace it at any time.
     */
    private ImageLoader mAgent;

    /**
     * The static flag makes any second construction throw, for example one made through reflection
     * after the holder has built the instance.
     */
    private ImageLoadUtil() {
        AppMethodBeat.i(857);
        synchronized (ImageLoadUtil.class) {
            if (initialized) {
                SingletonIllegalInstantiationException exception = new SingletonIllegalInstantiationException();
                AppMethodBeat.o(857);
                throw exception;
            }
            initialized = !initialized;
        }
        AppMethodBeat.o(857);
    }

    /**
     * Initialized only on the first getInstance call, and the JVM runs class initialization once,
     * so INSTANCE is built lazily and exactly once.
     */
    private static class SingletonHolder {
        private static final ImageLoadUtil INSTANCE;

        static {
            AppMethodBeat.i(856);
            INSTANCE = new ImageLoadUtil();
            AppMethodBeat.o(856);
        }
    }

    /**
     * Written only inside the constructor under the class lock; it is already false when the
     * holder runs, because this class initializes before the holder.
     */
    private static boolean initialized = false;

    public static ImageLoadUtil getInstance() {
        AppMethodBeat.i(858);
        ImageLoadUtil imageLoadUtil = SingletonHolder.INSTANCE;
        AppMethodBeat.o(858);
        return imageLoadUtil;
    }

    /**
     * Deserialization would otherwise create a new object without going through the constructor
     * guard; returning getInstance keeps one instance.
     */
    private Object readResolve() {
        AppMethodBeat.i(859);
        ImageLoadUtil instance = getInstance();
        AppMethodBeat.o(859);
        return instance;
    }

    public void init(ImageLoader agent) {
        // Loads only take effect after this runs; passing null turns every call back into a no-op.
        mAgent = agent;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        AppMethodBeat.i(860);
        if(mAgent != null) {
            mAgent.loadImage(context, url, imageView);
        }
        AppMethodBeat.o(860);
    }

    @Override
    public void loadImage(Context context, String url, DrawableCallback callback) {
        AppMethodBeat.i(861);
        if(mAgent != null) {
            mAgent.loadImage(context, url, callback);
        }
        AppMethodBeat.o(861);
    }

    @Override
    public void loadImage(Context context, int resId, String url, ImageView imageView) {
        AppMethodBeat.i(862);
        if(mAgent != null) {
            mAgent.loadImage(context, resId, url, imageView);
        }
        AppMethodBeat.o(862);
    }

    @Override
    public void loadImage(Context context, int resId, ImageView imageView) {
        AppMethodBeat.i(863);
        if(mAgent != null) {
            mAgent.loadImage(context, resId, imageView);
        }
        AppMethodBeat.o(863);
    }

    @Override
    public void loadImage(Context context, byte[] url, ImageView imageView) {
        AppMethodBeat.i(864);
        if(mAgent != null) {
            mAgent.loadImage(context, url, imageView);
        }
        AppMethodBeat.o(864);
    }

    @Override
    public void loadImageWithFitCenter(Context context, File url, ImageView imageView) {
        AppMethodBeat.i(865);
        if (mAgent != null) {
            mAgent.loadImageWithFitCenter(context, url, imageView);
        }
        AppMethodBeat.o(865);
    }

    @Override
    public void clearCache(int strategy, ClearCallback callback) {
        AppMethodBeat.i(866);
        if (mAgent != null) {
            mAgent.clearCache(strategy, callback);
        }
        AppMethodBeat.o(866);
    }

    @Override
    public File getPhotoDiskCacheDir() {
        AppMethodBeat.i(867);
        // Stays null when no agent is set, so callers must handle null.
        File file = null;
        if (mAgent != null) {
            file = mAgent.getPhotoDiskCacheDir();
        }
        AppMethodBeat.o(867);
        return file;
    }
}
