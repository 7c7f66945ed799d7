/*
 * Contract for a home-screen service, fetched through the router, that exposes page lists, loads
 * counts asynchronously and builds its own view.
 */
package com.cytavel.bos.home.service

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import com.cytavel.bos.page.config.PageConfig

interface BicycleHomeService {

    /**
     * 判断服务是否可用
     */
    fun isEnabled(context: Context): Boolean

    val primaryPages: List<PageConfig>

    val secondaryPages: List<PageConfig>

    val footerPages: List<PageConfig>

    suspend fun loadCounts(): SparseIntArray?

    fun refresh(context: Context)

    fun createView(context: Context): View

}
