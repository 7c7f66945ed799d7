/*
 * Wrappers around Jackson 1.x (org.codehaus) that turn JSON text or streams into objects and
 * objects into JSON. Each call builds a fresh ObjectMapper that leaves out null properties when
 * writing and ignores unknown JSON properties when reading, so fields with no matching property
 * are skipped instead of failing. Empty string input and mapping errors give null after logging
 * rather than an exception. The last two methods only forward to fromJson and fromJsonTypeRef.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.text.TextUtils;

import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.type.TypeReference;

public class JacksonUtils {

    /**
     * Maps content onto clazz: {"a":1,"b":2} read into a class with only a field a sets a and
     * skips b.
     */
    public static <T> T fromJson(String content, Class<T> clazz) {
        AppMethodBeat.i(755);
        if (TextUtils.isEmpty(content)) {
            AppMethodBeat.o(755);
            return null;
        }
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            T result = objectMapper.readValue(content, clazz);
            AppMethodBeat.o(755);
            return result;
        } catch (Exception e) {
            Logger.logException("JsonUtils", e);
        }
        AppMethodBeat.o(755);
        return null;
    }

    /**
     * Resolves any reflect Type, for example a ParameterizedType for List<Foo>, through the
     * mapper's TypeFactory, so generic element types are kept.
     */
    public static <T> T fromJsonType(String content, Type javaType) {
        AppMethodBeat.i(756);
        if (TextUtils.isEmpty(content)) {
            AppMethodBeat.o(756);
            return null;
        }
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            // Parsing into String would require quoted JSON text such as "\"abc\"", so a String
            // target skips the mapper entirely.
            if (!String.class.equals(javaType)) {
                T result = objectMapper.readValue(content, objectMapper.getTypeFactory().constructType(javaType));
                AppMethodBeat.o(756);
                return result;
            }
            // a String target type gets the raw content back
            AppMethodBeat.o(756);
            return (T) content;
        } catch (Exception e) {
            Logger.logException("JsonUtils", e);
        }
        AppMethodBeat.o(756);
        return null;
    }

    /**
     * TypeReference carries the full generic type from an anonymous subclass, such as new
     * TypeReference<List<Foo>>(){}.
     */
    public static <T> T fromJsonTypeRef(String content, TypeReference<T> typeReference) {
        AppMethodBeat.i(757);
        if (TextUtils.isEmpty(content)) {
            AppMethodBeat.o(757);
            return null;
        }
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            T result = objectMapper.readValue(content, typeReference);
            AppMethodBeat.o(757);
            return result;
        } catch (Exception e) {
            Logger.logException("JsonUtils", e);
        }
        AppMethodBeat.o(757);
        return null;
    }

    /**
     * Serializes obj and leaves out null-valued properties: an object with name "x" and a null id
     * gives {"name":"x"}. Returns null if writing fails.
     */
    public static String toJson(Object obj) {
        AppMethodBeat.i(754);
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            String aString = objectMapper.writeValueAsString(obj);
            AppMethodBeat.o(754);
            return aString;
        } catch (Exception e) {
            Logger.logException("JsonUtils", e);
        }
        AppMethodBeat.o(754);
        return null;
    }

    /**
     * A null stream returns null. Only IOException is caught, which in this Jackson line also
     * covers parse and mapping errors.
     */
    public static <T> T fromJsonStream(InputStream jsonStream, Class<T> clazz) {
        AppMethodBeat.i(758);
        if (jsonStream == null) {
            AppMethodBeat.o(758);
            return null;
        }
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        T result = null;
        try {
            result = objectMapper.readValue(jsonStream, clazz);
        } catch (IOException e) {
            Logger.logException("JsonUtils", e);
        }
        AppMethodBeat.o(758);
        return result;
    }

    public static <T> T convertFromJson(String content, Class<T> clazz) {
        return fromJson(content, clazz);
    }

    public static <T> T fromJson(String content, TypeReference<T> typeReference) {
        return fromJsonTypeRef(content, typeReference);
    }
}
