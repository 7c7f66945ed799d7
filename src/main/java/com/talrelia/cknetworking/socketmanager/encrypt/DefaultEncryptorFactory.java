/*
 * Supplies the IEncryptorFactory implementation that binds a token and key into a NewRC4Encryptor,
 * so each encryptor carries its own token and key pair.
 */
package com.talrelia.cknetworking.socketmanager.encrypt;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DefaultEncryptorFactory implements IEncryptorFactory {

    @Override
    public IEncryptor createEncryptor(String token, String key) {
        AppMethodBeat.i(80897);
        NewRC4Encryptor rc4Encryptor = new NewRC4Encryptor(token,key);
        AppMethodBeat.o(80897);
        return rc4Encryptor;
    }
}
