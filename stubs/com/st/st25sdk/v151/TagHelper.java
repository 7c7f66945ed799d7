// A small working replacement for the ST25 SDK 1.5.1's TagHelper (the SDK is not served): the read
// and write protections that an area of an ST type 5 tag can take.
package com.st.st25sdk.v151;

public final class TagHelper {
    public enum ReadWriteProtection {
        READABLE_AND_WRITABLE,
        READABLE_AND_WRITE_PROTECTED_BY_PWD,
        READ_AND_WRITE_PROTECTED_BY_PWD,
        READ_PROTECTED_BY_PWD_AND_WRITE_IMPOSSIBLE
    }

    private TagHelper() {
    }
}
