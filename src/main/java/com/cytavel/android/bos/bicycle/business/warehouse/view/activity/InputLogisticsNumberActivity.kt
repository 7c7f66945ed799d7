/*
 * Lets the user type a logistics number for the repertory identified by the GUID in the launching
 * intent. On init the presenter, built lazily with this activity passed twice, is asked to search
 * with that GUID. Each tap on the check view then reads the logistics field, trims it and hands it
 * to the presenter's selectWarehouse.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.InputLogisticsNumberPresenterImpl
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.WarehouseActionPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.bicyclemaintain.R

class InputLogisticsNumberActivity : BaseBackActivity(), WarehouseActionPresenter.WarehouseActionView {

    private val mPresenter: WarehouseActionPresenter by lazy { InputLogisticsNumberPresenterImpl(this, this) }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_input_logistics_number
    }

    override fun init() {
        super.init()
        // The extra is assigned to a non-null String, so the activity must be started with
        // REPERTORY_GUID set, as openActivityForResult does.
        val repertoryGuid: String = intent.getStringExtra(REPERTORY_GUID)
        mPresenter.search(repertoryGuid)
        findViewById<TextView>(R.id.tv_check).setOnClickListener {
            // The field is looked up inside the listener, so its text is read at tap time rather
            // than at init.
            val editText = findViewById<EditText>(R.id.et_logistics_no)
            mPresenter.selectWarehouse(editText.text.toString().trim())
        }
    }

    companion object {
        const val REPERTORY_GUID = "repertory_guid"
        /**
         * Uses startActivityForResult so the calling activity gets requestCode back in its own
         * onActivityResult.
         */
        fun openActivityForResult(activity: Activity, repertoryGuid: String, requestCode: Int) {
            val intent = Intent(activity, InputLogisticsNumberActivity::class.java)
            intent.putExtra(REPERTORY_GUID, repertoryGuid)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
