package com.cytavel.android.bos.evehicle.storage.room.dao;

import android.arch.persistence.a.f;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.c_2;

import com.cytavel.android.bos.evehicle.storage.room.entity.record.RoomOperationRecord;
import com.cytavel.android.bos.evehicle.storage.room.entity.record.RoomOperationValue;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Hand-written insert binding for operation_records. The SQL uses INSERT OR REPLACE, so a row that
 * clashes on a unique key replaces the existing one.
 */
public class OperationRecordDao implements BaseDao {

    private final RoomDatabase database;
    private final c_2 insertAdapter;

    public OperationRecordDao(RoomDatabase database) {
        AppMethodBeat.i(124399);
        this.database = database;
        this.insertAdapter = new c_2(database) {
            @Override
            public String a() {
                // The eleven ? placeholders are positional. Adding or reordering a column here
                // means changing the indices in bindRecord to match.
                return "INSERT OR REPLACE INTO `operation_records`(`guid`,`operationType`,`operationTime`,`operatorName`,`bikeNo`,`updateTime`,`createTime`,`operatorId`,`page`,`beforevalue`,`aftervalue`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Reference fields that are null take the one-argument call at their index.
            // operationType (2) and page (9) are passed without a null check.
            public void bindRecord(f statement, RoomOperationRecord record) {
                AppMethodBeat.i(124397);
                if (record.getGuid() == null) {
                    statement.a(1);
                } else {
                    statement.a(1, record.getGuid());
                }
                statement.a(2, record.getOperationType());
                if (record.getOperationTime() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, record.getOperationTime());
                }

                if (record.getOperatorName() == null) {
                    statement.a(4);
                } else {
                    statement.a(4, record.getOperatorName());
                }

                if (record.getBikeNo() == null) {
                    statement.a(5);
                } else {
                    statement.a(5, record.getBikeNo());
                }

                if (record.getUpdateTime() == null) {
                    statement.a(6);
                } else {
                    statement.a(6, record.getUpdateTime());
                }

                if (record.getCreateTime() == null) {
                    statement.a(7);
                } else {
                    statement.a(7, record.getCreateTime());
                }

                if (record.getOperatorId() == null) {
                    statement.a(8);
                } else {
                    statement.a(8, record.getOperatorId());
                }
                statement.a(9, record.getPage());
                // Indices 10 and 11 take the one-argument call when either the wrapper or its
                // getValue() is null.
                RoomOperationValue afterValue = record.getAfterValue();
                if (afterValue != null && afterValue.getValue() != null) {
                    statement.a(10, afterValue.getValue());
                } else {
                    statement.a(10);
                }
                RoomOperationValue beforeValue = record.getBeforeValue();
                if (beforeValue != null && beforeValue.getValue() != null) {
                    statement.a(11, beforeValue.getValue());
                } else {
                    statement.a(11);
                }
                AppMethodBeat.o(124397);
            }

            @Override
            public void a(f statement, Object entity) {
                AppMethodBeat.i(124398);
                // The cast assumes only RoomOperationRecord entities reach this adapter. Any other
                // type throws ClassCastException.
                bindRecord(statement, (RoomOperationRecord) entity);
                AppMethodBeat.o(124398);
            }
        };
        AppMethodBeat.o(124399);
    }
}
