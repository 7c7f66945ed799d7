/* DBFlow stand-in (DBFlow is not served by any registry): a small working replacement, over Android's SQLite. */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/** A SELECT with its WHERE conditions, ORDER BY and LIMIT; values go to SQLite as parameters. */
public class Where<T> {

    private final Select select;
    private final Class<T> table;
    private final ConditionGroup conditions = ConditionGroup.clause();
    private final List<String> orderBy = new ArrayList<>();
    private int limit = -1;

    Where(Select select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        this.conditions.andAll(conditions);
        return this;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(NameAlias column, boolean ascending) {
        orderBy.add(column.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> orderBy(IProperty column, boolean ascending) {
        return orderBy(column.getNameAlias(), ascending);
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    public Cursor query() {
        return query(database());
    }

    public Cursor query(DatabaseWrapper database) {
        List<Object> args = new ArrayList<>();
        String sql = select.getQuery() + " FROM " + adapter().getTableName() + clauses(args);
        return database.rawQuery(sql, toStrings(args));
    }

    public List<T> queryList() {
        List<T> list = new ArrayList<>();
        ModelAdapter adapter = adapter();
        Cursor cursor = query();
        try {
            while (cursor.moveToNext()) {
                Object model = adapter.newInstance();
                adapter.loadFromCursor(cursor, (com.raizlabs.android.dbflow.structure.Model) model);
                list.add(table.cast(model));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public T querySingle() {
        limit = 1;
        List<T> list = queryList();
        return list.isEmpty() ? null : list.get(0);
    }

    public long count() {
        return count(database());
    }

    /** The number of rows that the query selects. */
    public long count(DatabaseWrapper database) {
        List<Object> args = new ArrayList<>();
        String sql = "SELECT COUNT(*) FROM " + adapter().getTableName() + clauses(args);
        Cursor cursor = database.rawQuery(sql, toStrings(args));
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private String clauses(List<Object> args) {
        StringBuilder sql = new StringBuilder();
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        if (!orderBy.isEmpty()) {
            sql.append(" ORDER BY ").append(android.text.TextUtils.join(",", orderBy));
        }
        if (limit >= 0) {
            sql.append(" LIMIT ").append(limit);
        }
        return sql.toString();
    }

    private ModelAdapter<?> adapter() {
        return FlowManager.getModelAdapter((Class) table);
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    static String[] toStrings(List<Object> args) {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = String.valueOf(args.get(i));
        }
        return strings;
    }
}
