/*
 * Stores the downloader's records in the DBFlow table. getFromDB loads every row into a map of
 * DownloadModel keyed by cacheId, and the two saveToDb overloads write one model or a whole map
 * back. Each write looks up the row by cacheId, updates it when found and inserts it otherwise, so
 * a cacheId never gets a second row. Writes run in asynchronous transactions, so the methods
 * return before rows are stored, while the read runs on the calling thread. Exceptions raised
 * during writes are printed and swallowed.
 */
package com.cytavel.versionupdate.module.downloader.db

import com.cytavel.versionupdate.module.downloader.plug.DownloadConfig
import com.cytavel.versionupdate.module.downloader.plug.DownloadModel
import com.cytavel.versionupdate.module.downloader.plug.IDownloadDb
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.Select
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction
import io.reactivex.Observable

class DataBase : IDownloadDb {
    /**
     * 获取所有下载信息
     */
    override fun getFromDB(config: DownloadConfig): HashMap<String, DownloadModel> {
        // Every row is read in one query, and each becomes a new DownloadModel, so changing a
        // returned model has no effect on the table until it is saved.
        val list = Select().from(AppUpdateTable::class.java).queryList()
        val hashMap = hashMapOf<String, DownloadModel>()
        // If the query yields null, the method returns an empty map.
        if (list != null) {
            for (i in list) {
                // Rows cannot share a cacheId because it is the primary key, so no map entry is
                // overwritten.
                hashMap[i.cacheId] = DownloadModel().apply {
                    this.cacheId = i.cacheId
                    this.totalLength = i.totalLength
                    this.downloadLength = i.downloadLength
                    this.progress = i.progress
                    this.downloadUrl = i.downloadUrl
                    this.state = i.state
                }
            }
        }
        return hashMap
    }

    /**
     * 保存某一条下载信息
     */
    override fun saveToDb(entity: DownloadModel?) {
        // A null entity is ignored and no transaction is started.
        entity?.let {
            try {
                // The outer catch only covers starting the transaction. The inner catch covers the
                // query and the write, which may finish after this method returns.
                FlowManager.getDatabase(AppUpdateDataBase::class.java).beginTransactionAsync(ITransaction {
                    try {
                        // The lookup chooses between update and insert. For example, a second save
                        // for cacheId "a" updates the row that the first save created and adds no
                        // new row.
                        var table = SQLite.select().from(AppUpdateTable::class.java).where(AppUpdateTable_Table.cacheId.eq(entity.cacheId)).querySingle()
                        if (table != null) {
                            table.cacheId = entity.cacheId
                            table.state = entity.state
                            table.totalLength = entity.totalLength
                            table.downloadLength = entity.downloadLength
                            table.progress = entity.progress
                            table.downloadUrl = entity.downloadUrl
                            // Every column of the existing row is overwritten with the model's
                            // values.
                            table.update()
                        } else {
                            table = AppUpdateTable()
                            table.cacheId = entity.cacheId
                            table.downloadUrl = entity.downloadUrl
                            table.progress = entity.progress
                            table.state = entity.state
                            table.totalLength = entity.totalLength
                            table.downloadLength = entity.downloadLength
                            // Inserts the new row.
                            table.save()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }).build().execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun saveToDb(models: HashMap<String, DownloadModel>?) {
        // The map is emitted once and handled right away on the calling thread. The error callback
        // receives anything thrown while starting the transaction.
        Observable.just(models).subscribe(
                {
                    // All entries are written inside a single asynchronous transaction, so the
                    // loop runs after this method may already have returned.
                    FlowManager.getDatabase(AppUpdateDataBase::class.java).beginTransactionAsync(ITransaction {
                        models?.let {
                            for (map in it.entries) {
                                val value = map.value
                                // Each entry has its own try, so a failure on one record is
                                // printed and the loop moves on to the next.
                                try {
                                    // The same lookup-then-update-or-insert rule as the
                                    // single-model save applies here.
                                    var table = SQLite.select().from(AppUpdateTable::class.java).where(AppUpdateTable_Table.cacheId.eq(value.cacheId)).querySingle()
                                    if (table != null) {
                                        table.cacheId = value.cacheId
                                        table.state = value.state
                                        table.totalLength = value.totalLength
                                        table.downloadLength = value.downloadLength
                                        table.progress = value.progress
                                        table.downloadUrl = value.downloadUrl
                                        table.update()
                                    } else {
                                        table = AppUpdateTable()
                                        table.cacheId = value.cacheId
                                        table.downloadUrl = value.downloadUrl
                                        table.progress = value.progress
                                        table.state = value.state
                                        table.totalLength = value.totalLength
                                        table.downloadLength = value.downloadLength
                                        table.save()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }).build().execute()
                },
                {
                    it.printStackTrace()
                }
        )
    }
}
