/*
 * Builds a map-marker BitmapDescriptor from a drawable resource id, or returns null when there is
 * no app Context or loading fails. A BitmapDrawable is wrapped directly. Any other resource is
 * decoded from its raw stream and scaled from 480 dpi to the screen density. Any Throwable is
 * caught and printed, and null is returned.
 */
package com.cytavel.android.bos.bicycle.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.InputStream;

public class BitmapDescriptorLoader {

  public static final BitmapDescriptor loadBitmapDescriptor(int paramInt) {
    AppMethodBeat.i(87769);
    try {
      Context localContext = BicycleApp.getContext();
      if (localContext == null) {
        AppMethodBeat.o(87769);
        return null;
      }
      Drawable localDrawable = localContext.getResources().getDrawable(paramInt);
      if ((localDrawable instanceof BitmapDrawable)) {
        BitmapDescriptor localBitmapDescriptor2 = BitmapDescriptorFactory.fromBitmap(((BitmapDrawable)localDrawable).getBitmap());
        AppMethodBeat.o(87769);
        return localBitmapDescriptor2;
      }

      // Decode the raw resource scaled from 480 dpi to the screen density
      InputStream localInputStream = localContext.getResources().openRawResource(paramInt);
      BitmapFactory.Options localOptions = new BitmapFactory.Options();
      // paramInt is reused here: from this point it holds the screen dpi, not the resource id.
      paramInt = localContext.getResources().getDisplayMetrics().densityDpi;
      localOptions.inScaled = true;
      localOptions.inDensity = 480;
      localOptions.inTargetDensity = paramInt;
      Bitmap localBitmap;
      try {
        localBitmap = BitmapFactory.decodeStream(localInputStream, null, localOptions);
      } finally {
        // Closes the stream even if decoding throws.
        localInputStream.close();
      }
      BitmapDescriptor localBitmapDescriptor1 = BitmapDescriptorFactory.fromBitmap(localBitmap);
      // The bitmap is recycled once the descriptor has been built from it.
      localBitmap.recycle();
      AppMethodBeat.o(87769);
      return localBitmapDescriptor1;
    }
    catch (Throwable localThrowable) {
      localThrowable.printStackTrace();
    }
    AppMethodBeat.o(87769);
    return null;
  }
}
