package com.cytavel.android.bos.bicycle.presentation.presenter.inter.map

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteTag
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

/**
 * The site tag search presenter and, nested, the screen it drives.
 */
interface SearchSiteTagPresenter {

    /**
     * Searches tags by keyword; loadMore asks for the next page of the last search.
     */
    fun search(keyWord: String, loadMore: Boolean)

    interface SiteTagListView : LifecycleOwner, AlertView, ErrorView, LoadingView, MessageView {

        /**
         * Both list methods accept null as well as an empty list.
         */
        fun showSelectedSiteTags(siteTags: List<SiteTag>?)

        fun clearSiteTags()

        fun showSiteTags(siteTags: List<SiteTag>?)
    }
}
