/*
 * Default registration settings: builds the register request through ProtocolFactory, allows a
 * single attempt, and waits 4000 ms when no caller timeout applies.
 */
package com.talrelia.cknetworking.tcp.register;

import com.talrelia.cknetworking.protocol.Protocol;
import com.talrelia.cknetworking.protocol.ProtocolFactory;

/**
 * 注册
 */
public class RegisterAdapter implements IRegisterAdapter {

    @Override
    public Protocol createRegisterProtocol() {
        return ProtocolFactory.createRegister();
    }

    @Override
    public int getMaxTryCount() {
        return 1;
    }

    @Override
    public long getRetryMilliseconds() {
        return 4 * 1000;
    }
}
