/*
 * Tracks heartbeat health through three shared state instances and passes each success or failure
 * report to the current state, which decides whether to switch. The listener hears only real
 * transitions. initState must run before markFailed or markSuccess, because the current state
 * starts out null.
 */
package com.talrelia.cknetworking.tcp.heartbeat.state;

import android.support.annotation.NonNull;

public class HeartbeatStateMachine {

    private IHeartbeatState curState;
    private IHeartbeatState oldState;

    private StateChangeListener stateChangeListener;

    public static final IHeartbeatState INIT_STATE = new InitState();
    public static final IHeartbeatState ABNORMAL_STATE = new AbnormalState();
    public static final IHeartbeatState FAILED_STATE = new FailedState();

    public void changeState(@NonNull IHeartbeatState state) {
        oldState = curState;
        // A request for the current state notifies nobody, but oldState is still overwritten with
        // curState.
        if (!state.equals(oldState)) {
            curState = state;
            if (null != stateChangeListener) {
                stateChangeListener.onStateChange(oldState, curState);
            }
        }
    }

    public void initState(@NonNull IHeartbeatState state) {
        oldState = null;
        curState = null;
        changeState(state);
    }

    public void markFailed() {
        curState.markFailed(this);
    }

    public void markSuccess() {
        curState.markSuccess(this);
    }

    public void setStateChangeListener(StateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public interface StateChangeListener {

        void onStateChange(IHeartbeatState oldState, IHeartbeatState newState);
    }
}
