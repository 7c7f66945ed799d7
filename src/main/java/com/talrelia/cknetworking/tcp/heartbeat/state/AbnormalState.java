/*
 * Counts consecutive heartbeat failures while the machine is abnormal. The third failure here
 * switches to the failed state, and any success returns to the initial state. Both transitions
 * reset the counter.
 */
package com.talrelia.cknetworking.tcp.heartbeat.state;

import com.talrelia.cknetworking.logger.Logger;

public class AbnormalState implements IHeartbeatState {
    private int failedCount = 0;

    private static final String TAG = AbnormalState.class.getSimpleName();

    @Override
    public void markFailed(HeartbeatStateMachine stateMachine) {
        failedCount ++;
        Logger.d(TAG, "heart failed count: " + failedCount);
        // Counting the failure that left the initial state, the fourth failure in a row reaches
        // the failed state.
        if (failedCount >= 3) {
            stateMachine.changeState(HeartbeatStateMachine.FAILED_STATE);
            failedCount = 0;
        }
    }

    @Override
    public void markSuccess(HeartbeatStateMachine stateMachine) {
        stateMachine.changeState(HeartbeatStateMachine.INIT_STATE);
        failedCount = 0;
    }
}
