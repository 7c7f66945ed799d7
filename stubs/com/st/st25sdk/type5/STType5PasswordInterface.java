// A plain stand-in for the ST25 SDK's STType5PasswordInterface (the SDK is not served): a type 5 tag
// with passwords, each tag class giving the length and the way a password is written.
package com.st.st25sdk.type5;

import com.st.st25sdk.STException;

public interface STType5PasswordInterface {
    enum PasswordLength {
        PWD_ON_32_BITS,
        PWD_ON_64_BITS
    }

    PasswordLength getPasswordLength(byte passwordNumber) throws STException;

    void writePassword(byte passwordNumber, byte[] password) throws STException;
}
