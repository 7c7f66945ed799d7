/*
 * Turns a drawable resource into an AMap marker icon. A BitmapDrawable's bitmap is used directly;
 * otherwise the raw resource is decoded and scaled from xxhdpi to the screen density. A null
 * context or any failure returns null.
 */
package com.cytavel.supply.mainlogistics.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.InputStream;

public class MarkerIconLoader {

    public static BitmapDescriptor loadIcon(Context context, int iconId) {
        AppMethodBeat.i(15460);
        if (context == null) {
            AppMethodBeat.o(15460);
            return null;
        }
        try {
            Drawable drawable = context.getResources().getDrawable(iconId);
            if (drawable instanceof BitmapDrawable) {
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(((BitmapDrawable) drawable).getBitmap());
                AppMethodBeat.o(15460);
                return bitmapDescriptor;
            }
            InputStream inputStream = context.getResources().openRawResource(iconId);
            BitmapFactory.Options options = new BitmapFactory.Options();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            options.inScaled = true;
            // The resource is treated as drawn for 480 dpi and scaled to the device, e.g. a
            // 96-pixel image becomes 64 pixels on a 320 dpi screen.
            options.inDensity = DisplayMetrics.DENSITY_XXHIGH;
            options.inTargetDensity = metrics.densityDpi;
            Bitmap resizeBmp = BitmapFactory.decodeStream(inputStream, null, options);
            BitmapDescriptor result = BitmapDescriptorFactory.fromBitmap(resizeBmp);
            resizeBmp.recycle();
            AppMethodBeat.o(15460);
            return result;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            AppMethodBeat.o(15460);
            return null;
        }
    }

}
