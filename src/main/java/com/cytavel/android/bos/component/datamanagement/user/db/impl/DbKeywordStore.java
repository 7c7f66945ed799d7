/*
 * Keeps a pool of keywords as CueWord rows through DBFlow. saveAll adds the rows in one batch and
 * does not remove earlier ones, so a caller that wants to replace the pool calls clear first.
 * pickRandom reads every row back and draws one non-empty word uniformly.
 */
package com.cytavel.android.bos.component.datamanagement.user.db.impl;

import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.database.DatabasePlaceholder;
import com.cytavel.android.bos.component.datamanagement.database.entity.CueWord;
import com.cytavel.android.bos.component.datamanagement.user.db.KeywordStore;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DbKeywordStore
        implements KeywordStore
{
    @Override
    public String pickRandom()
    {
        AppMethodBeat.i(9878);
        // Loads the whole table on each call; the list of words is created only when the first
        // non-empty word is found.
        List<CueWord> keywordRecords = SQLite.select().from(CueWord.class).queryList();
        List<String> cue = null;
        if ((keywordRecords != null) && (!keywordRecords.isEmpty()))
        {
            for (CueWord cueRecord : keywordRecords)
            {
                // Empty or null words are skipped here, although saveAll stores them.
                if (!TextUtils.isEmpty(cueRecord.getCueWord()))
                {
                    if (cue == null) {
                        cue = new ArrayList<>();
                    }
                    cue.add(cueRecord.getCueWord());
                }
            }
        }
        String str;
        // Example: rows "a", "" and "b" leave a list of 2, and nextInt(2) returns 0 or 1 with
        // equal chance. With no usable word the result is an empty string, never null.
        if ((cue != null) && (!cue.isEmpty())) {
            str = cue.get(new Random().nextInt(cue.size()));
        } else {
            str = "";
        }
        AppMethodBeat.o(9878);
        return str;
    }

    @Override
    public void saveAll(List<String> keywordList)
    {
        AppMethodBeat.i(9877);
        // A null or empty list writes nothing.
        if ((keywordList != null) && (!keywordList.isEmpty()))
        {
            List<CueWord> records = new ArrayList<>();
            for (String str : keywordList)
            {
                CueWord record = new CueWord();
                record.setCueWord(str);
                records.add(record);
            }
            // All records are saved in a single FastStoreModelTransaction on the writable
            // database, instead of one save per word.
            DatabaseWrapper writableDatabase = FlowManager.getDatabase(DatabasePlaceholder.class).getWritableDatabase();
            FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(CueWord.class)).addAll(records).build().execute(writableDatabase);
        }
        AppMethodBeat.o(9877);
    }

    @Override
    public void clear()
    {
        AppMethodBeat.i(9879);
        // Deletes every CueWord row with no condition.
        Delete.table(CueWord.class);
        AppMethodBeat.o(9879);
    }
}
