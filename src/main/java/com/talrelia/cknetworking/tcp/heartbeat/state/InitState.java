/*
 * The starting heartbeat state: a failure moves the machine to the abnormal state, and successes
 * change nothing.
 */
package com.talrelia.cknetworking.tcp.heartbeat.state;

public class InitState implements IHeartbeatState {

    @Override
    public void markFailed(HeartbeatStateMachine stateMachine) {
        stateMachine.changeState(HeartbeatStateMachine.ABNORMAL_STATE);
    }

    @Override
    public void markSuccess(HeartbeatStateMachine stateMachine) {
        //do nothing
    }
}
