/*
 * Declares the presenter for choosing a maintenance program. getPrograms supplies the list, and
 * selectProgram identifies a program by Int index rather than by item. The view interface adds
 * nothing beyond the shared activity, dialog, error, progress and message capabilities. The empty
 * companion object lets members be attached through companion extensions.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainProgramItem
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface MaintainProgramContract : PresenterLifecycle {

    companion object

    interface MaintainProgramUi : ActivityView, DialogView, ErrorView, ProgressView, MessageView {


    }

    fun getPrograms(): List<MaintainProgramItem>

    fun selectProgram(index: Int)

    fun hideProgram()

}
