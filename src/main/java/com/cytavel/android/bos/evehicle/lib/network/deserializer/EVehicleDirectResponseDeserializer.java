/*
 * Applies no envelope and converts the whole response body through the shared parse helper, so the
 * body itself must be the data: a JSON object, an array or a plain value.
 */
package com.cytavel.android.bos.evehicle.lib.network.deserializer;

import android.support.annotation.Keep;

import com.tencent.matrix.trace.core.AppMethodBeat;

@Keep
public class EVehicleDirectResponseDeserializer<T> extends EVehicleAbstractResponseDeserializer<T> {
    
    @Override
    public T deserialize(String rawResponse, Class<T> dataType) {
        AppMethodBeat.i(60797);
        final Object model = parse(rawResponse, dataType);
        AppMethodBeat.o(60797);
        return (T) model;
    }
}
