/*
 * Persists search history in the SearchHisInfoEntity table through DBFlow and copies rows to and
 * from SearchHisInfo models. add stamps each record with the current time, saves it and then trims
 * the table to its 20 newest rows by that stamp. The cap counts rows of every biz and type
 * together. Both queries sort by type and then by update, each descending, and always return a
 * list, empty when nothing matches. getInstance returns one shared instance held by a nested
 * class.
 */
package com.cytavel.android.bos.component.datamanagement.user.db.impl;

import com.cytavel.android.bos.component.datamanagement.database.entity.SearchHisInfoEntity;
import com.cytavel.android.bos.component.datamanagement.database.entity.SearchHisInfoProperties;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.SearchHistoryStore;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class DbSearchHistoryStore
        implements SearchHistoryStore
{
    public static DbSearchHistoryStore getInstance()
    {
        AppMethodBeat.i(9887);
        DbSearchHistoryStore searchHistoryStore = DbSearchHistoryHolder.instance;
        AppMethodBeat.o(9887);
        return searchHistoryStore;
    }

    // Deletes the records with the lowest update value until at most maxCount remain.
    private <T extends BaseModel> void trimOldest(Class<T> clzz, int maxCount)
    {
        AppMethodBeat.i(9882);
        List<T> allRecords = new Select().from(clzz).queryList();
        if ((allRecords != null) && (!allRecords.isEmpty()))
        {
            // Example: 23 rows with maxCount 20 gives an excess of 3, so the three rows with the
            // smallest update value are fetched and deleted one at a time. With 20 rows or fewer
            // nothing is deleted.
            int excess = allRecords.size() - maxCount;
            if (excess > 0)
            {
                // The sort always uses the update column of SearchHisInfoProperties, so clzz must
                // be a model that has that column. The ascending sort plus the limit selects
                // exactly the oldest excess rows.
                List<T> oldestRecords = new Select().from(clzz).orderBy(SearchHisInfoProperties.updateProperty.getNameAlias(), true).limit(excess).queryList();
                if ((oldestRecords != null) && (!oldestRecords.isEmpty()))
                {
                    for (T model : oldestRecords) {
                        model.delete();
                    }
                }
            }
        }
        AppMethodBeat.o(9882);
    }

    @Override
    public ArrayList<SearchHisInfo> queryRecent(int bizType)
    {
        AppMethodBeat.i(9885);
        // Matches rows whose biz equals bizType. Sorting by type descending first, then update
        // descending, places the newest entries first within each type.
        List<SearchHisInfoEntity> records = new Select().from(SearchHisInfoEntity.class).where(SearchHisInfoProperties.bizProperty.eq(bizType)).orderBy(SearchHisInfoProperties.typeProperty.getNameAlias(), false).orderBy(SearchHisInfoProperties.updateProperty.getNameAlias(), false).queryList();
        ArrayList<SearchHisInfo> result = new ArrayList();
        if ((records != null) && (!records.isEmpty()))
        {
            for (SearchHisInfoEntity record : records)
            {
                // Fields are copied one at a time. searchBikeJson and searchParkingPointJson
                // become pointBike and pointStation, and add maps them back the same way, so any
                // new field must be handled in both directions.
                SearchHisInfo info = new SearchHisInfo();
                info.setName(record.getName());
                info.setAddress(record.getAddress());
                info.setLat(record.getLat());
                info.setLng(record.getLng());
                info.setType(record.getType());
                info.setUpdate(record.getUpdate());
                info.setBiz(record.getBiz());
                info.setPointBike(record.getSearchBikeJson());
                info.setPointStation(record.getSearchParkingPointJson());
                result.add(info);
            }
        }
        AppMethodBeat.o(9885);
        return result;
    }

    @Override
    public ArrayList<SearchHisInfo> queryRecentFiltered(int bizType, int typeLimit)
    {
        AppMethodBeat.i(9886);
        // Like queryRecent, but a row must also have a type equal to typeLimit. In DBFlow, is()
        // and eq() both build an equality condition.
        List<SearchHisInfoEntity> records = new Select().from(SearchHisInfoEntity.class).where(SearchHisInfoProperties.bizProperty.is(bizType)).and(SearchHisInfoProperties.typeProperty.is(typeLimit)).orderBy(SearchHisInfoProperties.typeProperty.getNameAlias(), false).orderBy(SearchHisInfoProperties.updateProperty.getNameAlias(), false).queryList();
        ArrayList<SearchHisInfo> result = new ArrayList();
        if ((records != null) && (!records.isEmpty()))
        {
            for (SearchHisInfoEntity record : records)
            {
                SearchHisInfo info = new SearchHisInfo();
                info.setName(record.getName());
                info.setAddress(record.getAddress());
                info.setLat(record.getLat());
                info.setLng(record.getLng());
                info.setType(record.getType());
                info.setUpdate(record.getUpdate());
                info.setBiz(record.getBiz());
                info.setPointBike(record.getSearchBikeJson());
                info.setPointStation(record.getSearchParkingPointJson());
                result.add(info);
            }
        }
        AppMethodBeat.o(9886);
        return result;
    }

    @Override
    public void removeMatching(int bizType, int typeLimit, boolean isHardDelete)
    {
        AppMethodBeat.i(9884);
        // Hard delete clears every SearchHisInfoEntity row and ignores bizType and typeLimit.
        if (isHardDelete) {
            Delete.tables(SearchHisInfoEntity.class);
        } else {
            // A soft removal deletes only the rows where biz equals bizType and type equals
            // typeLimit, with the two conditions joined by AND.
            Delete.table(SearchHisInfoEntity.class, ConditionGroup.clause().andAll(SearchHisInfoProperties.bizProperty.is(bizType), SearchHisInfoProperties.typeProperty.is(typeLimit)));
        }
        AppMethodBeat.o(9884);
    }

    @Override
    public void removeByType(int bizType, boolean isHardDelete)
    {
        AppMethodBeat.i(9883);
        // As in removeMatching, a hard delete empties the whole table whatever bizType is.
        // Otherwise every row of that biz is removed, whatever its type.
        if (isHardDelete) {
            Delete.tables(SearchHisInfoEntity.class);
        } else {
            Delete.table(SearchHisInfoEntity.class, SearchHisInfoProperties.bizProperty.eq(bizType));
        }
        AppMethodBeat.o(9883);
    }

    @Override
    public void add(SearchHisInfo info)
    {
        AppMethodBeat.i(9881);
        // A null info is ignored. o is called before the return so the trace entry and exit stay
        // paired.
        if (info == null)
        {
            AppMethodBeat.o(9881);
            return;
        }
        SearchHisInfoEntity record = new SearchHisInfoEntity();
        record.setName(info.getName());
        record.setAddress(info.getAddress());
        record.setLat(info.getLat());
        record.setLng(info.getLng());
        record.setType(info.getType());
        // The stored time comes from the clock, not from info, so a re-added entry counts as
        // newest for both sorting and trimming.
        record.setUpdate(System.currentTimeMillis());
        record.setBiz(info.getBiz());
        record.setSearchBikeJson(info.getPointBike());
        record.setSearchParkingPointJson(info.getPointStation());
        record.save();
        // Trimming runs after the save, so the new row is counted and at most 20 rows remain
        // afterwards.
        trimOldest(SearchHisInfoEntity.class, 20);
        AppMethodBeat.o(9881);
    }

    /**
     * The JVM initializes this nested class, and so creates the instance, only once and only on
     * first access through getInstance.
     */
    private static class DbSearchHistoryHolder
    {
        private static DbSearchHistoryStore instance;

        static
        {
            AppMethodBeat.i(9880);
            instance = new DbSearchHistoryStore();
            AppMethodBeat.o(9880);
        }
    }
}
