/*
 * Presenter for a city picker that splits cities into a normal list and an electric list and
 * drives the view through one selected tab. loadCities fetches either every city in service or the
 * logged-in user's operate cities. applyCityResult then refills both lists, enables the tabs that
 * have data and calls switchTab, which shows either a search box or a plain list. Typing filters
 * only the current tab's list, and choosing a city flags which lists contain it and returns it as
 * a JSON extra before the view finishes.
 */
package com.cytavel.bos.joint.business.cityselecter.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.bos.joint.service2.ServiceLocator
import com.cytavel.bos.joint.application.JointApp
import com.cytavel.bos.joint.base.JointMustLoginPresenter
import com.cytavel.bos.joint.business.cityselecter.filter.CityFilter
import com.cytavel.bos.joint.business.cityselecter.model.bean.CityInService
import com.cytavel.bos.joint.business.cityselecter.model.bean.GetOperateCityListResult
import com.cytavel.bos.joint.business.cityselecter.model.request.JointGetAllCityInServiceRequest
import com.cytavel.bos.joint.business.cityselecter.model.request.JointGetOperateCityListServiceRequest
import com.cytavel.bos.joint.business.cityselecter.model.services.JointCitySelecterService
import com.cytavel.bos.joint.business.cityselecter.presenter.CitySelectPresenter.CitySelectView
import com.cytavel.bos.joint.storage.MaintainPrefs
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The enabled flags gate both tab switching and searching, and allCitiesMode decides which request
 * loadCities sends.
 */
class JointCitySelectPresenterImpl(context: Context,
                                   private val showNormalBicycle: Boolean,
                                   private val normalEnabled: Boolean,
                                   private val electricEnabled: Boolean,
                                   private val allCitiesMode: Boolean,
                                   view: CitySelectView) : JointMustLoginPresenter(context, view, view), CitySelectPresenter {

    /**
     * Cities from the last response, cleared at the start of each load and refilled by
     * applyCityResult; they are the source for filtering and for selection flags.
     */
    private val normalCities: MutableList<CityInService> = ArrayList()
    private val electricCities: MutableList<CityInService> = ArrayList()
    /**
     * Stays 0 if the stored index is neither 1 nor 2, until applyCityResult assigns a tab.
     */
    private var selectedTab: Int = 0
    private val cityView: CitySelectView

    init {
        cityView = view
        // Restore the last tab (1 = normal, 2 = electric), falling back to an enabled one
        val tab = MaintainPrefs.getPrefs(context).getInt("last_city_switch_index", 1)
        if (tab == 1) {
            if (normalEnabled) {
                selectedTab = tab
            } else {
                // For example, a stored 1 with normal disabled and electric enabled gives 2; with
                // both disabled it stays 1.
                selectedTab = if (electricEnabled) 2 else 1
            }
        } else if (tab == 2) {
            // A stored 2 with electric disabled falls back to 1, even when normal is disabled too.
            selectedTab = if (electricEnabled) tab else 1
        }
    }

    /**
     * Unknown tabs and disabled tabs are ignored and leave selectedTab unchanged.
     */
    override fun switchTab(tab: Int) {
        when (tab) {
            1 -> {
                if (!normalEnabled) return
                selectedTab = tab
                var useSearch = false
                // More than five cities shows the search box instead of the list, so 6 cities hide
                // the list and 5 keep it visible; showCities is called in both cases.
                if (!CollectionUtils.isEmpty(normalCities) && normalCities.size > 5) {
                    useSearch = true
                }
                cityView.setSearchVisible(useSearch)
                cityView.setCityListVisible(!useSearch)
                cityView.showCities(normalCities)
                cityView.updateSwitchIndex(tab)
            }
            2 -> {
                if (!electricEnabled) return
                selectedTab = tab
                var useSearch = false
                if (!CollectionUtils.isEmpty(electricCities) && electricCities.size > 5) {
                    useSearch = true
                }
                cityView.setSearchVisible(useSearch)
                cityView.setCityListVisible(!useSearch)
                cityView.showCities(electricCities)
                cityView.updateSwitchIndex(tab)
            }
        }
    }

    /**
     * Mutates the passed item: an auth flag is set when a city with the same non-empty cityGuid is
     * in that list, so a city found in both lists gets both flags.
     */
    override fun onCityItemSelected(cityItem: CityInService) {
        val result = Intent()
        if (!CollectionUtils.isEmpty(normalCities)) {
            for (item in normalCities) {
                if (!TextUtils.isEmpty(item.cityGuid) && TextUtils.equals(item.cityGuid, cityItem.cityGuid)) {
                    cityItem.userHasNormalBicycleAuth = true
                    break
                }
            }
        }
        if (!CollectionUtils.isEmpty(electricCities)) {
            for (item in electricCities) {
                if (!TextUtils.isEmpty(item.cityGuid) && TextUtils.equals(item.cityGuid, cityItem.cityGuid)) {
                    cityItem.userHasElectricBicycleAuth = true
                    // Executed only when the chosen city is in the electric list; the break after
                    // it keeps it from running more than once.
                    object : AbstractIOCommand(context) {
                        override fun run() {
                            val component = JointApp.component()
                            component.searchDBAccessor.removeByType(2, false)
                        }
                    }.execute()
                    break
                }
            }
        }
        // The caller receives the flagged city as JSON plus the tab in use.
        result.putExtra("selectedCity", JacksonUtils.toJson(cityItem))
        result.putExtra("lastSwitchIndex", selectedTab)
        cityView.setResult(Activity.RESULT_OK, result)
        cityView.finish()
    }

    /**
     * Filters only the current tab; with selectedTab 0 or a disabled tab, the view is left as it
     * is.
     */
    override fun onMatchCodeChanged(matchCode: String) {
        when (selectedTab) {
            1 -> {
                if (!normalEnabled) return
                filterCities(matchCode, normalCities)
            }
            2 -> {
                if (!electricEnabled) return
                filterCities(matchCode, electricCities)
            }
        }
    }

    /**
     * Does nothing without a stored user; otherwise it clears both lists before requesting, so no
     * earlier cities stay in the lists during the call.
     */
    override fun loadCities(showLoading: Boolean) {
        val component = JointApp.component()
        val userDBAccessor = component.userDBAccessor
        val accountInfo = userDBAccessor.userInfo ?: return
        if (showLoading) {
            cityView.showLoading(true, false)
        }
        normalCities.clear()
        electricCities.clear()

        (mCoroutineSupport as CoroutineScope).launch {
            if (allCitiesMode) {
                val request = JointGetAllCityInServiceRequest()
                val response = ServiceLocator.getService(JointCitySelecterService::class.java)
                        .getAllCityInServiceRequest(request).await()
                val list: List<CityInService>? = response.data
                if (list != null) {
                    cityView.hideLoading()
                    val data = GetOperateCityListResult(ArrayList(), list, ArrayList())
                    applyCityResult(data)
                }
            } else {
                val request = JointGetOperateCityListServiceRequest()
                // The operate-city request is tied to the logged-in user's guid.
                request.guid = accountInfo.guid
                val response = ServiceLocator.getService(JointCitySelecterService::class.java)
                        .getOperateCityListServiceRequest(request).await();
                val data = response.data
                if (data != null) {
                    cityView.hideLoading()
                    applyCityResult(data)
                }
            }
        }
    }

    /**
     * Cancel and failure both reset the view after the base handling.
     */
    override fun onCanceled() {
        super.onCanceled()
        cityView.resetView()
    }

    override fun onFailed(errCode: Int, msg: String) {
        super.onFailed(errCode, msg)
        cityView.resetView()
    }

    /**
     * Rebuilds both lists from the response, then decides which tabs are enabled and which tab to
     * show.
     */
    private fun applyCityResult(result: GetOperateCityListResult?) {
        cityView.hideLoading()
        cityView.resetView()
        normalCities.clear()
        electricCities.clear()
        if (result != null) {
            if (!CollectionUtils.isEmpty(result.areaCityList)) {
                result.areaCityList?.let { normalCities.addAll(it) }
            }
            if (!CollectionUtils.isEmpty(result.evAreaCityList)) {
                result.evAreaCityList?.let { electricCities.addAll(it) }
            }
        }
        // With both lists filled, the tabs follow the enabled flags and the current tab is kept.
        // For example, 0 normal and 3 electric cities disable normal, force tab 2 and show the 3
        // cities as a list. With no cities at all, tab 1 is chosen, and switchTab returns early if
        // normal is disabled.
        if (!CollectionUtils.isEmpty(normalCities) && !CollectionUtils.isEmpty(electricCities)) {
            cityView.setSwitchEnabled(normalEnabled, electricEnabled)
        } else if (!CollectionUtils.isEmpty(electricCities)) {
            cityView.setSwitchEnabled(false, electricEnabled)
            selectedTab = 2
        } else {
            cityView.setSwitchEnabled(normalEnabled, false)
            selectedTab = 1
        }
        switchTab(selectedTab)
    }

    /**
     * Works on a copy, so any change CityFilter makes to the list it receives leaves the cached
     * tab list intact.
     */
    private fun filterCities(matchCode: String, oriCities: List<CityInService>) {
        val cities: MutableList<CityInService> = ArrayList()
        cities.addAll(oriCities)
        val result = CityFilter.filterCities(cities, matchCode, true)
        cityView.showCities(result)
    }

    companion object CitySelectPresenterImpl
}
