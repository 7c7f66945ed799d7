// A plain stand-in for the ST25 SDK 1.5.1's STType4GpoInterface (the SDK is not served): the mark of
// a type 4 tag with a GPO pin, and the modes that pin can take.
package com.st.st25sdk.v151.type4a;

public interface STType4GpoInterface {
    enum GpoMode {
        GPO_NOT_USED,
        GPO_HIGH_IMPEDANCE,
        GPO_SESSION_OPENED,
        GPO_WIP,
        GPO_MIP,
        GPO_INTERRUPT,
        GPO_STATE_CONTROL,
        GPO_RF_BUSY,
        GPO_FIELD_DETECT
    }
}
