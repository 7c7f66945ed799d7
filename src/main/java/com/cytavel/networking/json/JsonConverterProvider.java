/*
 * Hands out the converter in the static field when it is non-null, otherwise the JacksonConverter
 * singleton. The fallback is returned without being stored in the field.
 */
package com.cytavel.networking.json;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class JsonConverterProvider {
    private static JsonConverter converter;

    public static JsonConverter getConverter() {
        AppMethodBeat.i(60566);
        JsonConverter jsonConverter = converter;
        if (jsonConverter != null) {
            AppMethodBeat.o(60566);
            return jsonConverter;
        }
        JacksonConverter instance = JacksonConverter.getInstance();
        AppMethodBeat.o(60566);
        return instance;
    }
}
