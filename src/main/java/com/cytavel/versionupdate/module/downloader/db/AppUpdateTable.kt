/*
 * Maps one stored download record to a DBFlow table row keyed by cacheId, holding its URL, byte
 * counts, progress and state, which DataBase copies to and from DownloadModel.
 */
package com.cytavel.versionupdate.module.downloader.db

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

@Table(database = AppUpdateDataBase::class)
class AppUpdateTable : BaseModel() {
    /**
     * The primary key, so at most one row exists per cacheId.
     */
    @PrimaryKey
    var cacheId: String = ""

    @Column
    var downloadUrl: String = ""

    @Column
    var totalLength: Long = 0

    @Column
    var downloadLength: Long = 0

    @Column
    var progress: Int = 0

    @Column
    var state: Int = 0
}
