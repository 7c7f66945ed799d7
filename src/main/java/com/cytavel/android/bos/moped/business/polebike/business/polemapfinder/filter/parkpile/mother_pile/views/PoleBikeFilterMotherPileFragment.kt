/*
 * Builds a filter panel holding two slider filters, one for mother-pile charge range and one for
 * park count, each paired with a tag list that stays in step with its slider. init creates both
 * filter views and puts them in the layout container. bindItems, which needs init to have run
 * first, builds the tag adapters, wires the listeners and restores the starting slider positions.
 * Picking a tag moves its slider, and moving a slider rewrites the hint text and either selects a
 * matching tag or clears the selection. Loading, collecting and resetting values are handed to the
 * lazily created presenter.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.mother_pile.views

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.adapter.ScreeningTagAdapter
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.panel.FilterPanel
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.mother_pile.contract.MotherPileFilterContract
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.mother_pile.contract.presenter.MotherPileFilterPresenter
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.widget.MopedCommonSeekBarFilterView
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.xw.repo.BubbleSeekBar

class PoleBikeFilterMotherPileFragment : MopedFragmentBase(), FilterPanel, MotherPileFilterContract.MotherPileFilterView {
    /**
     * Built on first use by onFragmentShow, getFiltersData or reset, and handed this fragment as
     * its view. Each AppMethodBeat.i/o pair in this class wraps a method body with one id for
     * Matrix method tracing.
     */
    private val presenter by lazy {
        AppMethodBeat.i(56013)
        val presenterImpl = MotherPileFilterPresenter(context, this as MotherPileFilterContract.MotherPileFilterView)
        AppMethodBeat.o(56013)
        presenterImpl
    }
    /**
     * The two views are assigned in init and the two adapters in bindItems; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var motherPileFilterView: MopedCommonSeekBarFilterView
    private lateinit var parkCountFilterView: MopedCommonSeekBarFilterView
    private lateinit var motherPileEleQuantAdapter: ScreeningTagAdapter
    private lateinit var parkCountAdapter: ScreeningTagAdapter

    override fun getMainElecRangeSeekBar(): BubbleSeekBar {
        AppMethodBeat.i(56020)
        val seekBar = motherPileFilterView.valueSeekBar
        AppMethodBeat.o(56020)
        return seekBar
    }

    override fun bindItems(
        faultVehicleConditions: List<SelectItemData>,
        motherPileProgress: Int,
        lackElectricityVehicleConditions: List<SelectItemData>,
        parkCountProgress: Int
    ) {
        AppMethodBeat.i(56024)
        motherPileEleQuantAdapter = ScreeningTagAdapter(faultVehicleConditions)
        // The hint text starts from the full 0 to 100 range until the first slider change rewrites
        // it.
        motherPileFilterView.bindData(R.string.pile_fliter_mother_pile_elec_title_str, motherPileEleQuantAdapter, -1, 0, 100, ResourceUtils.getResourceStr(R.string.pile_fliter_mother_pile_elec_hide_str, 0, 100), object : MopedCommonSeekBarFilterView.ValueChangeListener {
            override fun onTagSelected(data: SelectItemData) {
                AppMethodBeat.i(56014)
                val seekBar = motherPileFilterView.valueSeekBar
                // The tag is cast to Int, so a tag holding any other type throws
                // ClassCastException here.
                seekBar.setProgress((data.tag as Int).toFloat())
                AppMethodBeat.o(56014)
            }

            override fun onValueChanged(lowV: Int, heightV: Int) {
                AppMethodBeat.i(56015)
                motherPileFilterView.setHideStr(ResourceUtils.getResourceStr(R.string.pile_fliter_mother_pile_elec_hide_str, lowV, heightV))
                // A tag is matched only when the range starts at 0: 0..40 calls
                // selectFirstAtLeast(40), while 10..40 clears the selection.
                if (lowV == 0) {
                    motherPileEleQuantAdapter.selectFirstAtLeast(heightV)
                } else {
                    motherPileEleQuantAdapter.clearSelection()
                }

                AppMethodBeat.o(56015)
            }

            // Confirming does nothing here; the values stay on the slider.
            override fun onValueConfirmed(lowV: Int, heightV: Int) {
            }
        })
        // Restores the saved value on both controls: a progress of 30 sets the slider to 30f and
        // calls selectFirstAtLeast(30).
        motherPileFilterView.valueSeekBar.setProgress(motherPileProgress * 1.0f)
        motherPileEleQuantAdapter.selectFirstAtLeast(motherPileProgress)
        parkCountAdapter = ScreeningTagAdapter(lackElectricityVehicleConditions)
        // Same wiring as the first filter, with the park-count title and hint strings and its own
        // adapter.
        parkCountFilterView.bindData(R.string.pile_fliter_park_count_title_str, parkCountAdapter, -1, 0, 100, ResourceUtils.getResourceStr(R.string.pile_fliter_park_count_hide_str, 0, 100), object : MopedCommonSeekBarFilterView.ValueChangeListener {
            override fun onTagSelected(data: SelectItemData) {
                AppMethodBeat.i(56016)
                val seekBar = parkCountFilterView.valueSeekBar
                seekBar.setProgress((data.tag as Int).toFloat())
                AppMethodBeat.o(56016)
            }

            override fun onValueChanged(lowV: Int, heightV: Int) {
                AppMethodBeat.i(56017)
                parkCountFilterView.setHideStr(ResourceUtils.getResourceStr(R.string.pile_fliter_park_count_hide_str, lowV, heightV))
                if (lowV == 0) {
                    parkCountAdapter.selectFirstAtLeast(heightV)
                } else {
                    parkCountAdapter.clearSelection()
                }

                AppMethodBeat.o(56017)
            }

            override fun onValueConfirmed(lowV: Int, heightV: Int) {
            }
        })
        parkCountFilterView.valueSeekBar.setProgress(parkCountProgress * 1.0f)
        parkCountAdapter.selectFirstAtLeast(parkCountProgress)
        AppMethodBeat.o(56024)
    }

    /**
     * Returns the park-count slider, the second view in the container.
     */
    override fun getSlotPercentSeekBar(): BubbleSeekBar {
        AppMethodBeat.i(56021)
        val seekBar = parkCountFilterView.valueSeekBar
        AppMethodBeat.o(56021)
        return seekBar
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_fragment_pole_bike_filter_mother_pile_layout
    }

    /**
     * The presenter builds the bundle, and the result may be null.
     */
    override fun getFiltersData(): Bundle? {
        AppMethodBeat.i(56026)
        val bundle = presenter.collectFilterData()
        AppMethodBeat.o(56026)
        return bundle
    }

    override fun init(view: View?) {
        AppMethodBeat.i(56022)
        super.init(view)
        // New views are made on every init, and removeAllViews clears older children so they do
        // not stack up.
        motherPileFilterView = MopedCommonSeekBarFilterView(context)
        parkCountFilterView = MopedCommonSeekBarFilterView(context)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, with a bottom margin between the two
        // filters.
        val params = LinearLayout.LayoutParams(-1, -2)
        params.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.padding_10))
        // With a null view or no container, both filters are still created but never shown.
        if (view != null) {
            val containView = view.findViewById<LinearLayout>(R.id.contain_view_id)
            if (containView != null) {
                containView.removeAllViews()
                containView.addView(motherPileFilterView, params)
                containView.addView(parkCountFilterView, params)
            }
        }

        AppMethodBeat.o(56022)
    }

    override fun onFragmentShow(isFirst: Boolean, isResume: Boolean, isHideChange: Boolean) {
        AppMethodBeat.i(56023)
        super.onFragmentShow(isFirst, isResume, isHideChange)
        // Values load on every show, not only the first, so the filters are rebuilt each time the
        // panel appears.
        presenter.loadValues(true)
        AppMethodBeat.o(56023)
    }

    override fun reset() {
        AppMethodBeat.i(56025)
        // Only the presenter is told to reset; this method changes no view itself.
        presenter.resetFilter()
        AppMethodBeat.o(56025)
    }
}
