/*
 * Screen for picking maintenance subclasses of one type, started for a result. init chooses one of
 * two presenters from the warehouse_maintain_type extra. It then builds a list adapter whose rows
 * either toggle a selection flag or, when the subclass has accessories, ask the presenter to show
 * goods for it. The presenter supplies rows through showMaintainSubclasses after refreshGoods, and
 * it also receives activity results and the confirm tap. Selection state lives on the
 * MaintainSubclassType objects themselves, so the adapter only needs to redraw them.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainSubclassType
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainUseGoodInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.MaintainSubclassSelectPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.MaintainWarehouseSubclassSelectPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.MaintainGoodsView
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class MaintainSubclassSelectActivity : BasePlatformBackActivity(), View.OnClickListener, MaintainGoodsView.MaintainSubclassView {
    companion object SubclassSelectLauncher {
        /**
         * Started with startActivityForResult, so the outcome reaches the caller's
         * onActivityResult under requestCode; both lists may be null.
         */
        fun start(activity: Activity, typeGuid: String, typeName: String,
                  subtypeGuidList: ArrayList<String>?, subtypeAccessoryList: ArrayList<MaintainUseGoodInfo>?,
                  warehouseMaintainType: Int?, requestCode: Int) {
            AppMethodBeat.i(100207);
            val intent = Intent(activity, MaintainSubclassSelectActivity::class.java);
            intent.putExtra("type_guid", typeGuid);
            intent.putExtra("type_name", typeName);
            intent.putStringArrayListExtra("subtype_guid_list", subtypeGuidList);
            intent.putParcelableArrayListExtra("subtype_accessory_list", subtypeAccessoryList);
            // A null or 0 warehouseMaintainType both read back as 0 in init, which selects the
            // non-warehouse presenter.
            intent.putExtra("warehouse_maintain_type", warehouseMaintainType);
            activity.startActivityForResult(intent, requestCode);
            AppMethodBeat.o(100207);
        }
    }
    private lateinit var maintenanceAdapter: BaseListAdapter<MaintainSubclassType>

    /**
     * Assigned in init before the adapter is created, because row clicks and the confirm button
     * call it.
     */
    lateinit var mPresenter: MaintainGoodsView

    override fun showMaintainSubclasses(dataList: List<MaintainSubclassType>) {
        AppMethodBeat.i(100214);
        // The adapter's source is swapped for the new list, then the rows are redrawn.
        maintenanceAdapter.updateSource(dataList)
        maintenanceAdapter.notifyDataSetChanged()
        AppMethodBeat.o(100214);
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_maintain_subclass_select;
    }

    override fun getTopBarId(): Int {
        return R.id.top_bar
    }

    override fun init() {
        AppMethodBeat.i(100213);
        super.init();
        // Any non-zero value, e.g. 1 or 2, picks the warehouse presenter; a missing extra gives
        // the default 0 and the other presenter.
        mPresenter = if (intent.getIntExtra("warehouse_maintain_type", 0) != 0)
            MaintainWarehouseSubclassSelectPresenterImpl(this, this, this)
        else {
            MaintainSubclassSelectPresenterImpl(this, this, this)
        }
        findViewById<TextView>(R.id.tv_confirm_btn).setOnClickListener(this)
        maintenanceAdapter = object : BaseListAdapter<MaintainSubclassType>(this,
                R.layout.business_bicycle_item_maintain_subclass_select) {
            override fun onItemClick(data: MaintainSubclassType, position: Int) {
                AppMethodBeat.i(100208);
                handleItemClick(data, position)
                AppMethodBeat.o(100208);
            }

            override fun convert(holder: ViewHolder, data: MaintainSubclassType, position: Int) {
                AppMethodBeat.i(100210);
                bindItem(holder, data, position)
                AppMethodBeat.o(100210);
            }

            // Items without accessories toggle their selection; others open the accessory choice
            private fun handleItemClick(type: MaintainSubclassType, position: Int) {
                val bikeAccesoriesList = type.bikeAccesoriesList
                // With a null or empty accessory list, selected is flipped on the item in place,
                // e.g. false becomes true, and the redraw lets bindItem show the new state.
                if (bikeAccesoriesList.isNullOrEmpty()) {
                    type.selected = !type.selected
                    maintenanceAdapter.notifyDataSetChanged()
                } else {
                    // If guid or typeName is null, the click is dropped without calling the
                    // presenter.
                    mPresenter.showMaintainGoods(bikeAccesoriesList, type.guid?:return, type.typeName?:return);
                }
            }

            private fun bindItem(holder: ViewHolder, type: MaintainSubclassType, position: Int) {
                holder.setText(R.id.tv_item_info, type.typeName);
                val selectView: View = holder.findView(R.id.iv_select)
                selectView.isSelected = type.selected
                // Example: a useAmount of 3 shows the amount label with 3 formatted in, while 0 or
                // less hides the label with GONE.
                val useAmount: Int = (type.useAmount).toInt();
                if (useAmount > 0) {
                    holder.setVisibility(R.id.tv_accessory_amount, View.VISIBLE)
                    holder.setText(R.id.tv_accessory_amount, getString(R.string.accessory_use_amount, type.useAmount))
                } else {
                    holder.setVisibility(R.id.tv_accessory_amount, View.GONE)
                }
                val bikeAccesoriesList = type.bikeAccesoriesList
                // Rows with accessories show iv_more instead of iv_select, matching
                // handleItemClick, which opens goods for such rows instead of toggling them.
                if (bikeAccesoriesList?.isNotEmpty() == true) {
                    holder.setVisibility(R.id.iv_select, View.GONE)
                    holder.setVisibility(R.id.iv_more, View.VISIBLE)
                } else {
                    holder.setVisibility(R.id.iv_select, View.VISIBLE)
                    holder.setVisibility(R.id.iv_more, View.GONE)
                }
            }
        }
        findViewById<ListView>(R.id.lv_maintenance).adapter = maintenanceAdapter
        // Runs after the adapter is attached, so the showMaintainSubclasses callback has a target.
        mPresenter.refreshGoods()
        AppMethodBeat.o(100213);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(100216);
        super.onActivityResult(requestCode, resultCode, data)
        // After the base handling, every result is handed to the presenter, with data as the first
        // argument.
        mPresenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(100216);
    }

    @Instrumented
    override fun onClick(v: View?) {
        AppMethodBeat.i(100215);
        ClickTracker.trackClick(v)
        when (v?.id) {
            R.id.tv_confirm_btn -> {
                // Confirm is fully delegated; this method sets no result itself.
                mPresenter.showGoodsEmpty()
            }
        }
        AppMethodBeat.o(100215);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to Matrix tracing after the normal handling.
        AppMethodBeat.at(this, hasFocus)
    }
}
