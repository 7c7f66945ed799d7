/*
 * Stores behaviour-trail logs in the DBFlow events table and reads them back in chunks of one
 * level. save serializes the log data to JSON, stamps the current time and a type code, and
 * inserts one row. getLatestUbtLogs reads up to count rows of one level and wraps them in a
 * DbUbtLogChunk, whose delete removes exactly those rows by uuid, so rows inserted after the read
 * survive it. Errors in insert, query and delete are logged and turned into false, null or an
 * empty chunk; totalUbtLogCount does not catch them.
 */
package com.talrelia.ckubt.database;

import android.database.Cursor;
import android.util.Log;

import com.talrelia.ckubt.EmptyLogChunk;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UbtLogChunk;
import com.talrelia.ckubt.UbtLogStorage;
import com.talrelia.ckubt.model.UbtLogData;
import com.talrelia.ckubt.utils.DateTimeUtils;
import com.talrelia.ckubt.utils.JSONUtils;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DbUbtLogStorage implements UbtLogStorage {

    private static final String TAG = "DbUbtLogStorage";

    /**
     * Returns null rather than an empty list when the query throws; getLatestUbtLogs treats both
     * cases the same.
     */
    private List<UBTEventTable> queryUbtEventFromDb(String logLevel, int count) {
        AppMethodBeat.i(83666);
        List<UBTEventTable> data = null;
        try {
            data = new Select()
                    .from(UBTEventTable.class)
                    .where(UBTEventTable_Table.logLevel.is(logLevel))
                    .limit(count)
                    .queryList();
        } catch (Exception e) {
            Log.e(TAG, "ubt getlogs error!", e);
            AppMethodBeat.o(83666);
            return null;
        }
        AppMethodBeat.o(83666);
        return data;
    }

    /**
     * Returns false on any failure, but save ignores the result, so write errors only reach the
     * Android log.
     */
    private boolean saveUbtLogToDb(String logLevel, UbtLogData logData) {
        AppMethodBeat.i(83667);
        try {
            UBTEventTable eventTable = new UBTEventTable();
            eventTable.setLog(JSONUtils.toJson(logData));
            eventTable.setLogTime(new Date());
            eventTable.setLogLevel(logLevel);
            // ubt type: 3 for info logs, 2 for debug and error logs
            if ("info".equals(logLevel)) {
                eventTable.setUbtType(3);
            } else if ("debug".equals(logLevel) || "error".equals(logLevel)) {
                eventTable.setUbtType(2);
            }
            eventTable.insert();
            // The full row is dumped only while the recorder is in debug mode.
            if (UBTEventRecorder.getInstance().isDebug()) {
                Log.d(TAG, eventTable.toString());
            }
        } catch (Exception e) {
            Log.e(TAG, "ubt event record error!", e);
            AppMethodBeat.o(83667);
            return false;
        }
        AppMethodBeat.o(83667);
        return true;
    }

    @Override
    public UbtLogChunk getLatestUbtLogs(String logLevel, int count) {
        AppMethodBeat.i(83664);
        List<UBTEventTable> data = queryUbtEventFromDb(logLevel, count);
        // A failed query (null) and an empty result both map to the shared EmptyLogChunk, so this
        // method never returns null.
        if (data == null || data.size() == 0) {
            UbtLogChunk chunk = EmptyLogChunk.get();
            AppMethodBeat.o(83664);
            return chunk;
        }
        DbUbtLogChunk chunk = new DbUbtLogChunk(logLevel, data);
        AppMethodBeat.o(83664);
        return chunk;
    }

    @Override
    public void save(String logLevel, UbtLogData logData) {
        AppMethodBeat.i(83663);
        saveUbtLogToDb(logLevel, logData);
        AppMethodBeat.o(83663);
    }

    @Override
    public int totalUbtLogCount() {
        AppMethodBeat.i(83665);
        int count;
        // Counts rows of every level, because no where clause is applied. The cursor is closed in
        // finally even if getCount throws, and -1 marks a null cursor.
        Cursor cursor = SQLite.select().from(UBTEventTable.class).query();
        if (cursor != null) {
            try {
                count = cursor.getCount();
            } finally {
                cursor.close();
            }
        } else {
            count = -1;
        }
        AppMethodBeat.o(83665);
        return count;
    }

    /**
     * Holds the rows read for one level. Its count and text come from this snapshot, not from the
     * current table, and delete only targets these rows.
     */
    private class DbUbtLogChunk implements UbtLogChunk {
        private List<UBTEventTable> eventTableItem;
        private String logLevel;

        public DbUbtLogChunk(String logLevel, List<UBTEventTable> eventTableItem) {
            this.eventTableItem = eventTableItem;
            this.logLevel = logLevel;
        }

        private boolean deleteLogs(List<UBTEventTable> deleteRows) {
            AppMethodBeat.i(83661);
            // An empty or null list deletes nothing and counts as success, so no IN query with an
            // empty list is built.
            if (deleteRows == null || deleteRows.size() == 0) {
                AppMethodBeat.o(83661);
                return true;
            }
            List<Integer> deleteIds = new ArrayList<>();
            for (UBTEventTable table : deleteRows) {
                deleteIds.add(table.getUuid());
            }
            // Rows are matched by their primary key, so only the rows read into this chunk are
            // removed, even if other rows were added since.
            Condition.In inCondition = Condition.column(UBTEventTable_Table.uuid.getNameAlias())
                    .in(deleteIds);
            try {
                Delete.table(UBTEventTable.class, inCondition);
            } catch (Exception e) {
                Log.e(TAG, "delete rows error!", e);
                AppMethodBeat.o(83661);
                return false;
            }
            AppMethodBeat.o(83661);
            return true;
        }

        @Override
        public boolean delete() {
            AppMethodBeat.i(83660);
            boolean result = deleteLogs(eventTableItem);
            AppMethodBeat.o(83660);
            return result;
        }

        @Override
        public int getLogCounts() {
            AppMethodBeat.i(83662);
            // This is the number of rows read into the chunk, at most the count asked for, not the
            // current table size.
            int counts = eventTableItem.size();
            AppMethodBeat.o(83662);
            return counts;
        }

        @Override
        public String getLogText() {
            AppMethodBeat.i(83659);
            List<String> logs = new ArrayList<>();
            for (UBTEventTable table : eventTableItem) {
                // Each row becomes level,time,type,json, for example info,<time>,3,{...}, with
                // millisecond time. The level comes from the chunk, which matches the row because
                // the query filtered on it.
                String log = logLevel + "," +
                        DateTimeUtils.getFormat(table.getLogTime(), "yyyy-MM-dd HH:mm:ss.SSS")
                + "," + table.getUbtType() + "," + table.getLog();
                logs.add(log);
            }
            // The lines are encoded as a JSON array of strings rather than joined with newlines.
            String logText = JSONUtils.toJson(logs);
            AppMethodBeat.o(83659);
            return logText;
        }
    }
}
