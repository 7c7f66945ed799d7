/*
 * Parses the code/msg/data envelope and returns every outcome, whatever the code, as an
 * ApiResponse. Non-zero codes are not thrown, so callers inspect the code themselves.
 */
package com.cytavel.android.bos.evehicle.lib.network.deserializer;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有的code都作为状态返回，不抛异常。
 * 业务服务器返回的错误码直接返回给调用方处理；
 * 数据为空时 data 为 null。
 */
@Keep
public class EVehicleBizResponseDeserializer<T> extends EVehicleAbstractResponseDeserializer<T> {
    
    @Override
    public T deserialize(String rawResponse, Class<T> dataType) {
        // Tracing entry marker; each explicit return or throw below is preceded by the matching
        // exit call.
        AppMethodBeat.i(60795);
        final ApiResponse<T> response;
        try {
            final JSONObject envelope = new JSONObject(rawResponse);
            
            // code is required: a missing or non-numeric code throws JSONException, which is
            // rethrown as IllegalStateException. msg and data fall back to empty strings.
            final int code = envelope.getInt(KEY_CODE);
            final String msg = envelope.optString(KEY_MSG);
            final String rawData = envelope.optString(KEY_DATA);
            
            final T data;
            // A missing or empty data field gives a null payload instead of an error.
            if (!TextUtils.isEmpty(rawData)) {
                //noinspection unchecked
                data = (T) parse(rawData, dataType);
            } else {
                data = null;
            }
            
            response = new ApiResponse<>(code, msg, data);
        } catch (JSONException e) {
            final IllegalStateException e2 = new IllegalStateException(e);
            AppMethodBeat.o(60795);
            throw e2;
        }
        AppMethodBeat.o(60795);
        // The wrapper, not the bare payload, is returned through the T-typed signature.
        return (T) response;
    }
}
