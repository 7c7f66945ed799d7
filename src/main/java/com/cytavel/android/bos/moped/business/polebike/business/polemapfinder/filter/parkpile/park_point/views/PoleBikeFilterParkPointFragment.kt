/*
 * Shows a park-point filter panel with two seek-bar filters, one for faulty bikes and one for
 * bikes low on electricity, each paired with a row of preset tags, plus a tag flow layout for
 * station type. Each time the fragment is shown, the presenter loads the filter and calls
 * showConditions back, which rebuilds the adapters and restores the saved positions. The presenter
 * later reads the seek bars and the station index through the view getters to build the filter
 * bundle. init must run before showConditions, because the lateinit views are only assigned in
 * init.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.park_point.views

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.panel.FilterPanel
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.adapter.ScreeningTagAdapter
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.park_point.presenter.ParkPointFilterPresenter
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.park_point.presenter.impl.ParkPointFilterPresenterImpl
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.widget.MopedCommonSeekBarFilterView
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mopedmaintain.R
import com.xw.repo.BubbleSeekBar
import com.zhy.view.flowlayout.TagFlowLayout

class PoleBikeFilterParkPointFragment : MopedFragmentBase(), FilterPanel, ParkPointFilterPresenter.ParkPointFilterView {
    private lateinit var faultBikeFilterView: MopedCommonSeekBarFilterView
    private lateinit var insufElecFilterView: MopedCommonSeekBarFilterView
    /**
     * Built lazily on first use, so the context passed in is the one the fragment holds at that
     * moment, normally after it is attached.
     */
    private val presenter: ParkPointFilterPresenter by lazy { ParkPointFilterPresenterImpl(context, this) }
    private lateinit var faultBikeFilterAdapter: ScreeningTagAdapter
    private lateinit var insufElecFilterAdapter: ScreeningTagAdapter
    private lateinit var stationTypeAdapter: ScreeningTagAdapter
    private lateinit var stationTagFlowLayout: TagFlowLayout
    /**
     * Records the station index passed to the last showConditions call, so getHeatTypeIndex has a
     * value when the flow layout reports no selection.
     */
    private var shownStationIndex: Int = 0


    /**
     * Gives the presenter direct access to the fault-bike seek bar so it can read the chosen
     * value.
     */
    override fun getOutOfWorkSeekBar(): BubbleSeekBar = faultBikeFilterView.valueSeekBar

    override fun showConditions(
        faultVehicleConditions: List<SelectItemData>,
        faultIndex: Int,
        lackElectricityVehicleConditions: List<SelectItemData>,
        insufIndex: Int,
        stationTypeConditions: List<SelectItemData>,
        stationIndex: Int
    ) {
        // A new adapter is created on every showConditions call, so tag selections from an earlier
        // load are dropped rather than carried over.
        faultBikeFilterAdapter = ScreeningTagAdapter(faultVehicleConditions)
        faultBikeFilterView.bindData(
            R.string.pile_fliter_fault_bike_title_str,
            faultBikeFilterAdapter,
            -1,
            0,
            100,
            ResourceUtils.getResourceStr(R.string.pile_fliter_fault_bike_hide_str, 0, 100),
            object : MopedCommonSeekBarFilterView.ValueChangeListener {
                override fun onValueChanged(source: Int, value: Int) {
                    // Reformats the hint text with only the current value, while the initial hint
                    // passed to bindData is formatted with both 0 and 100.
                    faultBikeFilterView.setHideStr(
                        ResourceUtils.getResourceStr(R.string.pile_fliter_fault_bike_hide_str, value)
                    )

                    // Only source 0 moves the tag highlight to the nearest preset. Any other
                    // source clears the selection, so no tag stays lit for a value it may not
                    // match.
                    if (source == 0) {
                        faultBikeFilterAdapter.selectClosestTag(value)
                    } else {
                        faultBikeFilterAdapter.clearSelection()
                    }
                }

                override fun onValueConfirmed(source: Int, value: Int) {
                }

                override fun onTagSelected(data: SelectItemData) {
                    // Each tag in the conditions list must hold an Int, or this cast throws.
                    // Choosing a tag moves the seek bar to that number.
                    faultBikeFilterView.valueSeekBar.setProgress((data.tag as Int).toFloat())
                }
            })
        faultBikeFilterView.valueSeekBar.setProgress(faultIndex.toFloat())
        // Selects the matching tag explicitly after setting the progress, so the tag row agrees
        // with the restored value.
        faultBikeFilterAdapter.selectClosestTag(faultIndex)

        insufElecFilterAdapter = ScreeningTagAdapter(lackElectricityVehicleConditions)
        insufElecFilterView.bindData(
            R.string.pile_fliter_insuf_elec_title_str,
            insufElecFilterAdapter,
            -1,
            0,
            100,
            ResourceUtils.getResourceStr(R.string.pile_fliter_insuf_elec_hide_str, 0, 100),
            object : MopedCommonSeekBarFilterView.ValueChangeListener {
                override fun onValueChanged(source: Int, value: Int) {
                    insufElecFilterView.setHideStr(
                        ResourceUtils.getResourceStr(R.string.pile_fliter_insuf_elec_hide_str, value)
                    )
                    if (source == 0) {
                        insufElecFilterAdapter.selectClosestTag(value)
                    } else {
                        insufElecFilterAdapter.clearSelection()
                    }
                }

                override fun onValueConfirmed(source: Int, value: Int) {
                }

                override fun onTagSelected(data: SelectItemData) {
                    insufElecFilterView.valueSeekBar.setProgress((data.tag as Int).toFloat())
                }

            })
        insufElecFilterView.valueSeekBar.setProgress(insufIndex.toFloat())
        insufElecFilterAdapter.selectClosestTag(insufIndex)

        stationTypeAdapter = ScreeningTagAdapter(stationTypeConditions)
        stationTagFlowLayout.adapter = stationTypeAdapter
        // Highlights the preselected station type and keeps its index as the fallback for
        // getHeatTypeIndex.
        stationTypeAdapter.selectPosition(stationIndex)
        shownStationIndex = stationIndex
    }

    override fun getLowerElecSeekBar(): BubbleSeekBar = insufElecFilterView.valueSeekBar

    /**
     * When no station type is selected, this falls back to the station type that was preselected
     * in showConditions.
     */
    override fun getHeatTypeIndex(): Int = stationTagFlowLayout.selectedList.firstOrNull() ?: shownStationIndex

    override fun getContentView(): Int {
        return R.layout.business_moped_fragment_pole_bike_filter_park_point_layout
    }

    /**
     * The bundle comes entirely from the presenter, which may read back the seek bars and station
     * index through this view.
     */
    override fun getFiltersData(): Bundle? = presenter.getFilterBundle()

    override fun init(mainView: View?) {
        super.init(mainView)
        faultBikeFilterView = MopedCommonSeekBarFilterView(context)
        insufElecFilterView = MopedCommonSeekBarFilterView(context)
        // Both seek-bar views share one params object, so each gets the same full width, wrapped
        // height and a bottom margin of padding_10.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.padding_10)
        )
        // Throws if mainView is null. Views are added in order, so the fault-bike filter sits
        // above the electricity filter.
        mainView!!.findViewById<LinearLayout>(R.id.contain_view_id).run {
            addView(faultBikeFilterView, layoutParams)
            addView(insufElecFilterView, layoutParams)
        }
        stationTagFlowLayout = mainView.findViewById(R.id.tfl_station_type)
    }

    override fun onFragmentShow(isFirst: Boolean, isResume: Boolean, isHideChange: Boolean) {
        super.onFragmentShow(isFirst, isResume, isHideChange)
        // Reloads on every show, including resumes and visibility changes, not just the first one.
        // As a result, showConditions rebuilds the panel each time.
        presenter.loadFilter(true)
    }

    override fun reset() {
        // Resetting is delegated entirely to the presenter. The views only change if the presenter
        // pushes new conditions back through showConditions.
        presenter.resetFilter()
    }
}
