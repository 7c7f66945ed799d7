// A plain stand-in for the ST25 SDK's MultiAreaInterface (the SDK is not served): the mark of a tag
// whose memory is cut into areas; the tag classes that have areas give their own accessors.
package com.st.st25sdk;

public interface MultiAreaInterface {
}
