/* DBFlow stand-in (DBFlow is not served by any registry): a small working replacement, over Android's SQLite. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

/** DELETE FROM a model's table. */
public class Delete {

    /** Deletes the rows that match all the conditions (every row when none are given). */
    public static void table(Class<?> table, SQLOperator... conditions) {
        ModelAdapter<?> adapter = FlowManager.getModelAdapter((Class) table);
        List<Object> args = new ArrayList<>();
        String where = null;
        if (conditions.length > 0) {
            StringBuilder sql = new StringBuilder();
            ConditionGroup.clause().andAll(conditions).appendConditionToQuery(sql, args);
            where = sql.toString();
        }
        FlowManager.getDatabaseForTable(table).getWritableDatabase()
                .delete(adapter.getTableName(), where, Where.toStrings(args));
    }

    public static void tables(Class<?>... tables) {
        for (Class<?> table : tables) {
            table(table);
        }
    }
}
