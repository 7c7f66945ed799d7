package com.cytavel.android.bos.evehicle.storage.room.dao;

import android.arch.persistence.a.f;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.c_2;
import android.arch.persistence.room.h;
import android.arch.persistence.room.i;
import android.database.Cursor;

import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomQueryHistory;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.PrincipalInfoItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written implementation of QueryHistoryDao. Every write sits between database.f() and
 * database.g() in try/finally. database.h() is reached only when the body finishes without
 * throwing.
 */
public class QueryHistoryDaoImpl extends QueryHistoryDao {

    private final RoomDatabase database;
    private final c_2 insertAdapter;
    private final i deleteStatement;

    public QueryHistoryDaoImpl(RoomDatabase database) {
        AppMethodBeat.i(124423);
        this.database = database;
        this.insertAdapter = new c_2(database) {
            @Override
            public String a() {
                // Six positional ? placeholders. The indices in bindHistory must follow this
                // column order.
                return "INSERT OR REPLACE INTO `query_history`(`title`,`subTitle`,`latitude`,`longitude`,`type`,`tabCityCode`) VALUES (?,?,?,?,?,?)";
            }

            // Title, subtitle and tabCityCode take the one-argument call when null. Latitude,
            // longitude and type are passed directly.
            public void bindHistory(f statement, RoomQueryHistory history) {
                AppMethodBeat.i(124421);
                if (history.getTitle() == null) {
                    statement.a(1);
                } else {
                    statement.a(1, history.getTitle());
                }
                if (history.getSubTitle() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, history.getSubTitle());
                }
                statement.a(3, history.getLatitude());
                statement.a(4, history.getLongitude());
                statement.a(5, history.getType());
                if (history.getTabCityCode() == null) {
                    statement.a(6);
                } else {
                    statement.a(6, history.getTabCityCode());
                }
                AppMethodBeat.o(124421);
            }

            @Override
            public void a(f statement, Object entity) {
                AppMethodBeat.i(124422);
                // The cast assumes only RoomQueryHistory entities reach this adapter. Any other
                // type throws ClassCastException.
                bindHistory(statement, (RoomQueryHistory) entity);
                AppMethodBeat.o(124422);
            }
        };
        this.deleteStatement = new i(database) {
            @Override
            public String a() {
                // The single ? is position 1, which deleteByType fills with the query type.
                return "DELETE FROM query_history WHERE type =?";
            }
        };
        AppMethodBeat.o(124423);
    }

    @Override
    long insertHistory(RoomQueryHistory RoomQueryHistory) {
        AppMethodBeat.i(124424);
        this.database.f();
        try {
            long id = this.insertAdapter.b(RoomQueryHistory);
            this.database.h();
            return id;
        } finally {
            this.database.g();
            AppMethodBeat.o(124424);
        }
    }

    @Override
    public List<RoomQueryHistory> queryByType(int queryType) {
        String str = "SELECT * FROM query_history WHERE type =?";
        AppMethodBeat.i(124429);
        h _statement = h.a(str, 1);
        _statement.a(1, queryType);
        Cursor _cursor = this.database.a(_statement);
        try {
            // Columns are looked up once by name before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException for a missing column, and the finally block still closes
            // the cursor.
            int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("subTitle");
            int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
            int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
            int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            int _cursorIndexOfTabCityCode = _cursor.getColumnIndexOrThrow("tabCityCode");
            // Sized to the row count. No matching rows gives an empty list, never null.
            List<RoomQueryHistory> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                RoomQueryHistory _item = new RoomQueryHistory();
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _item.setSubTitle(_cursor.getString(_cursorIndexOfSubTitle));
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                _item.setType(_cursor.getInt(_cursorIndexOfType));
                _item.setTabCityCode(_cursor.getString(_cursorIndexOfTabCityCode));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every path, including exceptions, so the cursor is never left open.
            _cursor.close();
            _statement.b();
            AppMethodBeat.o(124429);
        }
    }

    @Override
    public void insertLocations(List<LocationInfoItem> items) {
        AppMethodBeat.i(124425);
        this.database.f();
        try {
            // super returns early on null or empty input, yet h() is still reached. Its loop calls
            // the overridden insertHistory, so each row also gets its own f/h/g wrapping inside
            // this one.
            super.insertLocations(items);
            this.database.h();
        } finally {
            this.database.g();
            AppMethodBeat.o(124425);
        }
    }

    @Override
    public void deleteByType(int queryType) {
        AppMethodBeat.i(124428);
        // _stmt is taken before the wrapping starts. It is handed back to deleteStatement in
        // finally, whether the delete succeeds or throws.
        f _stmt = this.deleteStatement.c();
        this.database.f();
        try {
            _stmt.a(1, queryType);
            _stmt.a();
            this.database.h();
        } finally {
            this.database.g();
            this.deleteStatement.a(_stmt);
            AppMethodBeat.o(124428);
        }
    }

    @Override
    public void insertPrincipals(List<PrincipalInfoItem> items) {
        AppMethodBeat.i(124426);
        this.database.f();
        try {
            // Same wrapping as insertLocations. Null or empty input still reaches h().
            super.insertPrincipals(items);
            this.database.h();
        } finally {
            this.database.g();
            AppMethodBeat.o(124426);
        }
    }

    @Override
    public void insertBikeNums(List<BikeNumInfoItem> items) {
        AppMethodBeat.i(124427);
        this.database.f();
        try {
            // Same wrapping as insertLocations. Each row again passes through the overridden
            // insertHistory.
            super.insertBikeNums(items);
            this.database.h();
        } finally {
            this.database.g();
            AppMethodBeat.o(124427);
        }
    }

}
