/*
 * Screen where a frame number is typed and searched. The starter opens it for a result under the
 * caller's request code, and the check button passes the trimmed text to a grid-list presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.InputFrameNoPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.GridListPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.bicyclemaintain.R
import kotlinx.android.synthetic.main.business_bicycle_activity_input_frame_no.*

class InputFrameNoActivity : BaseBackActivity(), GridListPresenter.GridListView {
    companion object InputFrameNoStarter {

        fun start(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, InputFrameNoActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    // Created lazily, so the presenter is built only on the first check tap.
    private val presenter: GridListPresenter by lazy {
        InputFrameNoPresenterImpl(this, this)
    }

    override fun getContentView(): Int = R.layout.business_bicycle_activity_input_frame_no
    override fun init() {
        super.init()
        tv_check.setOnClickListener {
            val sn = et_frame_no.text.toString()
            // Because of the trim, input of only spaces is searched as an empty string.
            presenter.searchGrids(sn.trim())
        }
    }
}
