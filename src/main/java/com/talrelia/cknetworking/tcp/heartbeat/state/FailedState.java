package com.talrelia.cknetworking.tcp.heartbeat.state;

/**
 * The heartbeat has failed for good; the manager stops and the channel reconnects.
 */
public class FailedState implements IHeartbeatState {

    @Override
    public void markFailed(HeartbeatStateMachine stateMachine) {
    }

    @Override
    public void markSuccess(HeartbeatStateMachine stateMachine) {
    }
}
