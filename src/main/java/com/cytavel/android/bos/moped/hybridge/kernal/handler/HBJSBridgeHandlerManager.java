/*
 * Builds a static registry from action name to BridgeHandler by discovering HBJSBridgeBaseHandler
 * subclasses through ServiceLoader, and looks handlers up by name. The map starts empty, so
 * getHandler finds nothing until init has run. Each registered handler keeps only the discovered
 * class and builds a fresh instance for every message, so no handler object carries state from one
 * message to the next.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.handler;

import android.text.TextUtils;

import com.cytavel.android.bos.moped.hybridge.kernal.handler.base.HBJSBridgeBaseHandler;
import com.cytavel.android.bos.moped.hybridge.kernal.handler.inters.BridgeHandler;
import com.cytavel.android.bos.moped.hybridge.kernal.jsbridge.CallBackFunction;
import com.cytavel.android.bos.moped.hybridge.kernal.protocols.Message;
import com.cytavel.android.bos.moped.hybridge.kernal.ui.HBHybridWebViewFragment;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

public class HBJSBridgeHandlerManager {
    private static Map<String, BridgeHandler> messageHandlers;

    static {
        AppMethodBeat.i(51715);
        messageHandlers = new HashMap<>();
        AppMethodBeat.o(51715);
    }

    /**
     * Returns null for an empty or unregistered name, so callers must check before dispatching.
     */
    public static BridgeHandler getHandler(String handlerName) {
        AppMethodBeat.i(51714);
        BridgeHandler bridgeHandler = null;
        if (!TextUtils.isEmpty(handlerName) && messageHandlers != null && messageHandlers.containsKey(handlerName)) {
            bridgeHandler = messageHandlers.get(handlerName);
        }
        AppMethodBeat.o(51714);
        return bridgeHandler;
    }

    public static void init() {
        AppMethodBeat.i(51713);
        // ServiceLoader builds each provider with its no-arg constructor, which runs
        // setActionName; that instance is used only to read its name and class.
        for (HBJSBridgeBaseHandler handler : ServiceLoader.load(HBJSBridgeBaseHandler.class, HBJSBridgeBaseHandler.class.getClassLoader())) {
            if (handler == null) {
                AppMethodBeat.o(51713);
                return;
            }
            final String actionName = handler.getActionName();
            final Class targetClass = handler.getClass();
            // The first class found for an action name wins and later ones with the same name are
            // skipped; a null name can be stored but getHandler never returns it because it
            // rejects empty names.
            if (messageHandlers != null && !messageHandlers.containsKey(actionName)) {
                messageHandlers.put(actionName, new BridgeHandler() {
                    @Override
                    public void handler(HBHybridWebViewFragment hybridWebViewFragment, Message message, CallBackFunction function) {
                        AppMethodBeat.i(51712);
                        try {
                            // newInstance needs an accessible no-arg constructor; a failure there
                            // or in handleData is only logged, so the reply callback may never be
                            // called.
                            HBJSBridgeBaseHandler instance = (HBJSBridgeBaseHandler) targetClass.newInstance();
                            instance.handleData(hybridWebViewFragment, message, function);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppMethodBeat.o(51712);
                    }
                });
            }
        }
        AppMethodBeat.o(51713);
    }

}
