/*
 * Empty Room DAO interface that OperationRecordDao implements and RoomStoreAdapter holds.
 */
package com.cytavel.android.bos.evehicle.storage.room.dao;

import android.arch.persistence.room.Dao;

@Dao
public interface BaseDao {

}
