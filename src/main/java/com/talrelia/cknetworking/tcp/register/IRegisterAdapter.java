package com.talrelia.cknetworking.tcp.register;

import com.talrelia.cknetworking.protocol.Protocol;

public interface IRegisterAdapter {

    Protocol createRegisterProtocol();

    int getMaxTryCount();

    /**
     * How long to wait for the register answer before trying again.
     */
    long getRetryMilliseconds();
}
