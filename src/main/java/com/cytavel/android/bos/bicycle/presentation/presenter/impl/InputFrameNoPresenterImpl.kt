/*
 * Checks a typed frame number and returns it to the calling screen. A valid number goes back as
 * the "frame_no" extra with RESULT_OK, and then the screen closes.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.GridListPresenter
import com.cytavel.bicyclemaintain.R

class InputFrameNoPresenterImpl(
    context: Context?,
    private val view: GridListPresenter.GridListView
) :
    AbstractMustLoginPresenterImpl(context, view), GridListPresenter {

    /**
     * Only lengths 13 and 15 are accepted. For example, a 14-character entry falls to the else
     * branch and shows the error message, while null or blank input shows the empty-input message.
     */
    override fun searchGrids(frameNo: String?) {
        when {
            frameNo.isNullOrBlank() -> {
                val message = getString(R.string.input_frame_no_title_empty)
                view.showMessage(message)
            }
            frameNo.length == 13 || frameNo.length == 15 -> {
                val data = Intent()
                data.putExtra("frame_no", frameNo)
                view.setResult(Activity.RESULT_OK, data)
                view.finish()
            }
            else -> {
                val message = getString(R.string.input_frame_no_title_error)
                view.showMessage(message)
            }
        }
    }

    companion object
}
