/*
 * Reads the same code/msg/data envelope but takes the payload from the msg field; data only
 * travels with errors. Non-zero codes throw EVehicleBizException, and an empty msg throws
 * EVehicleEmptyDataException unless the caller asked for Void.
 */
package com.cytavel.android.bos.evehicle.lib.network.deserializer;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.network.exception.EVehicleBizException;
import com.cytavel.android.bos.evehicle.lib.network.exception.EVehicleEmptyDataException;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONException;
import org.json.JSONObject;

/** 返回格式：
 * {"code":0,"msg":"<数据 JSON>","data":"..."}
 *
 */
@Keep
public class EVehicleMessageFieldDeserializer<T> extends EVehicleAbstractResponseDeserializer<T> {
    
    @Override
    public T deserialize(String rawResponse, Class<T> dataType) {
        AppMethodBeat.i(60798);
        final T result;
        try {
            final JSONObject webVo = new JSONObject(rawResponse);
            
            final int code = webVo.getInt(KEY_CODE);
            final String data = webVo.optString(KEY_DATA);
            // If msg is JSON null, optString yields the text "null", which passes the empty check
            // and reaches parse.
            final String msg = webVo.optString(KEY_MSG);
            
            if (code != 0) {
                // The data field is carried on the exception so callers can inspect it on failure.
                final EVehicleBizException e = new EVehicleBizException(code, msg, data);
                AppMethodBeat.o(60798);
                throw e;
            }
            
            if (TextUtils.isEmpty(msg) && dataType != Void.class) {
                final EVehicleEmptyDataException e = new EVehicleEmptyDataException(code, msg, data);
                AppMethodBeat.o(60798);
                throw e;
            }
            
            // msg holds the payload; for example, {"code":0,"msg":"{\"id\":1}"} parses the inner
            // JSON text into dataType.
            result = (T) parse(msg, dataType);
        } catch (JSONException e) {
            final IllegalStateException e2 = new IllegalStateException(e);
            AppMethodBeat.o(60798);
            throw e2;
        }
        AppMethodBeat.o(60798);
        return result;
    }
}
