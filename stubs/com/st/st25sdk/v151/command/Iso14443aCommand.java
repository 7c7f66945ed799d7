// A plain stand-in for the ST25 SDK 1.5.1's Iso14443aCommand (the SDK is not served): the framing
// modes that a type 2 command names when it hands a frame to the reader.
package com.st.st25sdk.v151.command;

public class Iso14443aCommand {
    public enum iso14443aFrameMode {
        ISO14443A_STANDARD_FRAME,
        ISO14443A_SHORT_FRAME,
        ISO14443A_BIT_ORIENTED_FRAME
    }
}
