/*
 * Builds a Room insertion adapter that writes operation records into the operation_records table
 * with INSERT OR REPLACE, binding eleven placeholders from a RoomOperationRecord. The constructor
 * keeps the database and creates the adapter once. The adapter's bind hook delegates to
 * bindRecord, which maps each getter to its positional placeholder, and the before and after
 * values are stored as the strings held inside their RoomOperationValue wrappers. AppMethodBeat
 * i/o calls bracket each method's entry and exit for tracing.
 */
package com.cytavel.android.bos.evehicle.storage.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.EntityInsertionAdapter;

import com.cytavel.android.bos.evehicle.storage.room.entity.record.RoomOperationRecord;
import com.cytavel.android.bos.evehicle.storage.room.entity.record.RoomOperationValue;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OperationRecordDao implements BaseDao {

    /**
     * Database the adapter compiles its insert statement against; assigned once in the
     * constructor.
     */
    private final RoomDatabase database;
    /**
     * Created once per DAO so the compiled insert can be reused for every record instead of being
     * rebuilt per write.
     */
    private final EntityInsertionAdapter<RoomOperationRecord> insertAdapter;

    public OperationRecordDao(RoomDatabase database) {
        AppMethodBeat.i(124399);
        this.database = database;
        // EntityInsertionAdapter takes its SQL from createQuery and calls bind once per entity
        // before executing the insert.
        this.insertAdapter = new EntityInsertionAdapter<RoomOperationRecord>(database) {
            @Override
            public String createQuery() {
                // The column order fixes the placeholder numbers, guid at 1 through aftervalue at
                // 11, and bindRecord must use the same numbers, so adding or reordering a column
                // means editing both places. OR REPLACE makes SQLite delete a row that conflicts
                // on a unique key and then insert the new one.
                return "INSERT OR REPLACE INTO `operation_records`(`guid`,`operationType`,`operationTime`,`operatorName`,`bikeNo`,`updateTime`,`createTime`,`operatorId`,`page`,`beforevalue`,`aftervalue`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Reference fields that are null are bound as null at their index.
            // operationType (2) and page (9) are passed without a null check.
            public void bindRecord(SupportSQLiteStatement statement, RoomOperationRecord record) {
                AppMethodBeat.i(124397);
                if (record.getGuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, record.getGuid());
                }
                statement.bindDouble(2, record.getOperationType());
                if (record.getOperationTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, record.getOperationTime());
                }

                if (record.getOperatorName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, record.getOperatorName());
                }

                if (record.getBikeNo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, record.getBikeNo());
                }

                if (record.getUpdateTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, record.getUpdateTime());
                }

                if (record.getCreateTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, record.getCreateTime());
                }

                if (record.getOperatorId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, record.getOperatorId());
                }
                statement.bindLong(9, record.getPage());
                // Indices 10 and 11 are bound as null when either the wrapper or its getValue()
                // is null.
                RoomOperationValue beforeValue = record.getBeforeValue();
                // Example: a wrapper holding "5" binds "5" at index 10, while a missing wrapper
                // and a wrapper whose value is null both bind NULL, so the stored column cannot
                // tell those two cases apart.
                if (beforeValue != null && beforeValue.getValue() != null) {
                    statement.bindString(10, beforeValue.getValue());
                } else {
                    statement.bindNull(10);
                }
                RoomOperationValue afterValue = record.getAfterValue();
                if (afterValue != null && afterValue.getValue() != null) {
                    statement.bindString(11, afterValue.getValue());
                } else {
                    statement.bindNull(11);
                }
                AppMethodBeat.o(124397);
            }

            // Hook the adapter calls for each entity; all binding logic lives in bindRecord.
            @Override
            public void bind(SupportSQLiteStatement statement, RoomOperationRecord entity) {
                AppMethodBeat.i(124398);
                bindRecord(statement, entity);
                AppMethodBeat.o(124398);
            }
        };
        AppMethodBeat.o(124399);
    }
}
