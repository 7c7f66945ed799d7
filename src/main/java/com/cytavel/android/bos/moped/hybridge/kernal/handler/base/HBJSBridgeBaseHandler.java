/*
 * Base class for bridge handlers: the constructor captures the action name from the subclass, and
 * HBJSBridgeHandlerManager uses that name as its registry key and calls handleData on a fresh
 * instance per message.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.handler.base;

import com.cytavel.android.bos.moped.hybridge.kernal.jsbridge.CallBackFunction;
import com.cytavel.android.bos.moped.hybridge.kernal.protocols.Message;
import com.cytavel.android.bos.moped.hybridge.kernal.ui.HBHybridWebViewFragment;

public abstract class HBJSBridgeBaseHandler {

    private String actionName;

    public HBJSBridgeBaseHandler() {
        this.actionName = setActionName();
    }

    public String getActionName() {
        return actionName;
    }

    /**
     * Runs inside the base constructor, before subclass field initializers, so it should return a
     * constant.
     */
    protected abstract String setActionName();

    public abstract void handleData(HBHybridWebViewFragment fragment, Message message, CallBackFunction function);
}
