/*
 * Room access to tweakCache rows by module and key. Lookup returns null when no row exists, insert
 * replaces any row with the same key pair and returns its row id, and delete changes nothing when
 * the row is absent.
 */
package com.cytavel.configcenterclient.abtest.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

@Dao
interface TweakCacheDao {
    @Query("SELECT * FROM tweakCache WHERE moduleCode = :moduleCode AND keyCode = :keyCode")
    fun findCache(moduleCode: String, keyCode: String): TweakCache?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tweakCache: TweakCache):Long
    @Query("DELETE FROM tweakCache WHERE moduleCode = :moduleCode AND keyCode = :keyCode")
    fun deleteCache(moduleCode: String, keyCode: String)
}
