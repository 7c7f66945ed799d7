/*
 * Runs the screen for changing the lock on a bike with no code, with three photo slots for head,
 * lock and frame and a change-lock button. Each slot is bound to a ChangeLockPhotoType, so its
 * take and delete actions reach the shared presenter tagged with that type. The presenter sends
 * URLs back through showPhotoUrl, and setLoading toggles the button. Activity results are also
 * handed to the presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.warehousemaintain

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.warehousemaintain.ChangeLockPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain.ChangeLockPhotoPresenter
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain.ChangeLockPhotoType
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.warehousemaintain.widget.ChangeLockTakePhotoView
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.business_bicycle_activity_no_code_bike_change_lock.*

/**
 * 无码车更换锁页面
 */

class NoCodeBikeChangeLockActivity : BaseBackActivity(), ChangeLockPhotoPresenter.ChangeLockPhotoView {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // AppMethodBeat.i and AppMethodBeat.o share the same number and bracket the body, so
            // keep them paired when editing.
            AppMethodBeat.i(100557);
            context.startActivity(Intent(context, NoCodeBikeChangeLockActivity::class.java))
            AppMethodBeat.o(100557);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_no_code_bike_change_lock
    }

    // Created on first access and passes this activity for both constructor parameters, so the
    // activity acts as the presenter's view.
    private val presenter: ChangeLockPhotoPresenter by lazy {
        AppMethodBeat.i(100569);
        var nochecodeBikeChangeLockActivity = this@NoCodeBikeChangeLockActivity
        val presenterImpl = ChangeLockPresenterImpl(
            nochecodeBikeChangeLockActivity,
            nochecodeBikeChangeLockActivity)
        AppMethodBeat.o(100569);
        presenterImpl
    }

    override fun init() {
        AppMethodBeat.i(100572);
        super.init()
        // A click only asks the presenter to reload.
        tv_change_lock_btn.setOnClickListener {
            AppMethodBeat.i(100567);
            presenter.reload()

            AppMethodBeat.o(100567);
        }
        // The type given to each view here must match the branch in showPhotoUrl that adds images
        // back to that same view.
        headChangeLockPhotoView.bindPhotoView(ChangeLockPhotoType.Head)
        lockChangeLockPhotoView.bindPhotoView(ChangeLockPhotoType.Lock)
        frameChangeLockPhotoView.bindPhotoView(ChangeLockPhotoType.Frame)

        AppMethodBeat.o(100572);
    }

    private fun ChangeLockTakePhotoView.bindPhotoView(changeLockPhotoType: ChangeLockPhotoType) {
        AppMethodBeat.i(100573);
        setPhotoCallback(changeLockPhotoType) {
            // Opens a full-screen preview at index i within the slot's list.
            setPhotoDialogAction { list, _, i, _ ->
                PhotoViewDialog.create(this@NoCodeBikeChangeLockActivity,
                    list, i).show()
            }
            setStartPhotoAction {
                presenter.takePhoto(changeLockPhotoType, this@NoCodeBikeChangeLockActivity)
            }
            // Deleting reports only this slot's type to the presenter via selectType.
            setDeletePhotoAction {
                presenter.selectType(changeLockPhotoType)
            }
        }
        AppMethodBeat.o(100573);
    }

    override fun showPhotoUrl(type: ChangeLockPhotoType, url: String) {
        AppMethodBeat.i(100574);
        when (type) {
            ChangeLockPhotoType.Head -> {
                headChangeLockPhotoView.findViewById<ImageBatchView>(R.id.imageBatchView).addImage(url)
            }
            ChangeLockPhotoType.Lock -> {
                lockChangeLockPhotoView.findViewById<ImageBatchView>(R.id.imageBatchView).addImage(url)
            }
            else -> {
                frameChangeLockPhotoView.findViewById<ImageBatchView>(R.id.imageBatchView).addImage(url)
            }
        }

        AppMethodBeat.o(100574);
    }

    override fun setLoading(loading: Boolean) {
        AppMethodBeat.i(100575);
        // The button is enabled exactly when loading is true.
        tv_change_lock_btn.isEnabled = loading
        AppMethodBeat.o(100575);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(100576);
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter takes data first, then request and result codes, an order that differs
        // from this override's parameters.
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(100576);
    }

}
