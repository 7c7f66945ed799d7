/*
 * Loads a bike's quality-check projects in a coroutine and keeps them keyed by project type name.
 * It lets the screen list those names, narrow them to the checked ones, and return the selection
 * to the calling activity. loadProjects must fill the map before onProjectsSelected or submit can
 * find anything. takePhoto stores a path that onActivityResult passes to the view once request
 * code 100 comes back OK.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescan

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.bicycle.model.api.request.bikescan.GetQualityCheckProjectRequest
import com.cytavel.android.bos.bicycle.model.api.response.bikescan.BikeLastMaintProject
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lastmaint.LastMaintProjectView
import com.cytavel.android.bos.bicycle.service.api.QualityCheckApi
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.networking.http.core.await
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BikeQualityCheckDetailPresenterImpl(context: Context,
                                          private val view: LastMaintProjectView.LastMaintProjectDetailView,
                                          lifecycle: LifecycleOwner)
    : AbsLifeMustLoginPresenter(context, view, lifecycle),
        LastMaintProjectView {

    private val service: QualityCheckApi by lazy {
        ApiServiceProvider.createService(QualityCheckApi::class.java)
    }

    private var photoPath = ""

    /**
     * Insertion-ordered, so names and selections follow server order; a later project with an
     * existing type name replaces the value but keeps the first position.
     */
    private val lastMaintProjects: MutableMap<String, BikeLastMaintProject> = linkedMapOf()

    private var exchangerTimeTwo: String? = ""

    /**
     * Walks the stored map rather than checkedKeys, so the result follows load order and ignores
     * unknown or repeated keys; with stored A, B, C and checked [C, A, A] it returns [A, C].
     */
    private fun selectedProjects(checkedKeys: List<String>): List<BikeLastMaintProject> {
        AppMethodBeat.i(99501);
        val map = linkedMapOf<String, BikeLastMaintProject>()
        lastMaintProjects.forEach {
            if (it.key in checkedKeys) {
                map[it.key] = it.value
            }
        }
        val selectedProjects = map.map { it.value }
        AppMethodBeat.o(99501);
        return selectedProjects
    }

    override fun takePhoto() {
        AppMethodBeat.i(99498);
        // The returned path is kept for onActivityResult, which matches this request code 100.
        photoPath = PictureUtils.capturePhoto(context as Activity, 100, 1)
        AppMethodBeat.o(99498);
    }

    override fun loadProjects(bikeNo: String) {
        AppMethodBeat.i(99497);
        // Runs on the main dispatcher; await suspends for the network call, so view calls after it
        // stay on the main thread.
        mCoroutineSupport.launch(Dispatchers.Main) {
            val ret = service.getQualityCheckProject(GetQualityCheckProjectRequest().apply {
                this.bikeNo = bikeNo
            }).await()
            if (ret.isSuccess) {
                // Projects without a type name are dropped, and the map is never cleared, so
                // repeated loads merge into earlier results.
                ret.data?.bikeLastMaintProject?.let { projects ->
                    projects.forEach {
                        it.qcProjectTypeName?.let { name ->
                            lastMaintProjects[name] = it
                        }
                    }
                    // Set only when the response carries a project list.
                    exchangerTimeTwo = ret.data.bikeNo
                }
                // A successful but empty result leaves the view unchanged.
                if (lastMaintProjects.keys.isNotEmpty()) {
                    view.showProjectNames(lastMaintProjects.keys.toList())
                }
            } else {
                view.showMessage(ret.msg)
            }
        }
        AppMethodBeat.o(99497);
    }

    override fun onProjectsSelected(checkedKeys: List<String>) {
        AppMethodBeat.i(99500);
        view.showMaintProjects(selectedProjects(checkedKeys))
        AppMethodBeat.o(99500);
    }

    override fun submit(imgs: List<String>, keys: List<String>, bikeNum: String) {
        AppMethodBeat.i(99499);
        val context = context as Activity
        context.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("projects", JacksonUtils.toJson(selectedProjects(keys)))
            putExtra("bikeNo", bikeNum)
            // The caller must pass an ArrayList, or this cast throws at runtime.
            putStringArrayListExtra("images", imgs as ArrayList<String>)
        })
        // The result is set before finish so the calling activity receives it.
        context.finish()
        AppMethodBeat.o(99499);
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(99502);
        super.onActivityResult(data, requestCode, resultCode)
        // 100 is the request code used by takePhoto()
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && photoPath.isNotEmpty()) {
            view.showProjectTitle(photoPath)
        }
        AppMethodBeat.o(99502);
    }
}
