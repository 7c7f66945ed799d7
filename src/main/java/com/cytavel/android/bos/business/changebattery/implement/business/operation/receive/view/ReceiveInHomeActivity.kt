/*
 * Shows incoming receive apply orders in four swipeable tabs. launch() packs a person type and an
 * optional depot id into the intent, and init() reads them back. init() passes both values to each
 * tab's ReceiveInApplyOrderFragment, shows the create button only for person type 7041, and wires
 * the back and create clicks. The presenter is built only when the create button is first tapped.
 * AppMethodBeat.i/o pairs mark method entry and exit, using the same numeric id in each pair.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.impl.ReceiveInHomePresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.ReceiveBaseContract
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_receive_apply_in_order.*

class ReceiveInHomeActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), ReceiveBaseContract.ReceiveBaseView {
    // Lazy, so the presenter is created only on the first create-button tap; the activity fills
    // all three constructor arguments.
    private val presenter: ReceiveInHomePresenterImpl by lazy {
        AppMethodBeat.i(118757);
        val receiveInHomePresenterImpl = ReceiveInHomePresenterImpl(this, this, this);
        AppMethodBeat.o(118757);
        receiveInHomePresenterImpl
    }
    private val mFragments = ArrayList<Fragment>()
    private lateinit var mTitles: Array<String>
    // 7041 survives only if getIntent() returns null, because init() otherwise overwrites it with
    // the extra or -1.
    private var personType: Int = 7041
    private var depotGuid: String? = null

    companion object {

        private val PERSON_TYPE = "personType"

        private val DEPOT_ID = "depotId"

        @JvmOverloads
        fun launch(context: Context, personType: Int, depotGuid: String? = null) {
            AppMethodBeat.i(118753)
            val intent = Intent(context, ReceiveInHomeActivity::class.java)
            intent.putExtra(PERSON_TYPE, personType)
            // A null depotGuid is stored as a null extra, so getStringExtra returns null again in
            // init().
            intent.putExtra(DEPOT_ID, depotGuid)
            context.startActivity(intent)
            AppMethodBeat.o(118753);
        }
    }


    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_receive_apply_in_order;
    }

    override fun init() {
        AppMethodBeat.i(118760);
        super.init();
        val intent = getIntent()
        if (intent != null) {
            // A missing extra gives -1, which hides the create button.
            personType = intent.getIntExtra(PERSON_TYPE, -1)
            depotGuid = intent.getStringExtra(DEPOT_ID)
            if (personType == 7041) {
                tvNewCreate.visibility = View.VISIBLE
            } else {
                tvNewCreate.visibility = View.GONE
            }
        }
        mTitles = resources.getStringArray(R.array.receive_in_list_tab)
        // The fragment order must match the title order in receive_in_list_tab, because
        // setViewPager pairs titles and fragments by index.
        mFragments.add(ReceiveInApplyOrderFragment.newInstance("0", personType, depotGuid))
        mFragments.add(ReceiveInApplyOrderFragment.newInstance("3", personType, depotGuid))
        mFragments.add(ReceiveInApplyOrderFragment.newInstance("1", personType, depotGuid))
        mFragments.add(ReceiveInApplyOrderFragment.newInstance("2", personType, depotGuid))

        slidingTab.setViewPager(viewPager, mTitles, this, mFragments)
        slidingTab.setCurrentTab(0)
        // With four pages, a limit of 4 keeps every fragment in memory, so switching tabs never
        // rebuilds one.
        viewPager.setOffscreenPageLimit(4)
        leftImg.setOnClickListener {
            AppMethodBeat.i(118754)
            ClickTracker.trackClick(it)
            finish()
            AppMethodBeat.o(118754)
        }
        tvNewCreate.setOnClickListener {
            AppMethodBeat.i(118755)
            ClickTracker.trackClick(it)
            presenter.openCreateApplyOrder()
            AppMethodBeat.o(118755)
        }
        AppMethodBeat.o(118760);
    }

    // Passes each focus change on to the Matrix tracer.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
