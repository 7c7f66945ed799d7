/*
 * Shared base for the response deserializers. It holds the JSON envelope key names and one static
 * parse helper that turns a raw string into the requested type. Subclasses pull a field out of the
 * envelope and hand its text to parse. Parse picks the conversion by target class: plain parsing
 * for strings and primitive wrappers, the shared Jackson mapper for objects, and mapping of each
 * element for JSON arrays.
 */
package com.cytavel.android.bos.evehicle.lib.network.deserializer;

import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.http.security.EncryptionModule;

import java.io.IOException;
import java.util.ArrayList;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;

@Keep
abstract class EVehicleAbstractResponseDeserializer<T> implements ResponseDeserializer<T> {
    
    static final String KEY_CODE = "code";
    static final String KEY_MSG = "msg";
    static final String KEY_DATA = "data";
    
    /**
     * One mapper instance, built by EncryptionModule, is shared by all subclasses and calls, so
     * its configuration governs every object mapping here.
     */
    private static final ObjectMapper objectMapper = EncryptionModule.createMapper();
    
    @Nullable
    @SuppressWarnings("unchecked")
    protected static Object parse(final String rawData, final Class targetClass) {
        final Object data;
        if (targetClass == Void.class) {
            data = null;
        } else if (targetClass == String.class) {
            data = rawData;
        } else if (targetClass == int.class || targetClass == Integer.class) {
            data = Integer.parseInt(rawData);
        } else if (targetClass == long.class || targetClass == Long.class) {
            data = Long.parseLong(rawData);
        } else if (targetClass == boolean.class || targetClass == Boolean.class) {
            data = Boolean.parseBoolean(rawData);
        } else if (targetClass == float.class || targetClass == Float.class) {
            data = Float.parseFloat(rawData);
        } else if (targetClass == double.class || targetClass == Double.class) {
            data = Double.parseDouble(rawData);
        } else if (rawData.startsWith("[") && rawData.endsWith("]")) {
            try {
                final JSONArray array = new JSONArray(rawData);
                final ArrayList list = new ArrayList();
                data = list;
                
                for (int i = 0; i < array.length(); i++) {
                    // getString returns each element as text (a nested object as its JSON string),
                    // so it can be fed to the mapper one at a time.
                    final String rawItem = array.getString(i);
                    
                    final Object item = objectMapper.readValue(rawItem, targetClass);
                    list.add(item);
                }
            } catch (JSONException e) {
                // JSON and mapping failures both become an unchecked IllegalStateException
                // wrapping the cause.
                throw new IllegalStateException(e);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        } else {
            try {
                data = objectMapper.readValue(rawData, targetClass);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return data;
    }
}
