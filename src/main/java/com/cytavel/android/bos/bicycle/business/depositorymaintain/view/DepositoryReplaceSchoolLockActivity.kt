/*
 * Screen for replacing a bike's school lock. It shows the old and new bike numbers and the old
 * area, lets the user pick a school area, and submits the swap through the presenter. openActivity
 * packs the inputs into extras, and init reads them back and fills the labels. init then asks the
 * presenter for the new bike's status, which comes back through onBikeStatusChange. The presenter
 * also drives onSelectArea and receives activity results forwarded from this screen.
 */
package com.cytavel.android.bos.bicycle.business.depositorymaintain.view

import android.content.Context
import android.content.Intent
import android.view.View
import com.cytavel.android.bos.bicycle.business.depositorymaintain.presenter.contract.DepositoryReplaceSchoolLockContract
import com.cytavel.android.bos.bicycle.business.depositorymaintain.presenter.impl.DepositoryReplaceSchoolLockPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.business_bicycle_activity_maintain_replace_school_lock.*

class DepositoryReplaceSchoolLockActivity : BaseBackActivity(), DepositoryReplaceSchoolLockContract.View {
    // Extra keys shared by openActivity, which writes them, and init, which reads them back.
    companion object {
        const val BIKE_NO_EXTRA = "bike_no_extra"
        const val BIKE_NEW_EXTRA = "bike_new_extra"
        const val AREA_ID_NO_EXTRA = "area_id_no_extra"
        const val AREA_ID_NAME_EXTRA = "area_id_name_extra"
        const val BIKE_STATUS_EXTRA = "bike_status_extra"
        const val INPUT_TYPE_EXTRA = "input_type_extra"

        /**
         * Static entry point for starting this screen, with every value carried as an intent
         * extra.
         */
        @JvmStatic
        fun openActivity(context: Context, bikeNoOld: String, bikeNoNew: String, id: String,
            areaName: String, bikeStatusCode: Int, inputType: Int) {
            AppMethodBeat.i(96512);
            val intent = Intent(context, DepositoryReplaceSchoolLockActivity::class.java)
            intent.putExtra(BIKE_NO_EXTRA, bikeNoOld)
            intent.putExtra(BIKE_NEW_EXTRA, bikeNoNew)
            intent.putExtra(AREA_ID_NO_EXTRA, id)
            intent.putExtra(AREA_ID_NAME_EXTRA, areaName)
            intent.putExtra(BIKE_STATUS_EXTRA, bikeStatusCode)
            intent.putExtra(INPUT_TYPE_EXTRA, inputType)
            context.startActivity(intent)
            AppMethodBeat.o(96512);
        }
    }

    // init fills these from extras that openActivity always sets, so they are ready before any
    // click handler runs.
    private lateinit var mOldBikeId: String
    private lateinit var mNewBikeId: String
    private lateinit var mOldAreaId: String
    private lateinit var mAreaName: String
    // Defaults to 1, and init keeps that value when the extra is missing.
    private var mInputType = 1
    // Built on first use, which is the loadBikeStatus call in init, so the activity and its views
    // already exist by then.
    private val mPresenter by lazy { DepositoryReplaceSchoolLockPresenterImpl(this, this) }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_maintain_replace_school_lock
    }

    override fun init() {
        AppMethodBeat.i(96524);
        super.init()
        mOldBikeId = intent.getStringExtra(BIKE_NO_EXTRA)
        mNewBikeId = intent.getStringExtra(BIKE_NEW_EXTRA)
        mOldAreaId = intent.getStringExtra(AREA_ID_NO_EXTRA)
        mAreaName = intent.getStringExtra(AREA_ID_NAME_EXTRA)
        // The status code extra written by openActivity is not read here.
        mInputType = intent.getIntExtra(INPUT_TYPE_EXTRA, 1)
        tv_old_bike_No.text =
            ResourceUtils.getFormattedString(R.string.business_bicycle_school_replace_no_old, mOldBikeId)
        tv_new_bike_No.text =
            ResourceUtils
                .getFormattedString(R.string.business_bicycle_school_replace_no_new, mNewBikeId)
        tv_old_bike_area.text =
            ResourceUtils.getFormattedString(R.string.business_bicycle_school_replace_area_old, mAreaName)
        // Both views share one handler, which dispatches on view id.
        tv_select_area.setOnClickListener { onClick(it) }
        tv_submit.setOnClickListener { onClick(it) }
        // The status text arrives later through onBikeStatusChange, not as a return value.
        mPresenter.loadBikeStatus(mNewBikeId)
        AppMethodBeat.o(96524);
    }

    private fun onClick(view: View) {
        AppMethodBeat.i(96527);
        when (view.id) {
            R.id.tv_select_area -> {
                mPresenter.openSchoolSelector()
            }
            R.id.tv_submit -> {
                // The new bike id is passed first and the old one second, unlike the order of the
                // fields.
                mPresenter.submitSchoolReplace(mNewBikeId, mOldBikeId, mOldAreaId, mAreaName)
            }
            else -> {
            }
        }
        AppMethodBeat.o(96527);
    }

    // Presenter callback: the submit button stays enabled only while the presenter passes true.
    override fun onSelectArea(enable: Boolean, areaName: String) {
        AppMethodBeat.i(96525);
        tv_submit.isEnabled = enable
        tv_select_area.text = areaName
        AppMethodBeat.o(96525);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(96528);
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the base class handles the result, with data first and the codes after,
        // so the presenter can turn the school selector's result into an onSelectArea call.
        mPresenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(96528);
    }

    override fun onBikeStatusChange(status: String) {
        AppMethodBeat.i(96526);
        tv_statue_new.text = status
        AppMethodBeat.o(96526);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to the same tracer that the paired i/o calls feed.
        AppMethodBeat.at(this, hasFocus)
    }

}
