/*
 * Parses the code/msg/data envelope and returns only the converted data field. A non-zero code
 * becomes EVehicleBizException, and an empty data field becomes EVehicleEmptyDataException unless
 * the caller asked for Void.
 */
package com.cytavel.android.bos.evehicle.lib.network.deserializer;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.network.exception.EVehicleBizException;
import com.cytavel.android.bos.evehicle.lib.network.exception.EVehicleEmptyDataException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class EVehicleDataFieldDeserializer<T> extends EVehicleAbstractResponseDeserializer<T> {
    
    @Override
    public T deserialize(String rawResponse, Class<T> dataType) {
        AppMethodBeat.i(60796);
        final T result;
        try {
            final JSONObject envelope = new JSONObject(rawResponse);
            
            final int code = envelope.getInt(KEY_CODE);
            final String msg = envelope.optString(KEY_MSG);
            // A JSON null data value is mapped to "" explicitly, because optString would return
            // the text "null" for it; this lets the empty-data check below catch it.
            final String rawData = envelope.isNull(KEY_DATA) ? "" : envelope.optString(KEY_DATA);
            
            // Business errors are checked first, so a failed call with no data reports its code
            // rather than an empty-data error.
            if (code != 0) {
                final EVehicleBizException e = new EVehicleBizException(code, msg, rawData);
                AppMethodBeat.o(60796);
                throw e;
            }
            
            // Void requests may have no data, and parse then returns null for them. For example,
            // {"code":0,"msg":"ok"} with String.class throws EVehicleEmptyDataException, but with
            // Void.class it returns null.
            if (TextUtils.isEmpty(rawData) && dataType != Void.class) {
                final EVehicleEmptyDataException e = new EVehicleEmptyDataException(code, msg, rawData);
                AppMethodBeat.o(60796);
                throw e;
            }
            
            result = (T) parse(rawData, dataType);
        } catch (JSONException e) {
            final IllegalStateException e2 = new IllegalStateException(e);
            AppMethodBeat.o(60796);
            throw e2;
        }
        AppMethodBeat.o(60796);
        return result;
    }
}
