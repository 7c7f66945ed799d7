/*
 * Keeps the maintenance subclass choices for one maintenance type and turns them into an activity
 * result. refreshGoods reads the type and warehouse mode from the view's intent and derives
 * accessoryCheckType. It then calls showGoodsError, which a subclass implements to fill
 * subclassTypes. Results coming back under requestCode replace one subclass's accessory list, and
 * onMapLoaded recomputes the totals before the list is redrawn. markSelectedSubclasses restores
 * earlier choices. showGoodsEmpty packs the selected guids and accessory rows into the result
 * intent and finishes the view.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.bicycle.config.MaintainAccessoryCheckConfig
import com.cytavel.android.bos.bicycle.config.MaintainWarehouseTypeConfig
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainSubclassType
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainUseGoodInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.MaintainGoodsView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.bicyclemaintain.R

/**
 * Concrete subclasses supply showGoodsError, which refreshGoods calls as its last step to load
 * subclassTypes.
 */
abstract class MaintainBaseSubclassSelectPresenterImpl(context: Context, mView: MaintainGoodsView.MaintainSubclassView, lifecycle: LifecycleOwner) : AbsLifeMustLoginPresenter(context, mView, lifecycle), MaintainGoodsView {

    /**
     * Set only in refreshGoods; reading it earlier, as showGoodsEmpty does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var typeGuid: String
    lateinit var typeName: String
    /**
     * Defaults to 0 when the intent has no extra, which selects the LIVE check type.
     */
    var warehouseMaintainType = 0
        private set
    /**
     * Copied into every accessory row built by showGoodsEmpty; stays 0 if the warehouse type
     * matches none of the three branches.
     */
    private var accessoryCheckType: Int = 0
    private val view: MaintainGoodsView.MaintainSubclassView = mView
    /**
     * onActivityResult ignores any result that does not carry this code.
     */
    val requestCode = 101
    /**
     * Replaced as a whole after loading, while onMapLoaded, onActivityResult and
     * markSelectedSubclasses change its items in place.
     */
    var subclassTypes: List<MaintainSubclassType> = ArrayList()

    companion object {
    }

    override fun refreshGoods() {
        typeGuid = view.intent.getStringExtra("type_guid")
        typeName = view.intent.getStringExtra("type_name")
        warehouseMaintainType = view.intent.getIntExtra("warehouse_maintain_type", 0)
        // Map the warehouse maintenance type to the accessory check type
        if (warehouseMaintainType == 0) {
            accessoryCheckType = MaintainAccessoryCheckConfig.LIVE.fixType
        } else if (warehouseMaintainType == MaintainWarehouseTypeConfig.EXCHANGE.fixType) {
            accessoryCheckType = MaintainAccessoryCheckConfig.WAREHOUSE_EXCHANGE.fixType
        } else if (warehouseMaintainType == MaintainWarehouseTypeConfig.TECHNOLOGY.fixType) {
            accessoryCheckType = MaintainAccessoryCheckConfig.WAREHOUSE_TECHNOLOGY.fixType
        }
        // Called last so the loader already sees typeGuid set.
        showGoodsError()
    }

    override fun showGoodsEmpty() {
        // Collects accessory rows for the result; arrayList2 collects selected subclass guids.
        val arrayList = ArrayList<MaintainUseGoodInfo>()
        val arrayList2 = ArrayList<String>()
        for (type in subclassTypes) {
            // Accessory rows come only from subclasses with a positive useAmount, but the guid
            // list comes from selected. A selected subclass with no amount is therefore returned
            // by guid alone. When onMapLoaded sets a positive useAmount, the list is non-null.
            if (type.useAmount > 0)
                for (info in type.bikeAccesoriesList!!) {
                    arrayList.add(MaintainUseGoodInfo(info.accesoriesGuid, info.accesoriesName, info.accessoryAmount, type.guid, type.typeName, accessoryCheckType))
                }
            if (type.selected)
                type.guid?.let { arrayList2.add(it) }
        }
        // The decision rests on selected guids alone, so accessory rows without any selected
        // subclass still produce the empty-selection message.
        if (arrayList2.isEmpty()) {
            view.showMessage(getString(R.string.subclass_empty))
        } else {
            val intent = Intent()
            intent.putParcelableArrayListExtra("maintain_use_good_info_list", arrayList)
            intent.putStringArrayListExtra("maintain_subclass_list", arrayList2)
            intent.putExtra("maintain_type_guid", typeGuid)
            // The result is set before finish so the caller receives it.
            view.setResult(Activity.RESULT_OK, intent)
            view.finish()
        }
    }

    /**
     * Sets useAmount to the sum of the accessory amounts; for example, amounts 2 and 3 give 5. It
     * only ever sets selected to true, so a zero total leaves the flag as it was.
     */
    fun onMapLoaded() {
        for (type in subclassTypes) {
            val bikeAccesoriesList = type.bikeAccesoriesList
            // A null or empty list zeroes useAmount without clearing selected.
            if (bikeAccesoriesList == null || bikeAccesoriesList.isEmpty()) {
                type.useAmount = 0
            } else {
                var num = 0
                for (info in type.bikeAccesoriesList!!) {
                    num += info.accessoryAmount
                }
                type.useAmount = num
                if (num > 0) {
                    type.selected = true
                }
            }
        }
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        // Runs the superclass handling before this presenter filters by code.
        super.onActivityResult(intent, requestCode, resultCode)
        if (resultCode != Activity.RESULT_OK || requestCode != this.requestCode) {
            return
        }
        // A null intent gives a null guid, which can match only a subclass whose guid is null.
        val subclassGuid = intent?.getStringExtra("back_data_subclass_guid")
        for (type in subclassTypes) {
            if (type.guid == subclassGuid) {
                // Replaces the whole list, so onMapLoaded must follow before the redraw to refresh
                // useAmount and selected.
                type.bikeAccesoriesList = intent?.getParcelableArrayListExtra("back_data_accessory")
                onMapLoaded()
                view.showMaintainSubclasses(subclassTypes)
                // Stops at the first subclass with a matching guid.
                return
            }
        }
    }

    // Restores the previously chosen subclasses and their accessory amounts
    fun markSelectedSubclasses(subTypeGuidList: List<String>, subTypeAccessoryList: List<MaintainUseGoodInfo>, subclassTypeList: List<MaintainSubclassType>): List<MaintainSubclassType> {
        // An empty guid list leaves every selected flag and amount unchanged.
        if (subTypeGuidList.isEmpty()) {
            return subclassTypeList
        }
        // Maps accessory guid to quantity; a repeated guid keeps the last quantity.
        val accessoryMap = LinkedHashMap<String, Int>()
        for (maintainUseGoodInfo in subTypeAccessoryList) {
            maintainUseGoodInfo.accessoryGuid?.let { accessoryMap.put(it, maintainUseGoodInfo.quantity) }
        }
        for (type in subclassTypeList) {
            // Both sets and clears the flag: with guid list [a] and subclasses a and b, a becomes
            // selected and b does not.
            type.selected = subTypeGuidList.contains(type.guid)
            if (type.selected) {
                val bikeAccesories = type.bikeAccesoriesList
                if (bikeAccesories != null && !bikeAccesories.isEmpty()) {
                    for (maintainGoodInfo in type.bikeAccesoriesList!!) {
                        // Only accessories found in the map get a new amount; the rest keep
                        // theirs.
                        if (accessoryMap[maintainGoodInfo.accesoriesGuid] != null) {
                            maintainGoodInfo.accessoryAmount = accessoryMap[maintainGoodInfo.accesoriesGuid]!!
                        }
                    }
                }
            }
        }
        // Returns the same list it was given, changed in place.
        return subclassTypeList
    }
}
