/*
 * Lets the user choose map filters for e-bikes or for parking piles, with two tabs that show one
 * of two filter fragments in the same container. `init` binds the tab views and the area hint,
 * reopens the tab saved at the last submit, then asks the presenter to load filters. Tab clicks go
 * through `selectTab`, which sets `currentTab` and shows the matching fragment. `onSubmitClick`
 * reads the filter data from that tab's fragment, passes it to the presenter and saves the tab.
 * `resetView` clears `FilterCache` and resets every attached `FilterPanel` fragment.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.cache.FilterCache
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.PoleBikeFilterParkPileFragment
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.panel.FilterPanel
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.polebike.view.EbikeMopedFilterFragment
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.presenter.AreaFilterContract
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.presenter.AreaFilterPresenter
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class EBikeFilterActivity : BaseBackActivity(), View.OnClickListener, AreaFilterContract.View {

    private lateinit var mFilterBikeTv: TextView
    private lateinit var mFilterParkTv: TextView
    private lateinit var selectAreaHintTv: TextView
    private var bikeFilterFragment: EbikeMopedFilterFragment? = null
    private var parkPileFilterFragment: PoleBikeFilterParkPileFragment? = null
    /**
     * 0 selects the bike tab and any other value the parking-pile tab; `onSubmitClick` uses it to
     * choose which fragment's data to send.
     */
    private var currentTab = 0
    /**
     * Built on first access, which is the `loadFilter` call at the end of `init` unless the area
     * hint is clicked first.
     */
    private val mPresenter: AreaFilterContract by lazy { AreaFilterPresenter(this, this) }

    private fun showFragment(fragmentCls: Class<out Fragment>): Fragment {
        // Each `AppMethodBeat.i`/`o` pair with a matching id marks method entry and exit for
        // Matrix tracing.
        AppMethodBeat.i(55954)
        val fragment: Fragment = FragmentManagementUtil.showFragmentByClass(this, supportFragmentManager, R.id.fl_condition, fragmentCls, true)
        AppMethodBeat.o(55954)
        return fragment
    }

    private fun selectTab(tab: Int) {
        AppMethodBeat.i(55953)
        currentTab = tab
        if (tab == 0) {
            mFilterBikeTv.isSelected = true
            mFilterParkTv.isSelected = false
            // The returned instance is kept so `onSubmitClick` can read its filters, and the other
            // tab's field keeps the instance it last held. A tab that was never opened leaves its
            // field null.
            bikeFilterFragment = showFragment(EbikeMopedFilterFragment::class.java) as EbikeMopedFilterFragment
        } else {
            mFilterBikeTv.isSelected = false
            mFilterParkTv.isSelected = true
            parkPileFilterFragment = showFragment(PoleBikeFilterParkPileFragment::class.java) as PoleBikeFilterParkPileFragment
        }
        AppMethodBeat.o(55953)
    }

    override fun resetView() {
        AppMethodBeat.i(55957)
        FilterCache.clear(this)
        // This checks every attached fragment, not only the visible one, so a tab opened earlier
        // is reset too.
        supportFragmentManager.fragments.forEach {
            if (FilterPanel::class.java.isAssignableFrom(it.javaClass)) {
                (it as FilterPanel).reset()
            }
        }
        AppMethodBeat.o(55957)
    }

    override fun setFilterSelected(selected: Boolean) {
        AppMethodBeat.i(55958)
        selectAreaHintTv.setText(if (selected) R.string.has_been_select_area_click_modify else R.string.select_area)
        AppMethodBeat.o(55958)
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_pole_bike_filter
    }

    override fun init() {
        AppMethodBeat.i(55951)
        super.init()
        mFilterBikeTv = findViewById<TextView>(R.id.tv_bike_tab).apply {
            setOnClickListener(this@EBikeFilterActivity)
        }
        mFilterParkTv = findViewById<TextView>(R.id.tv_parking_point_tab).apply {
            setOnClickListener(this@EBikeFilterActivity)
        }
        selectAreaHintTv = findViewById<TextView>(R.id.tv_select_area_hint)
        // Starts with the plain select-area text until the presenter reports a selection through
        // `setFilterSelected`.
        setFilterSelected(false)
        selectAreaHintTv.setOnNoDoubleClickListener {
            mPresenter.openAreaSelect(this)
        }
        // restore the tab that was active when filters were last submitted
        selectTab(FilterCache.getInt(this, "pole_filter_tab_k", 0))
        mPresenter.loadFilter(this)
        AppMethodBeat.o(55951)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(55959)
        super.onActivityResult(requestCode, resultCode, data)
        // The request and result codes are forwarded unchanged, so the presenter decides which
        // results it handles.
        mPresenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(55959)
    }

    @Instrumented
    override fun onClick(v: View) {
        AppMethodBeat.i(55952)
        ClickTracker.trackClick(v)
        when (v.id) {
            R.id.tv_bike_tab -> selectTab(0)
            R.id.tv_parking_point_tab -> selectTab(1)
        }
        AppMethodBeat.o(55952)
    }

    override fun onRightAction() {
        AppMethodBeat.i(55956)
        super.onRightAction()
        // The base class's right-bar action runs first, then the presenter clears the filter.
        mPresenter.clearFilter()
        AppMethodBeat.o(55956)
    }

    fun onSubmitClick(v: View) {
        AppMethodBeat.i(55955)
        // If the fragment for `currentTab` was never shown, its field is null and null is passed
        // to `confirmSelection`.
        mPresenter.confirmSelection(
            if (currentTab == 0) bikeFilterFragment?.getFiltersData()
            else parkPileFilterFragment?.getFiltersData()
        )
        // The tab is saved after confirming, so a submit on tab 1 makes the next `init` open the
        // parking-pile tab.
        FilterCache.putInt(this, "pole_filter_tab_k", currentTab)
        AppMethodBeat.o(55955)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Forwards focus changes to Matrix tracing together with this activity.
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {
        @JvmStatic
        fun start(context: Activity, requestCode: Int) {
            AppMethodBeat.i(55944)
            // Opened for a result, so the calling activity receives the outcome under
            // `requestCode`. The tracking click is recorded right after launch.
            context.startActivityForResult(Intent(context, EBikeFilterActivity::class.java), requestCode)
            UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey62)
            AppMethodBeat.o(55944)
        }
    }
}
