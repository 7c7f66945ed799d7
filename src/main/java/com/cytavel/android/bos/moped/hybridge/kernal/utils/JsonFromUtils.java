/*
 * Applies an ordered, fixed set of literal text replacements that unwrap nested JSON written as
 * quoted, escaped strings.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonFromUtils {
    private static final LinkedHashMap<String, String> jsonErrorMap;

    static {
        AppMethodBeat.i(51764);
        // Insertion order matters: backslashes are removed first, so that the quote-brace pairs
        // can match. For example, "{\"b\":1}" becomes "{"b":1}", then {"b":1}", then {"b":1}.
        jsonErrorMap = new LinkedHashMap<>();
        jsonErrorMap.put("\\", "");
        jsonErrorMap.put("\"{", "{");
        jsonErrorMap.put("}\"", "}");
        jsonErrorMap.put("\"[", "[");
        jsonErrorMap.put("]\"", "]");
        AppMethodBeat.o(51764);
    }

    // Strips escaping and quotes around nested objects/arrays in the given JSON text
    public static String redressJson(String json) {
        AppMethodBeat.i(51763);
        String str = json;
        // Input rejected by StringUtils.isNotEmpty is returned unchanged.
        if (StringUtils.isNotEmpty(str)) {
            for (Map.Entry<String, String> entry : jsonErrorMap.entrySet()) {
                if (str.contains(entry.getKey())) {
                    str = str.replace(entry.getKey(), entry.getValue());
                }
            }
        }
        AppMethodBeat.o(51763);
        return str;
    }
}
