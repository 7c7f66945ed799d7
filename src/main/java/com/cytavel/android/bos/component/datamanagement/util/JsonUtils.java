/*
 * Converts objects to JSON strings and back, using a new Jackson ObjectMapper on each call. Each
 * mapper omits null fields when writing and skips unknown fields when reading. On failure a method
 * returns null instead of throwing and passes the exception to DataManager's storage reporter.
 * Both read methods also return null for null or empty input.
 */
package com.cytavel.android.bos.component.datamanagement.util;

import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.DataManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.type.TypeReference;

public class JsonUtils {
    /**
     * Returns the JSON text, or null if writing fails. For example, a LoginInfo with only guid set
     * yields just that field, because null fields are left out.
     */
    public static String toJson(Object object) {
        AppMethodBeat.i(10021);
        String str = null;
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            str = objectMapper.writeValueAsString(object);
        }
        catch (Exception e) {
            DataManager.getStorage().reportException("JsonUtils", e);
        }
        AppMethodBeat.o(10021);
        return str;
    }

    /**
     * Reads a plain class, as in fromJson(text, UserInfo.class). The result is null for empty
     * input or a parse error, so callers must check it.
     */
    public static <T> T fromJson(String str, Class<T> cls) {
        AppMethodBeat.i(10022);
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(10022);
            return null;
        }
        T t = null;
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            t = objectMapper.readValue(str, cls);
        }
        catch (Exception e) {
            DataManager.getStorage().reportException("JsonUtils", e);
        }
        AppMethodBeat.o(10022);
        return t;
    }

    /**
     * The TypeReference form keeps generic element types, so new
     * TypeReference<List<UserJobInfo>>(){} yields UserJobInfo items rather than maps.
     */
    public static <T> T fromJson(String str, TypeReference<T> type_ref) {
        AppMethodBeat.i(10023);
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(10023);
            return null;
        }
        T t = null;
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            t = objectMapper.readValue(str, type_ref);
        }
        catch (Exception e) {
            DataManager.getStorage().reportException("JsonUtils", e);
        }
        AppMethodBeat.o(10023);
        return t;
    }
}
