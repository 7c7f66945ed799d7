/*
 * Stores park points of two kinds, told apart by an int type, in evehicle_park_point, with
 * boundary coordinates and launched bikes in two child tables keyed by the type number prefixed to
 * the point guid. replacePoints maps query results into Room rows and, in one transaction, clears
 * the old child rows and old point row before inserting fresh ones. deleteByType walks all stored
 * points to remove the rows of one type. Room generates the bodies of the abstract insert, delete
 * and query methods from their annotations.
 */
package com.cytavel.android.bos.evehicle.storage.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleLaunchBike;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleParkPoint;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleQueryParkPoint;
import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomParkPoint;
import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomParkPointLatLng;
import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomParkPointLaunchBike;

import java.util.List;

@Dao
public abstract class ParkPointDao {

    /**
     * Returns the SQLite row id of the inserted point; replacePoints ignores it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long insertPoint(RoomParkPoint roomParkPoint);

    /**
     * Inserts the whole list in one call and returns row ids in list order; an empty list writes
     * nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long[] insertRanges(List<RoomParkPointLatLng> roomParkPointLatLngs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long[] insertLaunchBikes(List<RoomParkPointLaunchBike> roomParkPointLaunchBikes);

    /**
     * parkPointId is the composite child key, not the raw guid: type 1 with guid "A9" gives "1A9".
     */
    @Query("DELETE FROM evehicle_park_point_lat_lng WHERE parkPointGuid=:parkPointId")
    abstract void deleteRangesByParkPoint(String parkPointId);

    /**
     * Takes the same composite type-plus-guid key as deleteRangesByParkPoint.
     */
    @Query("DELETE FROM evehicle_park_point_launch_bike WHERE parkPointGuid=:parkPointId")
    public abstract void deleteLaunchBikesByParkPoint(String parkPointId);

    /**
     * Removes only the type 1 row for this guid, so a type 2 point sharing the guid survives;
     * deleteType2ByGuid is the mirror for type 2.
     */
    @Query("DELETE FROM evehicle_park_point WHERE guid=:pguid and type =1")
    public abstract void deleteType1ByGuid(String pguid);

    @Query("DELETE FROM evehicle_park_point WHERE guid=:pguid and type = 2")
    public abstract void deleteType2ByGuid(String pguid);

    /**
     * Room runs the whole body in one transaction, so a failure on any point rolls back the points
     * handled before it. A null or empty list returns before touching any table, leaving stored
     * rows unchanged. The type argument is written into every row and into every child key.
     */
    @Transaction
    public void replacePoints(int type, List<EVehicleQueryParkPoint> parkPoints) {
        if (parkPoints == null || parkPoints.isEmpty()) {
            return;
        }
        for (EVehicleQueryParkPoint point : parkPoints) {
            RoomParkPoint roomParkPoint = new RoomParkPoint();
            roomParkPoint.setGuid(point.getGuid());
            roomParkPoint.setAddress(point.getAddress());
            roomParkPoint.setName(point.getName());
            roomParkPoint.setOwner(point.getOwner());
            roomParkPoint.setLat(point.getLat());
            roomParkPoint.setType(type);
            roomParkPoint.setLng(point.getLng());
            roomParkPoint.setPhone(point.getPhone());
            roomParkPoint.setExtension(point.getExtension());
            roomParkPoint.setCityCode(point.getCityCode());
            roomParkPoint.setLaunchSuccessNum(point.getLaunchSuccessNum());
            roomParkPoint.setLaunchFailedNum(point.getLaunchFailedNum());
            roomParkPoint.setAdCode(point.getAdCode());
            roomParkPoint.setTabCityCode(point.getTabCityCode());
            // 子表以 type + guid 关联点位
            deleteRangesByParkPoint(type + point.getGuid());
            // Child rows are cleared before being rebuilt so a point that lost bikes or boundary
            // coordinates keeps no stale rows; with type 2 and guid "A9" both deletes target
            // "2A9".
            deleteLaunchBikesByParkPoint(type + point.getGuid());
            List<EVehicleLaunchBike> launchSuccessList = point.getLaunchSuccessList();
            List<RoomParkPointLaunchBike> launchBikes = Lists.newArrayList();
            // A null launch list leaves launchBikes empty, so after the delete above the point has
            // no bike rows at all.
            if (launchSuccessList != null) {
                for (EVehicleLaunchBike launchBike : launchSuccessList) {
                    RoomParkPointLaunchBike bike = new RoomParkPointLaunchBike();
                    bike.setBatchId(launchBike.getBatchId());
                    bike.setBikeNo(launchBike.getBikeNo());
                    bike.setLaunchSpotId(launchBike.getLaunchSpotId());
                    bike.setOperatorId(launchBike.getOperatorId());
                    bike.setOperatorName(launchBike.getOperatorName());
                    bike.setElectricity(launchBike.getElectricity());
                    bike.setLost(launchBike.isLost());
                    bike.setLat(launchBike.getLat());
                    bike.setLng(launchBike.getLng());
                    // Uses the same key the delete step matched, so the next replace of this point
                    // finds and removes these rows.
                    bike.setParkPointGuid(type + point.getGuid());
                    bike.setElectricityNumber(launchBike.getElectricityNumber());
                    launchBikes.add(bike);
                }
            }
            List<PosLatLng> ranges = point.getRanges();
            List<RoomParkPointLatLng> rangeList = Lists.newArrayList();
            // A null ranges list likewise leaves the point with no boundary rows.
            if (ranges != null) {
                for (PosLatLng range : ranges) {
                    RoomParkPointLatLng latLng = new RoomParkPointLatLng();
                    latLng.setLat(range.getLat());
                    latLng.setLng(range.getLng());
                    latLng.setParkPointGuid(type + point.getGuid());
                    rangeList.add(latLng);
                }
            }
            // Deletes the old point row by guid and type before inserting, so this call leaves one
            // fresh row for the pair; for any type other than 1 or 2 no point row is deleted,
            // although the child rows above already were.
            switch (type) {
                case 1:
                    deleteType1ByGuid(point.getGuid());
                    break;
                case 2:
                    deleteType2ByGuid(point.getGuid());
                    break;
                default:
                    break;
            }
            // The point is inserted before its children, which link to it only through the string
            // key, so the row ids returned by these inserts are not needed and are ignored.
            insertPoint(roomParkPoint);
            insertRanges(rangeList);
            insertLaunchBikes(launchBikes);
        }
    }

    /**
     * Reads every stored point of any type, then for each guid deletes the row of the given type
     * and the child rows keyed with that type. Example: type 1 with stored guids A and B deletes
     * the type 1 rows for A and B and the child keys "1A" and "1B", leaving type 2 rows untouched.
     * For a type other than 1 or 2 only child rows keyed with that number go. The reads and
     * deletes share one transaction.
     */
    @Transaction
    public void deleteByType(int type) {
        List<EVehicleQueryParkPoint> parkPoints = queryAll();
        // Only the guid is used, so the wider loop variable type is enough.
        for (EVehicleParkPoint parkPoint : parkPoints) {
            switch (type) {
                case 1:
                    deleteType1ByGuid(parkPoint.getGuid());
                    break;
                case 2:
                    deleteType2ByGuid(parkPoint.getGuid());
                    break;
            }
            deleteLaunchBikesByParkPoint(type + parkPoint.getGuid());
            deleteRangesByParkPoint(type + parkPoint.getGuid());
        }
    }

    /**
     * Returns points of every type with no ordering; deleteByType uses it to find the guids to
     * remove.
     */
    @Query("SELECT * FROM evehicle_park_point")
    @Transaction
    public abstract List<EVehicleQueryParkPoint> queryAll();


    /**
     * Filters on tabCityCode rather than cityCode and keeps only type 1. Descending id with limit
     * 10 returns the ten highest ids, so fifteen matches yield the latest ten.
     */
    @Query("SELECT * FROM evehicle_park_point WHERE tabCityCode = :cityCode and type = 1 order by id desc limit 10")
    @Transaction
    public abstract List<EVehicleQueryParkPoint> queryByCity(String cityCode);

    /**
     * Same lookup as queryByCity for type 2 points.
     */
    @Query("SELECT * FROM evehicle_park_point WHERE tabCityCode = :cityCode and type = 2 order by id desc limit 10")
    @Transaction
    public abstract List<EVehicleQueryParkPoint> queryByCityType2(String cityCode);

}
