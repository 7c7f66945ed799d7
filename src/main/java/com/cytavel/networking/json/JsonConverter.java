package com.cytavel.networking.json;

public interface JsonConverter {

    String toJson(Object obj);

    <T> T fromJson(String str, Class<T> cls);
}
