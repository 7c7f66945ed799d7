/*
 * Room DAO that writes modules with replace-on-conflict and reads back every stored module.
 */
package com.cytavel.configcenterclient.repository.db

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import com.cytavel.configcenterclient.core.ModuleItem

@Dao
interface ModuleDao {
    /**
     * 插入module到数据库
     * 注意事项: module 已经存在则替换
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertModules(vararg moduleInfo: ModuleItem)

    /**
     * Returns all rows synchronously, with no ORDER BY, so row order is not defined.
     */
    @Query("SELECT * FROM modules")
    fun getAllModules() : List<ModuleItem>
}
