// A plain stand-in for the ST25 SDK 1.5.1's NDEFMsg (the SDK is not served): the type of the NDEF
// message that a memory area may hold; nothing in the app builds one.
package com.st.st25sdk.v151.ndef;

public class NDEFMsg {
}
