/*
 * DBFlow model for one row of the events table: an auto-incremented uuid, the log level, the JSON
 * log text, the record time and a numeric type code. The companion adapter maps these fields to
 * columns, fills them from cursors and stores logTime as a long through a date converter.
 */
package com.talrelia.ckubt.database;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class UBTEventTable extends BaseModel {

    public static final String NAME = "events";

    /**
     * Stays 0 until the database assigns a key, and the adapter's exists check treats 0 as not yet
     * stored.
     */
    private int uuid;

    private String logLevel;

    private String log;

    private Date logTime;

    /**
     * Stays 0 unless set, and DbUbtLogStorage sets it only for three known levels.
     */
    private int ubtType;

    public String getLog() {
        return log;
    }

    public String getLogLevel() {
        return logLevel;
    }

    public Date getLogTime() {
        return logTime;
    }

    public int getUbtType() {
        return ubtType;
    }

    public int getUuid() {
        return uuid;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    public void setLogTime(Date logTime) {
        this.logTime = logTime;
    }

    public void setUbtType(int ubtType) {
        this.ubtType = ubtType;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(83668);
        String toString = "UBTEventTable{" +
                "uuid=" + uuid +
                ", logLevel='" + logLevel + '\'' +
                ", log='" + log + '\'' +
                ", logTime=" + logTime +
                ", ubtType=" + ubtType +
                '}';
        AppMethodBeat.o(83668);
        return toString;
    }
}
