/*
 * Room database that holds the module, config item, module meta and tweak cache tables, and hands
 * out the three DAOs that the repository uses for config values, module rows and cached A/B
 * results.
 */
package com.cytavel.configcenterclient.repository.db

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase
import com.cytavel.configcenterclient.abtest.dao.TweakCache
import com.cytavel.configcenterclient.abtest.dao.TweakCacheDao
import com.cytavel.configcenterclient.core.ConfigItem
import com.cytavel.configcenterclient.core.ModuleItem
import com.cytavel.configcenterclient.core.ModuleMetaInfo

/**
 * The schema version is 1, so changing any listed entity requires raising it.
 */
@Database(entities = [ModuleItem::class , ConfigItem::class , ModuleMetaInfo::class, TweakCache::class ] , version = 1)
abstract class ConfigCenterDatabase : RoomDatabase(){
    abstract fun getModuleDao() : ModuleDao
    abstract fun getConfigItemDao() : ConfigItemDao
    abstract fun getAbTestDao() : TweakCacheDao
}
