/*
 * Records recent search entries of several kinds in the query_history table, turning location,
 * user and bike-number list items into RoomQueryHistory rows. The three insert methods map each
 * item's fields onto title, subtitle, coordinates and city, take the row type from the item
 * itself, and write rows one by one through insertHistory. queryByType and deleteByType read or
 * clear the rows of one type. QueryHistoryDaoImpl supplies the concrete statements behind the
 * abstract methods.
 */
package com.cytavel.android.bos.evehicle.storage.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomQueryHistory;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.PrincipalInfoItem;

import java.util.List;

@Dao
public abstract class QueryHistoryDao {

    /**
     * Package-private single-row insert that the batch methods loop over; REPLACE overwrites a row
     * that conflicts on a unique key and the call returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long insertHistory(RoomQueryHistory RoomQueryHistory);

    @Query("SELECT * FROM query_history WHERE type =:queryType")
    public abstract List<RoomQueryHistory> queryByType(int queryType);

    /**
     * Stores the title as title and the location name as subtitle, plus coordinates and city. A
     * null or empty list writes nothing. Each item supplies its own type, so one list can produce
     * rows of different types.
     */
    @Transaction
    public void insertLocations(List<LocationInfoItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }

        for (LocationInfoItem item : items) {
            RoomQueryHistory history = new RoomQueryHistory();
            history.setTitle(item.getTitle());
            history.setSubTitle(item.getLocationName());
            history.setLatitude(item.getLatitude());
            history.setLongitude(item.getLongitude());
            history.setTabCityCode(item.getTabCityCode());
            history.setType(item.getType());
            insertHistory(history);
        }
    }

    /**
     * Clears every history row of one type, the counterpart of queryByType.
     */
    @Query("DELETE FROM query_history WHERE type =:queryType")
    public abstract void deleteByType(int queryType);

    /**
     * Stores the user name as title and the phone as subtitle; coordinates and city are not set on
     * these rows.
     */
    @Transaction
    public void insertPrincipals(List<PrincipalInfoItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }

        for (PrincipalInfoItem item : items) {
            RoomQueryHistory history = new RoomQueryHistory();
            history.setTitle(item.getUserName());
            history.setSubTitle(item.getUserPhone());
            history.setType(item.getType());
            insertHistory(history);
        }
    }

    /**
     * Stores only the bike number as title plus type and city; subtitle and coordinates are not
     * set.
     */
    @Transaction
    public void insertBikeNums(List<BikeNumInfoItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }

        for (BikeNumInfoItem item : items) {
            RoomQueryHistory history = new RoomQueryHistory();
            history.setTitle(item.getBikeNo());
            history.setType(item.getType());
            history.setTabCityCode(item.getTabCityCode());
            insertHistory(history);
        }
    }

}
