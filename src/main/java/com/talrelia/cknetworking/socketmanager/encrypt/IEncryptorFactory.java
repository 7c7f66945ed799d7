package com.talrelia.cknetworking.socketmanager.encrypt;

public interface IEncryptorFactory {

    IEncryptor createEncryptor(String token, String key);
}
