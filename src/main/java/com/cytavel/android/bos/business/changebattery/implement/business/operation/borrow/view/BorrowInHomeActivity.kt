/*
 * Shows a back-enabled screen with six tabbed pages of borrow-in apply orders. The launch intent
 * supplies the person type and an optional depot GUID, and both are passed into every page when it
 * is created. The create button appears only for person type 7041, and its click goes to the
 * presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract.BaseContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.impl.BorrowInHomePresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import kotlinx.android.synthetic.main.business_changebattery_activity_borrow_apply_in_order.*

class BorrowInHomeActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), BaseContract.View {
    private val mFragments = ArrayList<Fragment>()
    // The 7041 default only survives when the activity has no intent; otherwise a missing extra
    // makes this -1, which hides the create button.
    private var personType = 7041
    private var depotGuid: String? = null
    private lateinit var mTitles: Array<String>

    // Lazy, so the presenter is built on the first create-button click and never if the button is
    // not tapped.
    private val presenter by lazy {
        BorrowInHomePresenterImpl(this,this,this)
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_borrow_apply_in_order
    }

    override fun init() {
        super.init()
        intent?.let {
            personType = it.getIntExtra(PERSON_TYPE, -1)
            depotGuid = it.getStringExtra(DEPOT_ID)
            if (personType == 7041){
                tvNewCreate.visibility = View.VISIBLE
            } else {
                tvNewCreate.visibility = View.GONE
            }
        }
        mTitles = resources.getStringArray(R.array.borrow_in_list_tab)
        // The extras must be read before this point, because each page copies personType and
        // depotGuid at creation. The status codes are in tab order, and the tab strip pairs them
        // with mTitles by index.
        mFragments.add(BorrowInApplyOrderFragment.newInstance("0", personType,depotGuid))
        mFragments.add(BorrowInApplyOrderFragment.newInstance("3", personType,depotGuid))
        mFragments.add(BorrowInApplyOrderFragment.newInstance("1", personType,depotGuid))
        mFragments.add(BorrowInApplyOrderFragment.newInstance("4", personType,depotGuid))
        mFragments.add(BorrowInApplyOrderFragment.newInstance("5", personType,depotGuid))
        mFragments.add(BorrowInApplyOrderFragment.newInstance("2", personType,depotGuid))
        slidingTab.setViewPager(viewPager, mTitles, this, mFragments)
        slidingTab.setCurrentTab(0)
        // With six pages, a limit of 6 keeps every created page alive while swiping.
        viewPager.setOffscreenPageLimit(6)

        leftImg.setOnClickListener {
            finish()
        }
        tvNewCreate.setOnClickListener { presenter.openCreateBorrowApply() }
    }

    companion object {
        private const val PERSON_TYPE = "personType"
        private const val DEPOT_ID = "depotId"
        fun launch(context: Context, personType: Int) {
            // Same as the three-argument form with no depot GUID, so pages receive null.
            launch(context, personType, null)
        }

        fun launch(context: Context, personType: Int, depotGuid: String?) {
            val intent = Intent(context, BorrowInHomeActivity::class.java)
            intent.putExtra(PERSON_TYPE, personType)
            intent.putExtra(DEPOT_ID, depotGuid)
            context.startActivity(intent)
        }
    }
}
