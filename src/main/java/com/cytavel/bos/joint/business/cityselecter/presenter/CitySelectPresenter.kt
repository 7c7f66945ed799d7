/*
 * Contract between the city picker screen and its presenter. The view asks the presenter to load,
 * switch tabs, search and select a city, and the presenter answers by calling the nested view
 * methods to toggle the tabs, list and search box and to show cities.
 */
package com.cytavel.bos.joint.business.cityselecter.presenter

import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.cityselecter.model.bean.CityInService

interface CitySelectPresenter : JointPresenter {

    /**
     * 切换至普通车/助力车标签页
     */
    fun switchTab(tab: Int)

    /**
     * 城市item选择，普通车或助力车
     */
    fun onCityItemSelected(data: CityInService)

    /**
     * 搜索城市
     */
    fun onMatchCodeChanged(matchCode: String)

    /**
     * 是否showloading框请求列表
     */
    fun loadCities(showLoading: Boolean)

    /**
     * View
     */
    interface CitySelectView : JointCallbacks {

        fun showCities(data: List<CityInService>)

        fun setCityListVisible(visible: Boolean)

        fun setSwitchEnabled(normal: Boolean, electric: Boolean)

        fun setSearchVisible(visible: Boolean)

        // The index uses the presenter's tab numbers, 1 for normal and 2 for electric.
        fun updateSwitchIndex(index: Int)

        fun resetView()
    }

    companion object CitySelectPresenterHolder
}
