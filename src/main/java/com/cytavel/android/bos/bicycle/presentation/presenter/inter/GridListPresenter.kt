/*
 * Defines the grid list screen. Its presenter takes a keyword search and handles activity results,
 * and its view only combines the activity, loading-state and message contracts, adding no methods
 * of its own.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface GridListPresenter : ActivityResultHandler {

    interface GridListView : ActivityView, LoadingStateView, MessageView

    fun searchGrids(keyword: String?)
}
