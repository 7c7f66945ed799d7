/*
 * Room entity for a module's version info, keyed by moduleCode. Its ConfigItem list is marked
 * @Ignore, so it is never stored in the table and exists only in memory or in serialized form.
 */
package com.cytavel.configcenterclient.core

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.support.annotation.Keep
import java.io.Serializable

@Entity(tableName = "modules",
        primaryKeys = ["moduleCode"])
@Keep
data class ModuleItem @Ignore constructor(
        @ColumnInfo
        var moduleCode: String = "",
        @ColumnInfo
        var appVersion: String = "",
        @ColumnInfo(typeAffinity = ColumnInfo.INTEGER)
        var dataVersion: Int,
        @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
        var sign: String? = null,
        @Ignore
        var data: List<ConfigItem>?
) : Serializable {
    /**
     * This no-argument form leaves data null, while the four-argument form below sets it to an
     * empty list.
     */
    constructor() : this("", "", 0, null, null)


    constructor(moduleCode: String,
                appVersion: String,
                dataVersion: Int,
                sign: String?
    ) : this(moduleCode,appVersion,dataVersion,sign, listOf<ConfigItem>())
}
