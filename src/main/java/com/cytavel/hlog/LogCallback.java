/*
 * Receives the log files gathered by LogManager.retrieveLogs, on that method's background thread.
 */
package com.cytavel.hlog;

import java.util.List;

/**
 *  日志回调
 */

public interface LogCallback {
    void onLogsRetrieved(List<LogFile> logs);
}
