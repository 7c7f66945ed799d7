/*
 * Room entity for one configuration value, keyed by module and key code and tied to a ModuleItem
 * through moduleCode. The typed accessors parse the stored text each time they are called.
 */
package com.cytavel.configcenterclient.core

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.support.annotation.Keep
import java.io.Serializable

@Entity(tableName = "configItems",
        primaryKeys = ["moduleCode", "keyCode"],
        foreignKeys = [ForeignKey(entity = ModuleItem::class,
                parentColumns = arrayOf("moduleCode"), childColumns = arrayOf("moduleCode"))])
@Keep
data class ConfigItem(
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var keyCode: String,
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var keyType: String,
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var keyValue: String,
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var actionCode: String
) : Serializable {


    @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
    var keyValueMd5: String? = null

    // Both constructors leave this empty, so it must be set to the parent module's code for the
    // row to point at its module.
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
    var moduleCode: String = ""

    constructor() : this("", "", "", "")

    /**
     * 以返回类型为boolean的方式获取配置的实际值
     */
    fun valueAsBool(): Boolean {
        // Gives true only for "true" in any letter case; "1" or "yes" give false.
        return java.lang.Boolean.parseBoolean(keyValue)
    }

    /**
     * 以返回类型为Double的方式获取配置的实际值
     */
    fun valueAsNumber(): Double {
        // Throws NumberFormatException for text that is not a number, such as "abc"; "3.5" gives
        // 3.5.
        return java.lang.Double.parseDouble(keyValue)
    }

    /**
     * 以返回类型为String的方式获取配置的实际值
     */
    fun valueAsString(): String {
        return keyValue
    }
}
