/*
 * Declares the last-maintenance project contract, bound to presenter lifecycle callbacks: projects
 * load by bike number, selections arrive as checked keys, and submit takes image strings, keys and
 * a bike number together. The nested detail view renders a title, project names and projects.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.lastmaint

import com.cytavel.android.bos.bicycle.model.api.response.bikescan.BikeLastMaintProject
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface LastMaintProjectView : PresenterLifecycleCallbacks {

    fun takePhoto()

    fun loadProjects(bikeNo: String)

    fun onProjectsSelected(checkedKeys: List<String>)

    fun submit(imgs: List<String>, keys: List<String>, bikeNum: String)

    interface LastMaintProjectDetailView : ActivityView, LoadingView, MessageView {

        fun showProjectTitle(bikeNo: String)

        fun showProjectNames(repairProjectNames: List<String>)

        fun showMaintProjects(bikeLastMaintProjects: List<BikeLastMaintProject>?)
    }
}
