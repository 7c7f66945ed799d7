/*
 * Marker interface that adds no members to PresenterLifecycle.
 */
package com.cytavel.supply.mainlogistics.scan.presenter

import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle

interface ScanPresenter : PresenterLifecycle
