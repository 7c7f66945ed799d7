package com.talrelia.cknetworking.tcp.heartbeat;

import com.talrelia.cknetworking.protocol.Protocol;
import com.talrelia.cknetworking.tcp.heartbeat.state.IHeartbeatState;

public interface IHeartBeatAdapter {

    Protocol createHeartBearProtocol();

    /**
     * The time between heartbeats in the given state.
     */
    long getStepMilliseconds(IHeartbeatState heartbeatState);
}
