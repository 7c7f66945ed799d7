package com.talrelia.cknetworking.socketmanager.encrypt;

/**
 * Encrypts a request body and decrypts a response body of the long connection.
 */
public interface IEncryptor {

    String encrypt(String text);

    String decrypt(String text);
}
