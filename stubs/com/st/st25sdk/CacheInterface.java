// A plain stand-in for the ST25 SDK's CacheInterface (the SDK is not served): the mark of a tag
// object that keeps what it read from the tag.
package com.st.st25sdk;

public interface CacheInterface {
}
