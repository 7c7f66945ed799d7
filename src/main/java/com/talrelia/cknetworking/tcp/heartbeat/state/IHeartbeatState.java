package com.talrelia.cknetworking.tcp.heartbeat.state;

/**
 * A state of the heartbeat; each answers a heartbeat's success or failure by moving the machine.
 */
public interface IHeartbeatState {

    void markFailed(HeartbeatStateMachine stateMachine);

    void markSuccess(HeartbeatStateMachine stateMachine);
}
