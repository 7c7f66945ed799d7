/* DBFlow stand-in (DBFlow is not served by any registry): a small working replacement, over Android's SQLite. */
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/** column = value, or column IN (values). */
public class Condition implements SQLOperator {

    private final NameAlias column;
    private Object value;

    Condition(NameAlias column) {
        this.column = column;
    }

    public static Condition column(NameAlias column) {
        return new Condition(column);
    }

    public Condition eq(Object value) {
        this.value = value;
        return this;
    }

    public Condition is(Object value) {
        return eq(value);
    }

    public In in(Collection<?> values) {
        return new In(column, values);
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        sql.append(column.getQuery());
        if (value == null) {
            sql.append(" IS NULL");
        } else {
            sql.append("=?");
            args.add(sqlValue(value));
        }
    }

    /** The value as SQLite stores it: booleans as 1/0, dates as milliseconds. */
    static Object sqlValue(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        return value;
    }

    public static class In implements SQLOperator {

        private final NameAlias column;
        private final List<Object> values;

        In(NameAlias column, Collection<?> values) {
            this.column = column;
            this.values = new ArrayList<>(values);
        }

        @Override
        public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
            sql.append(column.getQuery()).append(" IN (");
            for (int i = 0; i < values.size(); i++) {
                sql.append(i == 0 ? "?" : ",?");
                args.add(sqlValue(values.get(i)));
            }
            sql.append(')');
        }
    }
}
