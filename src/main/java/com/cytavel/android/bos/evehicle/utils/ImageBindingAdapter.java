/*
 * Data-binding adapter for ImageView that shows a fallback drawable when no image URI is bound,
 * and otherwise loads the URI through the shared image loader.
 */
package com.cytavel.android.bos.evehicle.utils;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ImageBindingAdapter {

    @BindingAdapter(value = {"imageUri", "imageForEmpty"}, requireAll = false)
    public static void bindImage(ImageView iv, String imageUri, Drawable emptyDrawable) {
        AppMethodBeat.i(129276);
        // Because requireAll is false, either attribute may be missing and arrive as null; an
        // empty URI with no fallback drawable still goes to the loader.
        if (TextUtils.isEmpty(imageUri) && emptyDrawable != null) {
            iv.setImageDrawable(emptyDrawable);
        } else {
            ImageLoadUtil.getInstance().loadImage(iv.getContext(), imageUri, iv);
        }
        AppMethodBeat.o(129276);
    }
}
