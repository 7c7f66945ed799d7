/*
 * Contract for any bean that can report a content name, which may be null.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

interface BaseSearchBean {

    fun getContentName():String?
}
