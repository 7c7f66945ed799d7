/*
 * Contract shared by all deserializers: turn a raw response body into a value, guided by the
 * requested data class.
 */
package com.cytavel.android.bos.evehicle.lib.network.deserializer;

public interface ResponseDeserializer<T> {
    
    T deserialize(String rawResponse, Class<T> dataType);
}
