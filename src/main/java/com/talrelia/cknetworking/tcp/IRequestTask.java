package com.talrelia.cknetworking.tcp;

/**
 * One request over the long connection.
 */
public interface IRequestTask {

    void enqueue(RequestTaskCallback callback);

    void cancel();

    interface RequestTaskCallback {

        void onFailed(int errno, String err);

        void onCancel();

        /**
         * @param msg true when the response code is 0 (the body is then encrypted)
         */
        void onSuccess(boolean msg, String responseStr);
    }
}
