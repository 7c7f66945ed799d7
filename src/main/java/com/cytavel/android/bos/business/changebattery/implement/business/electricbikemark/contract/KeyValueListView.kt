/*
 * Pairs a list screen's presenter contract with the callback it reports results into. The outer
 * interface, tied to PresenterLifecycle, takes the launching Intent, builds the list and updates
 * one item, passed untyped as Any?. The nested callback combines the platform activity, error,
 * progress and message views. It receives load-more visibility, empty-state changes, a title, a
 * list title with sutTitle, and the KeyValueItem list, which may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract

import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.KeyValueItem
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface KeyValueListView : PresenterLifecycle {
    fun handleIntent(getIntent: Intent)
    fun initList()
    fun updateItem(emailResId: Int, item: Any?)

    interface KeyValueListCallback : ActivityView, ErrorView,
        ProgressView, MessageView {
        fun onLoadMoreVisibleChange(visible: Boolean)
        fun onListEmptyStateChange(empty: Boolean)
        fun onTitleRefresh(title: String)
        fun onListTitle(title: String, sutTitle: String)
        fun onListRefresh(keyValueItems: List<KeyValueItem>?)
    }
}
