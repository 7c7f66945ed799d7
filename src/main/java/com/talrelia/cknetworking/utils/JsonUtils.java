/*
 * Wraps the Jackson 1.x ObjectMapper to convert between JSON text and objects. Each method builds
 * its own mapper, returns null for null or empty input, and logs and returns null when Jackson
 * throws, so callers get null both for bad JSON and for no input.
 */
package com.talrelia.cknetworking.utils;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.type.TypeReference;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;

public class JsonUtils {

    private static final String TAG = "JsonUtils";

    /**
     * Lenient single-object parse: unknown JSON properties are ignored, an empty string given for
     * an object-valued property becomes null, and raw control characters such as tabs inside
     * string values are accepted.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        AppMethodBeat.i(81056);
        if (TextUtils.isEmpty(json)) {
            AppMethodBeat.o(81056);
            return null;
        }
        T object = null;
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(DeserializationConfig.Feature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
        mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
        try {
            object = mapper.readValue(json, clazz);
        } catch (Exception e) {
            Log.e(TAG, "json to obj", e);
        }
        AppMethodBeat.o(81056);
        return object;
    }

    /**
     * Uses a mapper with default settings, so unlike the Class overload an unknown property makes
     * the parse fail, which logs and returns null.
     */
    public static <T> T fromJson(String json, TypeReference type) {
        AppMethodBeat.i(81057);
        if (TextUtils.isEmpty(json)) {
            AppMethodBeat.o(81057);
            return null;
        }
        T object = null;
        ObjectMapper mapper = new ObjectMapper();
        try {
            object = mapper.readValue(json, type);
        } catch (Exception e) {
            Log.e(TAG, "json to obj for TypeReference ", e);
        }
        AppMethodBeat.o(81057);
        return object;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> ArrayList<T> fromJsonList(String json, Class<T> clazz) {
        AppMethodBeat.i(81058);
        if (TextUtils.isEmpty(json)) {
            AppMethodBeat.o(81058);
            return null;
        }
        ArrayList<T> object = null;
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            object = mapper.readValue(json, mapper.getTypeFactory().constructCollectionType(ArrayList.class, clazz));
        } catch (Exception e) {
            Log.e(TAG, "json to obj list", e);
        }
        AppMethodBeat.o(81058);
        return object;
    }

    /**
     * NON_NULL inclusion leaves null fields out of the output; for example an object with a null
     * name and an id of 5 serializes as {"id":5}.
     */
    public static String toJson(Object obj) {
        AppMethodBeat.i(81055);
        if (obj == null) {
            AppMethodBeat.o(81055);
            return null;
        }
        String str = null;
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            str = mapper.writeValueAsString(obj);
        } catch (Exception e) {
            Log.e(TAG, "obj to json", e);
        }
        AppMethodBeat.o(81055);
        return str;
    }
}
