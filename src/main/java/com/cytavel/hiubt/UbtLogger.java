/*
 * Callback that receives a JYUbtPb.LoggerModel record through onLog.
 */
package com.cytavel.hiubt;

import com.cytavel.hiubt.proto.JYUbtPb;

public interface UbtLogger {
    void onLog(JYUbtPb.LoggerModel logger);
}
