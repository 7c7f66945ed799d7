/*
 * Implements JsonConverter with the org.codehaus Jackson ObjectMapper. One instance is created
 * eagerly in the static initializer and exposed through getInstance. Each toJson or fromJson call
 * builds a fresh mapper with its own settings, so no mapper state is shared between calls. Both
 * directions return null for null or empty input and on any error, which is logged under the tag
 * "JacksonU".
 */
package com.cytavel.networking.json;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;

public class JacksonConverter implements JsonConverter {
    private static JacksonConverter instance;

    static {
        AppMethodBeat.i(60565);
        instance = new JacksonConverter();
        AppMethodBeat.o(60565);
    }

    private JacksonConverter() {
    }

    public static JacksonConverter getInstance() {
        return instance;
    }

    @Override
    public String toJson(Object obj) {
        AppMethodBeat.i(60563);
        if (obj == null) {
            AppMethodBeat.o(60563);
            return null;
        }
        ObjectMapper objectMapper = new ObjectMapper();
        // Properties whose value is null are left out of the written JSON.
        objectMapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        String str = null;
        try {
            str = objectMapper.writeValueAsString(obj);
        } catch (Exception e) {
            String str2 = "JacksonU";
            Log.e(str2, "obj to json", e);
        }
        AppMethodBeat.o(60563);
        return str;
    }

    @Override
    public <T> T fromJson(String str, Class<T> cls) {
        AppMethodBeat.i(60564);
        // Null or "" returns null without parsing.
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(60564);
            return null;
        }
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        // JSON properties with no matching field are ignored instead of failing the read.
        objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // An empty string where an object is expected is read as null.
        objectMapper.configure(DeserializationConfig.Feature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
        // Raw control characters such as tabs or newlines inside quoted strings are accepted.
        objectMapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
        T t = null;
        try {
            t = objectMapper.readValue(str, cls);
        } catch (Exception e) {
            String str2 = "JacksonU";
            Log.e(str2, "json to obj", e);
        }
        AppMethodBeat.o(60564);
        return t;
    }
}
