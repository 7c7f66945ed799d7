/*
 * A UBT event that exposes its stored parameters as a flat key, value, key, value string array,
 * the form UbtReporter's varargs recorder expects. getParamList builds that list from the
 * parameter map, and appendParams adds extra pairs after it.
 */
package com.cytavel.android.bos.component.platform.stats.event.code;

import android.text.TextUtils;

import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ParamEvent extends UBTEvent {

    public ParamEvent(String eventId, String eventName) {
        super(eventId, eventName);
    }

    public String[] getParamArray() {
        AppMethodBeat.i(64417);
        String[] strings = getParamList().toArray(new String[0]);
        AppMethodBeat.o(64417);
        return strings;
    }

    public String[] appendParams(String... params) {
        AppMethodBeat.i(64419);
        List<String> list = getParamList();
        if (list == null) {
            list = new ArrayList<>();
        }
        if (!CollectionUtils.isEmpty(params)) {
            // Appended params are not filtered, so an empty value passes through: with stored a=1
            // and appended ("b", "") the result is [a, 1, b, ""].
            list.addAll(Arrays.asList(params));
        }
        String[] strings = list.toArray(new String[0]);
        AppMethodBeat.o(64419);
        return strings;
    }

    public List<String> getParamList() {
        AppMethodBeat.i(64418);
        Map<String, Object> paramsMap = getParams();
        List<String> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(paramsMap)) {
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                // An entry with a null or empty value is skipped as a whole pair, which keeps keys
                // and values aligned. Each value must be a CharSequence, or this cast throws.
                if (!TextUtils.isEmpty((CharSequence) entry.getValue())) {
                    list.add(entry.getKey());
                    list.add((String) entry.getValue());
                }
            }
        }
        AppMethodBeat.o(64418);
        return list;
    }
}
