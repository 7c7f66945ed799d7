/*
 * Copies each EXIF attribute that has a value from the given ExifInterface onto the image at path,
 * then saves it. It uses reflection over the public fields of ExifInterface and reads each field's
 * value as a tag name.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.support.annotation.Keep;
import android.support.media.ExifInterface;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.lang.reflect.Field;

@Keep
public class ExifInterfaceUtils {

    @Keep
    public static void copyExif(String path, ExifInterface exif) {
        AppMethodBeat.i(740);
        try {
            ExifInterface newExif = new ExifInterface(path);
            for (Field field : ExifInterface.class.getFields()) {
                if (!TextUtils.isEmpty(field.getName())) {
                    // These are static constants, so the object passed to get is ignored.
                    String key = field.get(ExifInterface.class).toString();
                    String value = exif.getAttribute(key);
                    if (value != null) {
                        newExif.setAttribute(key, value);
                    }
                }
            }
            newExif.saveAttributes();
        } catch (IOException | IllegalAccessException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(740);
    }

}
