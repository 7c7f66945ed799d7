/*
 * Single callback carrying typed search keywords to the fragment that shows results.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

interface BaseSearchViewListener {
    fun onSearch(keywords: String)
}
