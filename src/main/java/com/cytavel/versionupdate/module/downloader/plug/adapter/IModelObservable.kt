/*
 * Contract for a source that keeps IObserver registrations and fans out data-change and exception
 * notifications to them.
 */
package com.cytavel.versionupdate.module.downloader.plug.adapter

interface IModelObservable {

    fun registerDataSetObserver( observer : IObserver)

    fun unregisterDataSetObserver( observer : IObserver)

    fun notifyDataChange()

    fun notifyException( e : Exception)

    fun unregisterAll()
}
