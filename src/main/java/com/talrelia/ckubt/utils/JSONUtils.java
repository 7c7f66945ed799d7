/*
 * Converts objects to and from JSON with a new Jackson ObjectMapper on each call; any failure is
 * printed as a stack trace and yields null instead of being thrown.
 */
package com.talrelia.ckubt.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;

public class JSONUtils {
    public JSONUtils() {
    }

    public static String toJson(Object object) {
        AppMethodBeat.i(83744);
        ObjectMapper mapper = new ObjectMapper();
        // NON_NULL leaves null bean fields out of the output, so unset fields of a record produce
        // no keys at all.
        mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        String json = null;

        try {
            json = mapper.writeValueAsString(object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(83744);
        return json;
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        AppMethodBeat.i(83745);
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        Object o = null;

        try {
            // Returns null when the text is malformed or does not match cls, so callers check the
            // result before using it.
            o = mapper.readValue(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(83745);
        return (T) o;
    }
}
