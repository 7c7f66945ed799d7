/*
 * Declares what any image backend must offer: loading from a URL, resource, byte array or file
 * into a view or a drawable callback, clearing caches at a numeric level, and exposing the disk
 * cache directory. The nested callbacks report finished clears and loaded drawables.
 */
package com.cytavel.android.bos.publicbundle.util.imageload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;

public interface ImageLoader {

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, String url, DrawableCallback callback);

    void loadImage(Context context, int resId, String url, ImageView imageView);

    void loadImage(Context context, int resId, ImageView imageView);

    void loadImage(Context context, byte[] url, ImageView imageView);

    void loadImageWithFitCenter(Context context, File url, ImageView imageView);

    void clearCache(int level, ClearCallback callback);

    File getPhotoDiskCacheDir();

    interface ClearCallback {
        void onCleared();
    }

    interface DrawableCallback {
        void onDrawableReady(Drawable drawable);
    }
}
