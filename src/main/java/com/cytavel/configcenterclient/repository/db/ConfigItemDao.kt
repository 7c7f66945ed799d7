/*
 * Room DAO for single config values, addressed by module code plus key code.
 */
package com.cytavel.configcenterclient.repository.db

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import com.cytavel.configcenterclient.core.ConfigItem

@Dao
interface ConfigItemDao {

    /**
     * Returns null when no row matches both codes, and callers treat that as a signal to fall back
     * to their default.
     */
    @Query("SELECT keyValue FROM configItems WHERE keyCode = :keyCode AND moduleCode = :moduleCode")
    fun queryValue(moduleCode: String, keyCode: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigItem(configItem: ConfigItem)

    /**
     * Room deletes by the entity's primary key, so only the key fields of the passed item decide
     * which row goes.
     */
    @Delete
    fun deleteConfigItem(configItem: ConfigItem)
}
