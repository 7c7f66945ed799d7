// A small working replacement for the ST25 SDK 1.5.1's ISO 7816 response check (the SDK is not
// served): while enabled, a reply that does not end with the status word 90 00 is an error.
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.STException;

public final class ResponseValidator {
    public static boolean enabled = true;

    private ResponseValidator() {
    }

    public static void checkResponse(byte[] response) throws STException {
        if (!enabled) {
            return;
        }
        if (response == null || response.length < 2
                || response[response.length - 2] != (byte) 0x90 || response[response.length - 1] != 0x00) {
            throw new STException(STException.STExceptionCode.CMD_FAILED, response);
        }
    }
}
