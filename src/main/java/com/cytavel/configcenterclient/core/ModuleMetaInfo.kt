/*
 * Room entity for one row of the modules table, keyed by module code, holding app and data
 * versions.
 */
package com.cytavel.configcenterclient.core

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "modules")
data class ModuleMetaInfo (
    @PrimaryKey
    var moduleCode : String?,
    var appVersion : String?,
    var dataVersion : Int
)
