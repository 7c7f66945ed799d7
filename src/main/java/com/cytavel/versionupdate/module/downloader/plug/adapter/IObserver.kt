/*
 * Callback pair an observer implements to hear of data changes or of failures.
 */
package com.cytavel.versionupdate.module.downloader.plug.adapter

interface IObserver {
    fun onChanged()

    fun onException(e : Exception)
}
