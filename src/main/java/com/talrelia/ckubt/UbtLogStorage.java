package com.talrelia.ckubt;

import android.support.annotation.RestrictTo;

import com.talrelia.ckubt.model.UbtLogData;

/**
 * Library-internal store of UBT logs keyed by level. Callers read a batch, send its text, then
 * delete that same batch.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface UbtLogStorage {

    /**
     * get latest ubt log.
     * @param logLevel log level, such as info, debug or error.
     * @param count  How many are needed per page.
     * @return log chunk.
     */
    UbtLogChunk getLatestUbtLogs(String logLevel, int count);

    /**
     * save log.
     * @param logLevel log level, such as info, debug or error.
     * @param data log data.
     */
    void save(String logLevel, UbtLogData data);

    /**
     * this method is used to return how many records of logs.
     *
     * @return total ubt log count. return -1 if the count
     * cannot be queried.
     */
    int totalUbtLogCount();

}
