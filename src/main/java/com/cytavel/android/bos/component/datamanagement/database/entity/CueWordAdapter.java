/*
 * Maps CueWord objects to and from rows of the cue_words table for DBFlow. The overrides from
 * getAutoIncrementingId onward delegate to the helpers above them. putAllValues and putCueWord
 * fill ContentValues, and bindStatement and bindCueWord fill prepared-statement slots.
 * readFromCursor fills a model from a row, and getId and setId read and write the auto-increment
 * key. Column metadata comes from CueWordProperties, and the SQL strings fix the slot order the
 * bind methods rely on: id first, then cueWord.
 */
package com.cytavel.android.bos.component.datamanagement.database.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class CueWordAdapter extends ModelAdapter<CueWord> {
    public CueWordAdapter(DatabaseHolder databaseHolder,
                          DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Returns the boxed id, which is null on a fresh createModel() instance until a key is
     * assigned.
     */
    public final Number getId(CueWord model) {
        return model.id;
    }

    /**
     * Fills only the cueWord column, leaving id for SQLite to assign. A null word is stored as SQL
     * NULL rather than left out.
     */
    public final void putCueWord(ContentValues contentValues, CueWord model) {
        AppMethodBeat.i(9904);
        if (model.getCueWord() != null) {
            contentValues.put(CueWordProperties.cueWordProperty.getCursorKey(),
                    model.getCueWord());
        } else {
            contentValues.putNull(CueWordProperties.cueWordProperty.getCursorKey());
        }
        AppMethodBeat.o(9904);
    }

    /**
     * A column absent from the cursor (index -1) and a SQL NULL both leave the field null, so a
     * projection without id still loads without error.
     */
    public final void readFromCursor(Cursor cursor, CueWord model) {
        AppMethodBeat.i(9908);
        int index_id = cursor.getColumnIndex("id");
        if(index_id != -1 && !cursor.isNull(index_id)) {
            model.id = cursor.getLong(index_id);
        } else {
            model.id = null;
        }
        int index_cueWord = cursor.getColumnIndex("cueWord");
        if(index_cueWord != -1 && !cursor.isNull(index_cueWord)) {
            model.setCueWord(cursor.getString(index_cueWord));
        } else {
            model.setCueWord(null);
        }
        AppMethodBeat.o(9908);
    }

    /**
     * Reached through updateAutoIncrement with the generated key. id must not be null, because
     * longValue() on null throws NullPointerException.
     */
    public final void setId(CueWord model, Number id) {
        AppMethodBeat.i(9902);
        model.id = id.longValue();
        AppMethodBeat.o(9902);
    }

    /**
     * Binds both columns of getCompiledStatementQuery. id goes to slot 1, then bindCueWord with
     * start 1 puts cueWord in slot 2. Slots are 1-based, as in SQLite statements.
     */
    public final void bindStatement(DatabaseStatement databaseStatement,
                                   CueWord model) {
        AppMethodBeat.i(9907);
        if (model.id != null) {
            databaseStatement.bindLong(1, model.id);
        } else {
            databaseStatement.bindNull(1);
        }
        bindCueWord(databaseStatement, model, 1);
        AppMethodBeat.o(9907);
    }

    /**
     * Binds cueWord at start + 1. Start 0 gives slot 1 of the one-column insert query, and start 1
     * gives slot 2, after id.
     */
    public final void bindCueWord(DatabaseStatement databaseStatement,
                                  CueWord model, int start) {
        AppMethodBeat.i(9906);
        if (model.getCueWord() != null) {
            databaseStatement.bindString(start + 1,
                    model.getCueWord());
        } else {
            databaseStatement.bindNull(start + 1);
        }
        AppMethodBeat.o(9906);
    }

    /**
     * The count query runs only when id is null or positive. For a non-null id of 0 or below,
     * count stays 0 and the result is false without touching the database. Example: id 7 counts
     * rows where id = 7, while id -1 returns false at once.
     */
    public final boolean existsInDb(CueWord model, DatabaseWrapper wrapper) {
        AppMethodBeat.i(9909);
        long count = (((model.id != null && model.id > 0) || model.id == null) ? new Select(Method.count()).from(CueWord.class)
                .where(getPrimaryCondition(model)).count(wrapper) : 0);
        boolean result = (count > 0);
        AppMethodBeat.o(9909);
        return result;
    }

    /**
     * Matches on id alone, the table's primary key.
     */
    public final ConditionGroup getPrimaryCondition(CueWord model) {
        AppMethodBeat.i(9910);
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(CueWordProperties.idProperty.eq(model.id));
        AppMethodBeat.o(9910);
        return clause;
    }

    /**
     * Writes id (or NULL) and then cueWord, covering every column. bindToContentValues uses this,
     * while bindToInsertValues uses putCueWord only.
     */
    public final void putAllValues(ContentValues contentValues,
                                   CueWord model) {
        AppMethodBeat.i(9905);
        if (model.id != null) {
            contentValues.put(CueWordProperties.idProperty.getCursorKey(),
                    model.id);
        } else {
            contentValues.putNull(CueWordProperties.idProperty.getCursorKey());
        }
        putCueWord(contentValues, model);
        AppMethodBeat.o(9905);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        AppMethodBeat.i(9903);
        IProperty[] properties = CueWordProperties.getAllProperties();
        AppMethodBeat.o(9903);
        return properties;
    }

    /**
     * Lists only cueWord so SQLite assigns id. It pairs with bindToInsertStatement, which binds a
     * single value.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `cue_words`(`cueWord`) VALUES (?)";
    }

    /**
     * Names id explicitly and pairs with bindToStatement, whose two bindings must follow this
     * column order.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `cue_words`(`id`,`cueWord`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT makes SQLite hand out increasing ids that are not reused after rows are
        // deleted.
        return "CREATE TABLE IF NOT EXISTS `cue_words`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`cueWord` TEXT);";
    }

    /**
     * Must name the same column that getCreationQuery declares as the AUTOINCREMENT key.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    public final CueWord createModel() {
        AppMethodBeat.i(9911);
        CueWord model = new CueWord();
        AppMethodBeat.o(9911);
        return model;
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        AppMethodBeat.i(9912);
        BaseProperty property = CueWordProperties.fromColumnName(columnName);
        AppMethodBeat.o(9912);
        return property;
    }

    @Override
    public final Class<CueWord> getModelClass() {
        return CueWord.class;
    }

    @Override
    public final String getTableName() {
        // Returned already quoted with backticks, matching the quoting in the SQL strings above.
        return "`cue_words`";
    }


    @Override
    public Number getAutoIncrementingId(CueWord model) {
        AppMethodBeat.i(9913);
        Number result = getId(model);
        AppMethodBeat.o(9913);
        return result;
    }

    @Override
    public void updateAutoIncrement(CueWord model, Number id) {
        AppMethodBeat.i(9914);
        setId(model, id);
        AppMethodBeat.o(9914);
    }

    @Override
    public void bindToInsertValues(ContentValues values, CueWord model) {
        AppMethodBeat.i(9915);
        putCueWord(values, model);
        AppMethodBeat.o(9915);
    }

    @Override
    public void bindToContentValues(ContentValues values, CueWord model) {
        AppMethodBeat.i(9916);
        putAllValues(values, model);
        AppMethodBeat.o(9916);
    }

    /**
     * The start value is passed straight through. With start 0, cueWord lands in slot 1, the only
     * placeholder of getInsertStatementQuery.
     */
    @Override
    public void bindToInsertStatement(DatabaseStatement sqLiteStatement,
                                      CueWord model, int start) {
        AppMethodBeat.i(9917);
        bindCueWord(sqLiteStatement, model, start);
        AppMethodBeat.o(9917);
    }

    @Override
    public void bindToStatement(DatabaseStatement sqLiteStatement,
                                CueWord model) {
        AppMethodBeat.i(9918);
        bindStatement(sqLiteStatement, model);
        AppMethodBeat.o(9918);
    }

    @Override
    public ConditionGroup getPrimaryConditionClause(CueWord model) {
        AppMethodBeat.i(9920);
        ConditionGroup result = getPrimaryCondition(model);
        AppMethodBeat.o(9920);
        return result;
    }

    @Override
    public boolean exists(CueWord model, DatabaseWrapper wrapper) {
        AppMethodBeat.i(9921);
        boolean result = existsInDb(model, wrapper);
        AppMethodBeat.o(9921);
        return result;
    }

    @Override
    public CueWord newInstance() {
        AppMethodBeat.i(9919);
        CueWord result = createModel();
        AppMethodBeat.o(9919);
        return result;
    }

    /**
     * Delegates to readFromCursor, so absent or NULL columns become null fields.
     */
    @Override
    public void loadFromCursor(Cursor cursor, CueWord model) {
        AppMethodBeat.i(9922);
        readFromCursor(cursor, model);
        AppMethodBeat.o(9922);
    }
}
