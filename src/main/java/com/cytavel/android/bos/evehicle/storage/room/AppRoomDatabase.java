/*
 * Room database over six entities: RoomUser, RoomOperationRecord, RoomParkPoint,
 * RoomParkPointLaunchBike, RoomParkPointLatLng and RoomQueryHistory. The schema version is 14, and
 * exportSchema=false means Room writes no schema file. Raising the version requires a migration or
 * a destructive fallback when the database is opened.
 */
package com.cytavel.android.bos.evehicle.storage.room;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.cytavel.android.bos.evehicle.storage.room.dao.BaseDao;
import com.cytavel.android.bos.evehicle.storage.room.dao.ParkPointDao;
import com.cytavel.android.bos.evehicle.storage.room.dao.QueryHistoryDao;
import com.cytavel.android.bos.evehicle.storage.room.entity.RoomUser;
import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomParkPoint;
import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomParkPointLatLng;
import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomParkPointLaunchBike;
import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomQueryHistory;
import com.cytavel.android.bos.evehicle.storage.room.entity.record.RoomOperationRecord;

@Database(entities={RoomUser.class, RoomOperationRecord.class, RoomParkPoint.class, RoomParkPointLaunchBike.class, RoomParkPointLatLng.class, RoomQueryHistory.class}, version=14, exportSchema=false)
public abstract class AppRoomDatabase
  extends RoomDatabase
{
  // Room builds each DAO from its declared return type, so this method yields a BaseDao whatever
  // its name. The two accessors below likewise yield ParkPointDao and QueryHistoryDao.
  public abstract BaseDao parkPointDao();
  
  public abstract ParkPointDao queryHistoryDao();
  
  public abstract QueryHistoryDao userDao();
}
