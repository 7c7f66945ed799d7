/*
 * Supplies the heartbeat message and the delay between heartbeats for each heartbeat state; the
 * message is created on first request and the same instance is returned on every later call.
 */
package com.talrelia.cknetworking.tcp.heartbeat;

import com.talrelia.cknetworking.protocol.Protocol;
import com.talrelia.cknetworking.protocol.ProtocolFactory;
import com.talrelia.cknetworking.tcp.heartbeat.state.HeartbeatStateMachine;
import com.talrelia.cknetworking.tcp.heartbeat.state.IHeartbeatState;

/**
 * 心跳适配器
 */
public class HeartBeatAdapter implements IHeartBeatAdapter {

    private Protocol heartbeat;

    @Override
    public Protocol createHeartBearProtocol() {
        if (heartbeat == null) {
            heartbeat = ProtocolFactory.createHeartBeat();
        }
        return heartbeat;
    }

    @Override
    public long getStepMilliseconds(IHeartbeatState heartbeatState) {
        // INIT and any state not listed wait 60000 ms; ABNORMAL retries after 10000 ms.
        if (HeartbeatStateMachine.INIT_STATE.equals(heartbeatState)) {
            return 60 * 1000;
        } else if (HeartbeatStateMachine.ABNORMAL_STATE.equals(heartbeatState)) {
            return 1000 * 10;
        }
        return 60 * 1000;
    }
}
