/*
 * Stores one cached tweak result and its md5 for each module and key pair. The cascading foreign
 * key deletes or re-keys a row when its ConfigItem is deleted or its key changes.
 */
package com.cytavel.configcenterclient.abtest.dao

import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import com.cytavel.configcenterclient.core.ConfigItem

@Entity(tableName = "tweakCache", primaryKeys = ["moduleCode", "keyCode"], foreignKeys = [ForeignKey(entity = ConfigItem::class, parentColumns = ["moduleCode", "keyCode"], childColumns = ["moduleCode", "keyCode"], onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)])
 data class TweakCache(
         val moduleCode: String,
         val keyCode: String,
         var result: String,
         var md5: String) {
}
