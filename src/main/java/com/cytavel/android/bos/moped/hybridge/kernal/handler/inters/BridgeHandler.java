/*
 * Shape of the entries in HBJSBridgeHandlerManager's registry: given the fragment, the parsed
 * message and a reply callback, it carries out one bridge action.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.handler.inters;

import com.cytavel.android.bos.moped.hybridge.kernal.jsbridge.CallBackFunction;
import com.cytavel.android.bos.moped.hybridge.kernal.protocols.Message;
import com.cytavel.android.bos.moped.hybridge.kernal.ui.HBHybridWebViewFragment;

public interface BridgeHandler {

    void handler(HBHybridWebViewFragment webViewFragment, Message message, CallBackFunction function);

}
