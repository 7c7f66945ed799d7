package com.talrelia.ckubt;

import android.support.annotation.RestrictTo;

/**
 * Library-internal view of one batch of stored logs as returned by UbtLogStorage. getLogCounts is
 * the size of that batch.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface UbtLogChunk {

    /**
     * get ubt event log.
     *
     * [level],[time],[type],[data]
     *
     * @return ubt event log
     */
    String getLogText();

    /**
     * this method is used to delete the records of this chunk.
     *
     * @return If the deletion is successful, return true,
     * otherwise return false
     */
    boolean delete();

    /**
     * the chunk contains log count.
     * @return the count of logs in the chunk.
     */
    int getLogCounts();
}
