/*
 * Receives coded status messages and integer status updates from the library.
 */
package com.syvoro.blelibrary;

public interface StatusCallback {
    void onStatusMessage(int statusCode, String message);   //一些状态的消息提示

    void setStatus(int status);  //状态值的更新
}
