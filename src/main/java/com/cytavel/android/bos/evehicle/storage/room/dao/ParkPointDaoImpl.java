/*
 * Maps park points, their boundary coordinates and their launched bikes between Room entity
 * objects and three SQLite tables, where rows in the coordinate and bike tables point to a park
 * point by storing its guid in parkPointGuid. Writes go through insertion adapters and cached
 * delete statements built once in the constructor, and every DAO method runs its work inside its
 * own transaction. The three read methods load park point rows and register each guid in two maps,
 * handing the maps' empty lists to the result objects. They then call fillLaunchBikes and
 * fillRanges, which append child rows into those same lists. The deleteByType and replacePoints
 * overrides add only a transaction around the logic inherited from ParkPointDao.
 */
package com.cytavel.android.bos.evehicle.storage.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.cytavel.android.bos.evehicle.model.entity.PosLatLng;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleLaunchBike;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleQueryParkPoint;
import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomParkPoint;
import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomParkPointLatLng;
import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomParkPointLaunchBike;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implements ParkPointDao's storage methods directly with SQL against the injected RoomDatabase,
 * and reuses the inherited deleteByType and replacePoints logic inside transactions.
 */
public class ParkPointDaoImpl extends ParkPointDao {
   private final RoomDatabase database;
   /**
    * Each inserter owns one INSERT OR REPLACE statement, so a row that conflicts with an existing
    * key replaces it instead of failing, and inserting the same entity twice leaves one row
    * holding the latest values.
    */
   private final EntityInsertionAdapter pointInserter;
   private final EntityInsertionAdapter latLngInserter;
   private final EntityInsertionAdapter launchBikeInserter;
   /**
    * Cached single-parameter DELETE statements; each use must acquire one, bind parameter 1,
    * execute it and release it, so that the statement can be reused by the next call.
    */
   private final SharedSQLiteStatement deleteLatLngStatement;
   private final SharedSQLiteStatement deleteLaunchBikeStatement;
   /**
    * Matches only type 1 rows for a guid, while deleteTypeTwoStatement matches only type 2 rows,
    * so a guid stored under both types keeps the row of the other type.
    */
   private final SharedSQLiteStatement deletePointStatement;
   private final SharedSQLiteStatement deleteTypeTwoStatement;

   public ParkPointDaoImpl(RoomDatabase roomDatabase) {
      // AppMethodBeat.i here and AppMethodBeat.o at the end carry the same number, and each method
      // below pairs its own number the same way, with o placed before early returns or in finally
      // blocks.
      AppMethodBeat.i(124406);
      this.database = roomDatabase;
      // No SQL runs in the constructor; each anonymous subclass only supplies its query text and,
      // for inserters, how an entity's fields are bound to it.
      this.pointInserter = new EntityInsertionAdapter(roomDatabase) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `evehicle_park_point`(`id`,`guid`,`address`,`name`,`phone`,`owner`,`lat`,`lng`,`extension`,`cityCode`,`adCode`,`tabCityCode`,`launchSuccessNum`,`launchFailedNum`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Binds fifteen values at 1-based indexes in the same order as the column list in
         // createQuery. Nullable object fields become SQL NULL, while lat, lng, extension, both
         // launch counts and type are bound without a null check.
         public void bind(SupportSQLiteStatement statement, RoomParkPoint point) {
            AppMethodBeat.i(124400);
            if(point.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, point.getId());
            }

            if(point.getGuid() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, point.getGuid());
            }

            if(point.getAddress() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, point.getAddress());
            }

            if(point.getName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, point.getName());
            }

            if(point.getPhone() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, point.getPhone());
            }

            if(point.getOwner() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, point.getOwner());
            }

            statement.bindDouble(7, point.getLat());
            statement.bindDouble(8, point.getLng());
            statement.bindLong(9, point.getExtension());
            if(point.getCityCode() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, point.getCityCode());
            }

            if(point.getAdCode() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, point.getAdCode());
            }

            if(point.getTabCityCode() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, point.getTabCityCode());
            }

            statement.bindLong(13, point.getLaunchSuccessNum());
            statement.bindLong(14, point.getLaunchFailedNum());
            statement.bindLong(15, point.getType());
            AppMethodBeat.o(124400);
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            AppMethodBeat.i(124401);
            this.bind(statement, (RoomParkPoint)entity);
            AppMethodBeat.o(124401);
         }
      };
      this.latLngInserter = new EntityInsertionAdapter(roomDatabase) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `evehicle_park_point_lat_lng`(`id`,`lat`,`lng`,`parkPointGuid`) VALUES (?,?,?,?)";
         }

         // Binds id, lat, lng and the owning point's guid in column order; parkPointGuid is the
         // value fillRanges later matches against park point guids.
         public void bind(SupportSQLiteStatement statement, RoomParkPointLatLng latLng) {
            AppMethodBeat.i(124402);
            if(latLng.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, latLng.getId());
            }

            statement.bindDouble(2, latLng.getLat());
            statement.bindDouble(3, latLng.getLng());
            if(latLng.getParkPointGuid() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, latLng.getParkPointGuid());
            }

            AppMethodBeat.o(124402);
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            AppMethodBeat.i(124403);
            this.bind(statement, (RoomParkPointLatLng)entity);
            AppMethodBeat.o(124403);
         }
      };
      this.launchBikeInserter = new EntityInsertionAdapter(roomDatabase) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `evehicle_park_point_launch_bike`(`bikeNo`,`batchId`,`launchSpotId`,`operatorId`,`operatorName`,`electricity`,`lost`,`lat`,`lng`,`parkPointGuid`,`electricityNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Binds eleven values in createQuery order; launchSpotId, lat, lng and electricityNumber
         // go in without null checks, and lost is stored as 1 for true and 0 for false, which
         // fillLaunchBikes turns back into a boolean by testing for nonzero.
         public void bind(SupportSQLiteStatement statement, RoomParkPointLaunchBike bike) {
            AppMethodBeat.i(124404);
            if(bike.getBikeNo() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, bike.getBikeNo());
            }

            if(bike.getBatchId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, bike.getBatchId());
            }

            statement.bindLong(3, bike.getLaunchSpotId());
            if(bike.getOperatorId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, bike.getOperatorId());
            }

            if(bike.getOperatorName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, bike.getOperatorName());
            }

            if(bike.getElectricity() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, bike.getElectricity());
            }

            statement.bindLong(7, bike.isLost()?1L:0L);
            statement.bindDouble(8, bike.getLat());
            statement.bindDouble(9, bike.getLng());
            if(bike.getParkPointGuid() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, bike.getParkPointGuid());
            }

            statement.bindDouble(11, bike.getElectricityNumber());
            AppMethodBeat.o(124404);
         }

         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            AppMethodBeat.i(124405);
            this.bind(statement, (RoomParkPointLaunchBike)entity);
            AppMethodBeat.o(124405);
         }
      };
      // Each delete takes one string at parameter 1; a null argument binds NULL, and because NULL
      // never equals anything in SQL, such a call deletes no rows.
      this.deleteLatLngStatement = new SharedSQLiteStatement(roomDatabase) {
         @Override
         public String createQuery() {
            return "DELETE FROM evehicle_park_point_lat_lng WHERE parkPointGuid=?";
         }
      };
      this.deleteLaunchBikeStatement = new SharedSQLiteStatement(roomDatabase) {
         @Override
         public String createQuery() {
            return "DELETE FROM evehicle_park_point_launch_bike WHERE parkPointGuid=?";
         }
      };
      this.deletePointStatement = new SharedSQLiteStatement(roomDatabase) {
         @Override
         public String createQuery() {
            return "DELETE FROM evehicle_park_point WHERE guid=? and type =1";
         }
      };
      this.deleteTypeTwoStatement = new SharedSQLiteStatement(roomDatabase) {
         @Override
         public String createQuery() {
            return "DELETE FROM evehicle_park_point WHERE guid=? and type = 2";
         }
      };
      AppMethodBeat.o(124406);
   }

   /**
    * Appends a bike for every launch bike row whose parkPointGuid is a key of launchBikeMap,
    * adding it to that key's list in place. Callers pass lists already attached to result objects,
    * so those objects see the bikes without being revisited, and keys with no matching rows keep
    * empty lists.
    */
   private void fillLaunchBikes(ArrayMap<String, ArrayList<EVehicleLaunchBike>> launchBikeMap) {
      AppMethodBeat.i(124419);
      Set<String> guids = launchBikeMap.keySet();
      // An empty key set would give an IN () clause with no placeholders, so the method returns
      // before building any SQL.
      if(guids.isEmpty()) {
         AppMethodBeat.o(124419);
         return;
      }

      // More than 999 keys would exceed SQLite's default limit of 999 bound parameters per
      // statement, so the map is split and each part is handled by a recursive call. For 2500 keys
      // the loop sends chunks of 999 and 999, and the trailing check sends the last 502.
      if(launchBikeMap.size() > 999) {
         // Large key sets are queried in chunks of at most 999 keys
         ArrayMap<String, ArrayList<EVehicleLaunchBike>> chunk = new ArrayMap<>(999);
         int size = launchBikeMap.size();
         int index = 0;
         int chunkSize = 0;

         while(index < size) {
            // Chunks hold the caller's original list objects, so bikes added during a chunk's
            // query land in the lists the result objects already reference.
            chunk.put(launchBikeMap.keyAt(index), launchBikeMap.valueAt(index));
            ++index;
            ++chunkSize;
            // At 999 entries the chunk is flushed and a fresh map started; each recursive call
            // therefore sees at most 999 keys and takes the single-query path below.
            if(chunkSize == 999) {
               this.fillLaunchBikes(chunk);
               chunk = new ArrayMap<>(999);
               chunkSize = 0;
            }
         }

         // Flushes the remainder; when the size is an exact multiple of 999 the count is zero here
         // and no extra query runs.
         if(chunkSize > 0) {
            this.fillLaunchBikes(chunk);
         }

         AppMethodBeat.o(124419);
         return;
      }

      StringBuilder builder = StringUtil.newStringBuilder();
      // Builds the IN list with one placeholder per key; for example, three keys give IN (?,?,?).
      // The keys are then bound in set iteration order starting at index 1.
      builder.append("SELECT `batchId`,`bikeNo`,`launchSpotId`,`operatorId`,`operatorName`,`electricity`,`lost`,`lat`,`lng`,`electricityNumber`,`parkPointGuid` FROM `evehicle_park_point_launch_bike` WHERE `parkPointGuid` IN (");
      int argCount = guids.size();
      StringUtil.appendPlaceholders(builder, argCount);
      builder.append(")");
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
      int argIndex = 1;
      Iterator<String> iterator = guids.iterator();

      while(iterator.hasNext()) {
         String guid = iterator.next();
         if(guid == null) {
            query.bindNull(argIndex);
         } else {
            query.bindString(argIndex, guid);
         }

         ++argIndex;
      }

      // The cursor is read inside try so that the finally block closes it even if reading a column
      // fails.
      Cursor cursor = this.database.query(query);

      try {
         int guidIndex = cursor.getColumnIndex("parkPointGuid");
         // Without a parkPointGuid column no row can be matched to a key, so the lists stay
         // unchanged; the finally block still closes the cursor.
         if(guidIndex == -1) {
            return;
         }

         // These columns are required; a missing one makes getColumnIndexOrThrow throw
         // IllegalArgumentException rather than read from a wrong index.
         int batchIdIndex = cursor.getColumnIndexOrThrow("batchId");
         int bikeNoIndex = cursor.getColumnIndexOrThrow("bikeNo");
         int launchSpotIdIndex = cursor.getColumnIndexOrThrow("launchSpotId");
         int operatorIdIndex = cursor.getColumnIndexOrThrow("operatorId");
         int operatorNameIndex = cursor.getColumnIndexOrThrow("operatorName");
         int electricityIndex = cursor.getColumnIndexOrThrow("electricity");
         int lostIndex = cursor.getColumnIndexOrThrow("lost");
         int latIndex = cursor.getColumnIndexOrThrow("lat");
         int lngIndex = cursor.getColumnIndexOrThrow("lng");
         int electricityNumberIndex = cursor.getColumnIndexOrThrow("electricityNumber");

         while(cursor.moveToNext()) {
            // Rows with a NULL parkPointGuid, or with a guid missing from the map, are skipped;
            // several rows with the same guid all append to that one list in cursor order.
            if(!cursor.isNull(guidIndex)) {
               ArrayList<EVehicleLaunchBike> bikes = launchBikeMap.get(cursor.getString(guidIndex));
               if(bikes != null) {
                  EVehicleLaunchBike bike = new EVehicleLaunchBike();
                  bike.setBatchId(cursor.getString(batchIdIndex));
                  bike.setBikeNo(cursor.getString(bikeNoIndex));
                  bike.setLaunchSpotId(cursor.getLong(launchSpotIdIndex));
                  bike.setOperatorId(cursor.getString(operatorIdIndex));
                  bike.setOperatorName(cursor.getString(operatorNameIndex));
                  bike.setElectricity(cursor.getString(electricityIndex));
                  bike.setLost(cursor.getInt(lostIndex) != 0);
                  bike.setLat(cursor.getDouble(latIndex));
                  bike.setLng(cursor.getDouble(lngIndex));
                  bike.setElectricityNumber(cursor.getFloat(electricityNumberIndex));
                  bikes.add(bike);
               }
            }
         }
      } finally {
         cursor.close();
         AppMethodBeat.o(124419);
      }
   }

   /**
    * Works like fillLaunchBikes but for boundary coordinates, appending one PosLatLng per
    * coordinate row to the list keyed by that row's parkPointGuid. Only lat and lng are copied, so
    * the coordinate rows' id values do not reach the results.
    */
   private void fillRanges(ArrayMap<String, ArrayList<PosLatLng>> rangeMap) {
      AppMethodBeat.i(124420);
      Set<String> guids = rangeMap.keySet();
      if(guids.isEmpty()) {
         AppMethodBeat.o(124420);
         return;
      }

      // Splits more than 999 keys into recursive calls of at most 999 each, keeping every IN list
      // within SQLite's default bound parameter limit, while the chunks keep the caller's original
      // lists.
      if(rangeMap.size() > 999) {
         // Large key sets are queried in chunks of at most 999 keys
         ArrayMap<String, ArrayList<PosLatLng>> chunk = new ArrayMap<>(999);
         int size = rangeMap.size();
         int index = 0;
         int chunkSize = 0;

         while(index < size) {
            chunk.put(rangeMap.keyAt(index), rangeMap.valueAt(index));
            ++index;
            ++chunkSize;
            if(chunkSize == 999) {
               this.fillRanges(chunk);
               chunk = new ArrayMap<>(999);
               chunkSize = 0;
            }
         }

         if(chunkSize > 0) {
            this.fillRanges(chunk);
         }

         AppMethodBeat.o(124420);
         return;
      }

      StringBuilder builder = StringUtil.newStringBuilder();
      // Because of the split above, argCount here ranges from 1 to 999; a map of 1000 keys arrives
      // as one call with 999 keys and one with 1 key.
      builder.append("SELECT `lat`,`lng`,`parkPointGuid` FROM `evehicle_park_point_lat_lng` WHERE `parkPointGuid` IN (");
      int argCount = guids.size();
      StringUtil.appendPlaceholders(builder, argCount);
      builder.append(")");
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), argCount);
      int argIndex = 1;
      Iterator<String> iterator = guids.iterator();

      while(iterator.hasNext()) {
         String guid = iterator.next();
         if(guid == null) {
            query.bindNull(argIndex);
         } else {
            query.bindString(argIndex, guid);
         }

         ++argIndex;
      }

      Cursor cursor = this.database.query(query);

      try {
         int guidIndex = cursor.getColumnIndex("parkPointGuid");
         // With no guid column there is nothing to key rows by, so every list is left empty.
         if(guidIndex == -1) {
            return;
         }

         int latIndex = cursor.getColumnIndexOrThrow("lat");
         int lngIndex = cursor.getColumnIndexOrThrow("lng");

         while(cursor.moveToNext()) {
            // The query has no ORDER BY, so the order of coordinates within a range is the order
            // in which SQLite returns the rows.
            if(!cursor.isNull(guidIndex)) {
               ArrayList<PosLatLng> ranges = rangeMap.get(cursor.getString(guidIndex));
               if(ranges != null) {
                  PosLatLng latLng = new PosLatLng();
                  latLng.setLat(cursor.getDouble(latIndex));
                  latLng.setLng(cursor.getDouble(lngIndex));
                  ranges.add(latLng);
               }
            }
         }
      } finally {
         cursor.close();
         AppMethodBeat.o(124420);
      }
   }

   @Override
   long insertPoint(RoomParkPoint point) {
      AppMethodBeat.i(124407);
      this.database.beginTransaction();

      long id;
      try {
         id = this.pointInserter.insertAndReturnId(point);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         AppMethodBeat.o(124407);
      }

      return id;
   }

   @Override
   public List<EVehicleQueryParkPoint> queryAll() {
      AppMethodBeat.i(124416);
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM evehicle_park_point", 0);
      this.database.beginTransaction();

      List<EVehicleQueryParkPoint> points;
      try {
         Cursor cursor = this.database.query(query);

         try {
            // Maps from guid to the list that the follow-up queries fill; ArrayMap keeps each
            // distinct guid under one key, so one IN placeholder covers all rows that share it.
            ArrayMap<String, ArrayList<EVehicleLaunchBike>> launchBikeMap = new ArrayMap<>();
            ArrayMap<String, ArrayList<PosLatLng>> rangeMap = new ArrayMap<>();
            int guidIndex = cursor.getColumnIndexOrThrow("guid");
            int addressIndex = cursor.getColumnIndexOrThrow("address");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int phoneIndex = cursor.getColumnIndexOrThrow("phone");
            int ownerIndex = cursor.getColumnIndexOrThrow("owner");
            int latIndex = cursor.getColumnIndexOrThrow("lat");
            int lngIndex = cursor.getColumnIndexOrThrow("lng");
            int extensionIndex = cursor.getColumnIndexOrThrow("extension");
            int cityCodeIndex = cursor.getColumnIndexOrThrow("cityCode");
            int adCodeIndex = cursor.getColumnIndexOrThrow("adCode");
            int tabCityCodeIndex = cursor.getColumnIndexOrThrow("tabCityCode");
            int launchSuccessNumIndex = cursor.getColumnIndexOrThrow("launchSuccessNum");
            int launchFailedNumIndex = cursor.getColumnIndexOrThrow("launchFailedNum");
            // Sizes the result list to the cursor's row count, so it holds one entry per park
            // point row.
            points = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
               EVehicleQueryParkPoint point = new EVehicleQueryParkPoint();
               point.setGuid(cursor.getString(guidIndex));
               point.setAddress(cursor.getString(addressIndex));
               point.setName(cursor.getString(nameIndex));
               point.setPhone(cursor.getString(phoneIndex));
               point.setOwner(cursor.getString(ownerIndex));
               point.setLat(cursor.getDouble(latIndex));
               point.setLng(cursor.getDouble(lngIndex));
               point.setExtension(cursor.getInt(extensionIndex));
               point.setCityCode(cursor.getString(cityCodeIndex));
               point.setAdCode(cursor.getString(adCodeIndex));
               point.setTabCityCode(cursor.getString(tabCityCodeIndex));
               point.setLaunchSuccessNum(cursor.getInt(launchSuccessNumIndex));
               point.setLaunchFailedNum(cursor.getInt(launchFailedNumIndex));
               // Two rows with the same guid are given the same list object and so show the same
               // bikes. A row with a NULL guid never gets setLaunchSuccessList or setRanges called
               // and keeps whatever the new object starts with.
               if(!cursor.isNull(guidIndex)) {
                  String guid = cursor.getString(guidIndex);
                  ArrayList<EVehicleLaunchBike> bikes = launchBikeMap.get(guid);
                  if(bikes == null) {
                     bikes = new ArrayList<>();
                     launchBikeMap.put(guid, bikes);
                  }

                  point.setLaunchSuccessList(bikes);
               }

               // Repeats the same null check for the coordinate map, so both maps end up with
               // identical key sets.
               if(!cursor.isNull(guidIndex)) {
                  String guid = cursor.getString(guidIndex);
                  ArrayList<PosLatLng> ranges = rangeMap.get(guid);
                  if(ranges == null) {
                     ranges = new ArrayList<>();
                     rangeMap.put(guid, ranges);
                  }

                  point.setRanges(ranges);
               }

               points.add(point);
            }

            // Must run after the loop, because the maps are complete only once every row is read;
            // then each fill issues one query per 999 guids instead of one per point. For 30
            // points, that is one bike query and one coordinate query.
            this.fillLaunchBikes(launchBikeMap);
            this.fillRanges(rangeMap);
            // Reached only if both fills finish; an exception skips it, and endTransaction then
            // closes the transaction without committing.
            this.database.setTransactionSuccessful();
         } finally {
            cursor.close();
            // Returns the acquired query object to Room's pool once the cursor is closed.
            query.release();
         }
      } finally {
         this.database.endTransaction();
         AppMethodBeat.o(124416);
      }

      return points;
   }

   @Override
   public List<EVehicleQueryParkPoint> queryByCity(String tabCityCode) {
      AppMethodBeat.i(124417);
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM evehicle_park_point WHERE tabCityCode = ? and type = 1 order by id desc limit 10", 1);
      if(tabCityCode == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, tabCityCode);
      }

      this.database.beginTransaction();

      List<EVehicleQueryParkPoint> points;
      try {
         Cursor cursor = this.database.query(query);

         try {
            ArrayMap<String, ArrayList<EVehicleLaunchBike>> launchBikeMap = new ArrayMap<>();
            ArrayMap<String, ArrayList<PosLatLng>> rangeMap = new ArrayMap<>();
            int guidIndex = cursor.getColumnIndexOrThrow("guid");
            int addressIndex = cursor.getColumnIndexOrThrow("address");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int phoneIndex = cursor.getColumnIndexOrThrow("phone");
            int ownerIndex = cursor.getColumnIndexOrThrow("owner");
            int latIndex = cursor.getColumnIndexOrThrow("lat");
            int lngIndex = cursor.getColumnIndexOrThrow("lng");
            int extensionIndex = cursor.getColumnIndexOrThrow("extension");
            int cityCodeIndex = cursor.getColumnIndexOrThrow("cityCode");
            int adCodeIndex = cursor.getColumnIndexOrThrow("adCode");
            int tabCityCodeIndex = cursor.getColumnIndexOrThrow("tabCityCode");
            int launchSuccessNumIndex = cursor.getColumnIndexOrThrow("launchSuccessNum");
            int launchFailedNumIndex = cursor.getColumnIndexOrThrow("launchFailedNum");
            points = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
               EVehicleQueryParkPoint point = new EVehicleQueryParkPoint();
               point.setGuid(cursor.getString(guidIndex));
               point.setAddress(cursor.getString(addressIndex));
               point.setName(cursor.getString(nameIndex));
               point.setPhone(cursor.getString(phoneIndex));
               point.setOwner(cursor.getString(ownerIndex));
               point.setLat(cursor.getDouble(latIndex));
               point.setLng(cursor.getDouble(lngIndex));
               point.setExtension(cursor.getInt(extensionIndex));
               point.setCityCode(cursor.getString(cityCodeIndex));
               point.setAdCode(cursor.getString(adCodeIndex));
               point.setTabCityCode(cursor.getString(tabCityCodeIndex));
               point.setLaunchSuccessNum(cursor.getInt(launchSuccessNumIndex));
               point.setLaunchFailedNum(cursor.getInt(launchFailedNumIndex));
               if(!cursor.isNull(guidIndex)) {
                  String guid = cursor.getString(guidIndex);
                  ArrayList<EVehicleLaunchBike> bikes = launchBikeMap.get(guid);
                  if(bikes == null) {
                     bikes = new ArrayList<>();
                     launchBikeMap.put(guid, bikes);
                  }

                  point.setLaunchSuccessList(bikes);
               }

               if(!cursor.isNull(guidIndex)) {
                  String guid = cursor.getString(guidIndex);
                  ArrayList<PosLatLng> ranges = rangeMap.get(guid);
                  if(ranges == null) {
                     ranges = new ArrayList<>();
                     rangeMap.put(guid, ranges);
                  }

                  point.setRanges(ranges);
               }

               points.add(point);
            }

            // With LIMIT 10 there are at most 10 guid keys, so each fill runs a single IN query
            // and never splits into chunks.
            this.fillLaunchBikes(launchBikeMap);
            this.fillRanges(rangeMap);
            this.database.setTransactionSuccessful();
         } finally {
            cursor.close();
            query.release();
         }
      } finally {
         this.database.endTransaction();
         AppMethodBeat.o(124417);
      }

      return points;
   }

   @Override
   public void deleteByType(int type) {
      AppMethodBeat.i(124410);
      this.database.beginTransaction();

      try {
         super.deleteByType(type);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         AppMethodBeat.o(124410);
      }

   }

   @Override
   public void replacePoints(int type, List<EVehicleQueryParkPoint> points) {
      AppMethodBeat.i(124411);
      this.database.beginTransaction();

      try {
         super.replacePoints(type, points);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         AppMethodBeat.o(124411);
      }

   }

   @Override
   long[] insertRanges(List<RoomParkPointLatLng> ranges) {
      AppMethodBeat.i(124408);
      this.database.beginTransaction();

      long[] ids;
      try {
         ids = this.latLngInserter.insertAndReturnIdsArray(ranges);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         AppMethodBeat.o(124408);
      }

      return ids;
   }

   @Override
   public List<EVehicleQueryParkPoint> queryByCityType2(String tabCityCode) {
      AppMethodBeat.i(124418);
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM evehicle_park_point WHERE tabCityCode = ? and type = 2 order by id desc limit 10", 1);
      if(tabCityCode == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, tabCityCode);
      }

      this.database.beginTransaction();

      List<EVehicleQueryParkPoint> points;
      try {
         Cursor cursor = this.database.query(query);

         try {
            ArrayMap<String, ArrayList<EVehicleLaunchBike>> launchBikeMap = new ArrayMap<>();
            ArrayMap<String, ArrayList<PosLatLng>> rangeMap = new ArrayMap<>();
            int guidIndex = cursor.getColumnIndexOrThrow("guid");
            int addressIndex = cursor.getColumnIndexOrThrow("address");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int phoneIndex = cursor.getColumnIndexOrThrow("phone");
            int ownerIndex = cursor.getColumnIndexOrThrow("owner");
            int latIndex = cursor.getColumnIndexOrThrow("lat");
            int lngIndex = cursor.getColumnIndexOrThrow("lng");
            int extensionIndex = cursor.getColumnIndexOrThrow("extension");
            int cityCodeIndex = cursor.getColumnIndexOrThrow("cityCode");
            int adCodeIndex = cursor.getColumnIndexOrThrow("adCode");
            int tabCityCodeIndex = cursor.getColumnIndexOrThrow("tabCityCode");
            int launchSuccessNumIndex = cursor.getColumnIndexOrThrow("launchSuccessNum");
            int launchFailedNumIndex = cursor.getColumnIndexOrThrow("launchFailedNum");
            points = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
               EVehicleQueryParkPoint point = new EVehicleQueryParkPoint();
               point.setGuid(cursor.getString(guidIndex));
               point.setAddress(cursor.getString(addressIndex));
               point.setName(cursor.getString(nameIndex));
               point.setPhone(cursor.getString(phoneIndex));
               point.setOwner(cursor.getString(ownerIndex));
               point.setLat(cursor.getDouble(latIndex));
               point.setLng(cursor.getDouble(lngIndex));
               point.setExtension(cursor.getInt(extensionIndex));
               point.setCityCode(cursor.getString(cityCodeIndex));
               point.setAdCode(cursor.getString(adCodeIndex));
               point.setTabCityCode(cursor.getString(tabCityCodeIndex));
               point.setLaunchSuccessNum(cursor.getInt(launchSuccessNumIndex));
               point.setLaunchFailedNum(cursor.getInt(launchFailedNumIndex));
               if(!cursor.isNull(guidIndex)) {
                  String guid = cursor.getString(guidIndex);
                  ArrayList<EVehicleLaunchBike> bikes = launchBikeMap.get(guid);
                  if(bikes == null) {
                     bikes = new ArrayList<>();
                     launchBikeMap.put(guid, bikes);
                  }

                  point.setLaunchSuccessList(bikes);
               }

               if(!cursor.isNull(guidIndex)) {
                  String guid = cursor.getString(guidIndex);
                  ArrayList<PosLatLng> ranges = rangeMap.get(guid);
                  if(ranges == null) {
                     ranges = new ArrayList<>();
                     rangeMap.put(guid, ranges);
                  }

                  point.setRanges(ranges);
               }

               points.add(point);
            }

            // At most 10 guids reach each fill here as well, so the chunking path is not taken.
            this.fillLaunchBikes(launchBikeMap);
            this.fillRanges(rangeMap);
            this.database.setTransactionSuccessful();
         } finally {
            cursor.close();
            query.release();
         }
      } finally {
         this.database.endTransaction();
         AppMethodBeat.o(124418);
      }

      return points;
   }

   @Override
   long[] insertLaunchBikes(List<RoomParkPointLaunchBike> bikes) {
      AppMethodBeat.i(124409);
      this.database.beginTransaction();

      long[] ids;
      try {
         ids = this.launchBikeInserter.insertAndReturnIdsArray(bikes);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         AppMethodBeat.o(124409);
      }

      return ids;
   }

   @Override
   void deleteRangesByParkPoint(String parkPointGuid) {
      AppMethodBeat.i(124412);
      SupportSQLiteStatement statement = this.deleteLatLngStatement.acquire();
      this.database.beginTransaction();

      try {
         if(parkPointGuid == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, parkPointGuid);
         }

         // executeUpdateDelete returns the number of rows deleted, which is discarded here, so
         // deleting for an unknown guid completes without any signal.
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteLatLngStatement.release(statement);
         AppMethodBeat.o(124412);
      }

   }

   @Override
   public void deleteLaunchBikesByParkPoint(String parkPointGuid) {
      AppMethodBeat.i(124413);
      SupportSQLiteStatement statement = this.deleteLaunchBikeStatement.acquire();
      this.database.beginTransaction();

      try {
         if(parkPointGuid == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, parkPointGuid);
         }

         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteLaunchBikeStatement.release(statement);
         AppMethodBeat.o(124413);
      }

   }

   @Override
   public void deleteType1ByGuid(String guid) {
      AppMethodBeat.i(124414);
      SupportSQLiteStatement statement = this.deletePointStatement.acquire();
      this.database.beginTransaction();

      try {
         if(guid == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, guid);
         }

         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deletePointStatement.release(statement);
         AppMethodBeat.o(124414);
      }

   }

   @Override
   public void deleteType2ByGuid(String guid) {
      AppMethodBeat.i(124415);
      SupportSQLiteStatement statement = this.deleteTypeTwoStatement.acquire();
      this.database.beginTransaction();

      try {
         if(guid == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, guid);
         }

         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteTypeTwoStatement.release(statement);
         AppMethodBeat.o(124415);
      }

   }
}
