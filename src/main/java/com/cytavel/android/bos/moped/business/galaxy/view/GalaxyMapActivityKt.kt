/*
 * Runs the put-in map screen for the BikeType in its intent. The presenter is built from that
 * type's code and answers through showBottomChooser with titled sections. This activity turns
 * those sections into map covers (polygons for areas, markers for stations), a row of tab views
 * and a list for the current tab. A list click, or a marker passed to updateMarker, goes through
 * choose, which stores the item and lets the presenter reset the put-in button. The button sends
 * the choice to createPutinTask, and startScanBike opens the scan screen with the batch guid.
 */
@file:JvmName("GalaxyMapActivityKt")

package com.cytavel.android.bos.moped.business.galaxy.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.galaxy.model.response.BikeType
import com.cytavel.android.bos.moped.business.galaxy.model.response.OperationArea
import com.cytavel.android.bos.moped.business.galaxy.model.response.Station
import com.cytavel.android.bos.moped.business.galaxy.presenter.inter.GalaxyMapPresenter
import com.cytavel.android.bos.moped.business.galaxy.presenter.map.GalaxyMapPresenterImpl
import com.cytavel.android.bos.moped.component.map.base.GeneraMapFragment
import com.cytavel.android.bos.moped.component.map.cover.marker.ParkingMarkerItem
import com.cytavel.android.bos.moped.component.map.lib.MapCover
import com.cytavel.android.bos.moped.component.map.lib.MapCoverLayer
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mapbundle.cover.model.GeoPoint
import com.cytavel.mopedmaintain.R

/**
 * Cover layer key that showBottomChooser gives to every item whose data is not a Station, so the
 * AreaCoverHolder layer binds it.
 */
private const val MARKER_TYPE_AREA = 0

private const val MARKER_TYPE_STATION = 1

/**
 * 投放地图: the areas and stations where bikes of the chosen business type may be put in, drawn
 * on the map and listed below it by section; the chosen one decides whether put-in is possible
 * here, and put-in creates the task and scans its bikes.
 */
class GalaxyMapActivity : BaseBackActivity(), GalaxyMapPresenter.GalaxyMapView {
    lateinit var generalMap: GeneraMapFragment

    /**
     * Taken from the extra that launch writes, and the !! throws if the activity starts without
     * it. It is first read by setTitle in init.
     */
    private val bikeType: BikeType by lazy { intent.getParcelableExtra<BikeType>(GalaxyActivity.KEY_BUSINESS_TYPE)!! }

    /**
     * Built on first access in init, and MapButtonsInit reaches it through this property.
     */
    val presenter: GalaxyMapPresenter by lazy { GalaxyMapPresenterImpl(this, this, bikeType.code) }

    /**
     * Maps each tab title to its items, as last passed to showBottomChooser. showTab reads one
     * section from it, and updateMarker searches it.
     */
    private var sections: Map<String, List<GalaxyMapPresenter.TitledItem<out OperationArea>>> = emptyMap()

    /**
     * Kept so that the next showBottomChooser removes exactly these covers before adding new ones.
     */
    private var covers: List<MapCover> = emptyList()

    /**
     * Title of the tab last shown, empty until the first showTab. List clicks pass it to choose.
     */
    private var tabTitle = ""

    /**
     * Null until the first choice, and the put-in button reads it.
     */
    private var chosen: OperationArea? = null

    private val choiceAdapter by lazy {
        object : SingleTypeRecycleAdapter<GalaxyMapPresenter.TitledItem<out OperationArea>>(this, R.layout.business_moped_view_single_text_item_gravity_center) {
            override fun onBind(holder: CommonViewHolder?, item: GalaxyMapPresenter.TitledItem<out OperationArea>?, position: Int) {
                holder?.setText(R.id.tv_value, item?.title)
            }

            override fun onItemClick(view: View?, item: GalaxyMapPresenter.TitledItem<out OperationArea>?, position: Int): Boolean {
                item?.let { choose(tabTitle, it) }
                return true
            }
        }
    }

    override fun getContentView() = R.layout.business_moped_activity_galaxy_map

    /**
     * generalMap is set before MapButtonsInit runs, because that class reads this lateinit field
     * and its click starts the first request at once.
     */
    override fun init() {
        super.init()
        setTitle(bikeType.name)
        setRightAction(getString(R.string.business_moped_galaxy_putin_history))
        generalMap = supportFragmentManager.findFragmentById(R.id.generalMap) as GeneraMapFragment
        generalMap.setPresenter(presenter)
        generalMap.bindCover(MARKER_TYPE_AREA, AreaCoverHolder())
        generalMap.bindCover(MARKER_TYPE_STATION, MapCoverLayer(ParkingMarkerItem::class.java) { cover, _, index, layer ->
            val item = cover.getTag(GalaxyMapPresenter.TitledItem::class.java)
            val station = item.data as Station
            val marker = cover.get() as ParkingMarkerItem
            // A missing point falls back to 0.0, 0.0.
            marker.setPosition(arrayOf(GeoPoint(station.point?.lat ?: 0.0, station.point?.lng ?: 0.0)))
            // The TitledItem on the marker is what updateMarker later reads back.
            marker.setObject(item)
            // Each bind flips the station's selection, as the map's other marker layers do.
            val selected = (layer.status[index] ?: false) as Boolean
            layer.status[index] = !selected
            marker.setIcon(BitmapDescriptorFactory.fromView(GalaxyParkingMarkerView(this).apply {
                setCount(station.count)
                isSelected = selected
            }))
        })
        findViewById<RecyclerView>(R.id.choicesView).apply {
            layoutManager = LinearLayoutManager(this@GalaxyMapActivity)
            adapter = choiceAdapter
        }
        findViewById<TextView>(R.id.putinBtn).setOnClickListener {
            // The task is created at the chosen service area or station.
            presenter.createPutinTask(chosen?.takeIf { it !is Station }?.guid, (chosen as? Station)?.guid)
        }
        MapButtonsInit(this).invoke()
    }

    override fun onRightAction() {
        GalaxyPutinHistoriesActivity.launch(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Marks as selected each tab whose text equals title, then shows that section. An unknown
     * title gives an empty list.
     */
    private fun showTab(title: String) {
        tabTitle = title
        val tabs = findViewById<LinearLayout>(R.id.tabsView)
        for (i in 0 until tabs.childCount) {
            tabs.getChildAt(i).isSelected = (tabs.getChildAt(i) as TextView).text == title
        }
        choiceAdapter.updateData(sections[title] ?: emptyList())
        choiceAdapter.notifyDataSetChanged()
    }

    private fun choose(title: String, item: GalaxyMapPresenter.TitledItem<out OperationArea>) {
        chosen = item.data
        presenter.refreshPutinState(title, generalMap.coverAdapter, item.data, generalMap.mapView.map)
    }

    /**
     * Rebuilds everything from the new result. For example, section A with two areas and section B
     * with one station give three covers, tabs A and B, and tab A shown first.
     */
    override fun <T : OperationArea> showBottomChooser(model: Int, areaAndStationList: Map<String, List<GalaxyMapPresenter.TitledItem<T>>>) {
        sections = areaAndStationList
        generalMap.removeCovers(covers)
        covers = areaAndStationList.values.flatten().map {
            MapCover(if (it.data is Station) MARKER_TYPE_STATION else MARKER_TYPE_AREA, it).apply { setGuid(it.data.renderMarkerKey) }
        }
        generalMap.addCovers(covers)
        val tabs = findViewById<LinearLayout>(R.id.tabsView)
        tabs.removeAllViews()
        areaAndStationList.keys.forEach { title ->
            tabs.addView(TextView(this).apply {
                text = title
                setPadding(24, 12, 24, 12)
                setOnClickListener { showTab(title) }
            })
        }
        areaAndStationList.keys.firstOrNull()?.let { showTab(it) }
    }

    override fun setPutinBtnState(enable: Boolean, text: String) {
        findViewById<TextView>(R.id.putinBtn).apply {
            isEnabled = enable
            this.text = text
        }
    }

    /**
     * Returns without change for a null marker, for a marker object that is not a TitledItem, or
     * for an item that is in no section.
     */
    override fun updateMarker(marker: Marker?) {
        val item = marker?.`object` as? GalaxyMapPresenter.TitledItem<*> ?: return
        // contains matches by reference because TitledItem has no equals, so only the instance
        // stored in the cover is found.
        val title = sections.entries.firstOrNull { it.value.contains(item) }?.key ?: return
        showTab(title)
        choose(title, item as GalaxyMapPresenter.TitledItem<out OperationArea>)
    }

    override fun startScanBike(batchGuid: String) {
        GalaxyScanBikeActivity.launch(this, batchGuid)
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, type: BikeType) {
            context.startActivity(Intent(context, GalaxyMapActivity::class.java).putExtra(GalaxyActivity.KEY_BUSINESS_TYPE, type))
        }
    }
}
