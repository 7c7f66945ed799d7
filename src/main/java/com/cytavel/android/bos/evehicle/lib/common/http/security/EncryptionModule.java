package com.cytavel.android.bos.evehicle.lib.common.http.security;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Makes the Jackson mappers that write request bodies and read replies. The cipher for fields
 * marked {@link Decrypt} is not in the tree, so they are read as the gateway sends them.
 */
public final class EncryptionModule {

    private EncryptionModule() {
    }

    public static ObjectMapper createMapper() {
        return new ObjectMapper();
    }
}
