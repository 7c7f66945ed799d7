/*
 * Shows transfer orders as a set of swipeable tabs, each tab a TransfersApplyOrderFragment built
 * with a code string, the person type and an optional depot id. The companion launch methods put
 * these values into the intent, and init reads them back, picks the tab titles, fills the fragment
 * list and binds it to slidingTab and viewPager. Each AppMethodBeat.i call is paired with an
 * AppMethodBeat.o call carrying the same number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransfersHeaderContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl.TransfersInHomePresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_transfers_apply_in_order.*

class TransfersApplyOrderActivity : BusinessChangeBatteryBindLifeBaseBackActivity(),
        TransfersHeaderContract.View {
    // Holds the fragments in tab order, matched by index with mTitles.
    private val mFragments: ArrayList<Fragment> = ArrayList()

    // Stays -1 when the extra is absent, and only the value 1 shows the create button.
    private var personType = -1
    // 0 adds two extra leading tabs ("0" and "3"), and any other value gives only the four shared
    // tabs.
    private var currentType = 0
    private var depotGuid: String? = null
    // Assigned in both branches of init before setViewPager reads it.
    private lateinit var mTitles: Array<String>

    // Lazy, so the presenter is only built on the first create click; this activity is passed for
    // all three arguments.
    private val presenter by lazy {
        TransfersInHomePresenterImpl(this, this, this)
    }

    companion object {
        private const val PERSON_TYPE = "personType"

        private const val CURRENT_TYPE = "currentType"
        private const val DEPOT_ID = "depotId"

        fun launch(context: Context, personType: Int) {
            AppMethodBeat.i(119250);
            // Passes a null depot, so init falls back to currentType 0 and no depot filter.
            launch(context, personType, null)
            AppMethodBeat.o(119250);
        }

        /**
         * Never sets CURRENT_TYPE, so this launch always opens the six-tab layout.
         */
        fun launch(context: Context, personType: Int, depotGuid: String?) {
            AppMethodBeat.i(119251);
            val intent = Intent(context, TransfersApplyOrderActivity::class.java)
            intent.putExtra(PERSON_TYPE, personType)
            intent.putExtra(DEPOT_ID, depotGuid)
            context.startActivity(intent)
            AppMethodBeat.o(119251);
        }

        /**
         * Never sets DEPOT_ID, so every fragment gets a null depotGuid.
         */
        fun launch(context: Context, personType: Int, currentType: Int) {
            AppMethodBeat.i(119252);
            val intent = Intent(context, TransfersApplyOrderActivity::class.java)
            intent.putExtra(PERSON_TYPE, personType)
            intent.putExtra(CURRENT_TYPE, currentType)
            context.startActivity(intent)
            AppMethodBeat.o(119252);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_transfers_apply_in_order;
    }

    override fun init() {
        AppMethodBeat.i(119259);
        super.init()
        intent?.let {
            personType = it.getIntExtra(PERSON_TYPE, -1)

            if (personType == 1) {
                tvNewCreate.visibility = View.VISIBLE
            } else {
                tvNewCreate.visibility = View.GONE
            }

            currentType = it.getIntExtra(CURRENT_TYPE, 0)
            depotGuid = it.getStringExtra(DEPOT_ID)
        }
        // For example, currentType 0 builds fragments "0","3","1","4","5","2" (six), while
        // currentType 1 builds only "1","4","5","2".
        if (currentType == 0) {
            mTitles = resources.getStringArray(R.array.transfers_out_list_tab);
            mFragments.add(TransfersApplyOrderFragment.newInstance("0", personType, depotGuid))
            mFragments.add(TransfersApplyOrderFragment.newInstance("3", personType, depotGuid))

        } else {
            mTitles = resources.getStringArray(R.array.transfers_in_list_tab);
        }
        mFragments.add(TransfersApplyOrderFragment.newInstance("1", personType, depotGuid))
        mFragments.add(TransfersApplyOrderFragment.newInstance("4", personType, depotGuid))
        mFragments.add(TransfersApplyOrderFragment.newInstance("5", personType, depotGuid))
        mFragments.add(TransfersApplyOrderFragment.newInstance("2", personType, depotGuid))

        // Pairs each title with the fragment at the same position.
        slidingTab.setViewPager(viewPager, mTitles, this, mFragments);
        slidingTab.setCurrentTab(0);
        leftImg.setOnClickListener {
            AppMethodBeat.i(119253);
            ClickTracker.trackClick(it)
            finish()
            AppMethodBeat.o(119253);
        }
        tvNewCreate.setOnClickListener {
            AppMethodBeat.i(119254);
            ClickTracker.trackClick(it)
            presenter.goToCreateOrder()
            AppMethodBeat.o(119254);
        }
        AppMethodBeat.o(119259);
    }

    // Forwards focus changes to AppMethodBeat after the default handling.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
