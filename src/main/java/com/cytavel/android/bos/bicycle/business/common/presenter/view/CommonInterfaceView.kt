/*
 * Groups the lifecycle error, alert, loading state and message view contracts into one interface,
 * so a presenter can drive all four through a single view.
 */
package com.cytavel.android.bos.bicycle.business.common.presenter.view

import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface CommonInterfaceView : LifecycleErrorView, AlertView, LoadingStateView, MessageView
