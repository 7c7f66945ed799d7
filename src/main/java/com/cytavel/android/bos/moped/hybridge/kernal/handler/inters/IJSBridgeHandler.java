/*
 * Handler contract that receives only the parsed message and a reply callback, without the
 * fragment.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.handler.inters;

import com.cytavel.android.bos.moped.hybridge.kernal.jsbridge.CallBackFunction;
import com.cytavel.android.bos.moped.hybridge.kernal.protocols.Message;

public interface IJSBridgeHandler {
    void handleData(Message message, CallBackFunction function);
}
