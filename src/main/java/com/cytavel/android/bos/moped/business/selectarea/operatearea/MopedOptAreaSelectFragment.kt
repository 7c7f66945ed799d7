/*
 * Shows a checkable list of operating areas with an all toggle and turns the checked rows into the
 * area filter the host reads back. initWithBundle restores previously chosen guids from the
 * filterConditions argument, binds the views and asks the presenter to load; showOptArea is the
 * view callback that receives the response, stores the rows, re-checks those whose value was
 * restored and refreshes the adapter. The row beans in areaList are shared with the adapter, so
 * selection lives in their isSelect flags, while item clicks also keep filter.optAreaGuids in
 * step. getFilter rebuilds the guid list from those flags, and confirm clears all checks.
 */
package com.cytavel.android.bos.moped.business.selectarea.operatearea

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.selectarea.MopedAreaSelect
import com.cytavel.android.bos.moped.business.selectarea.model.bean.MopedOptAreaBean
import com.cytavel.android.bos.moped.business.selectarea.model.bean.MopedOptAreaResponesBean
import com.cytavel.android.bos.moped.business.selectarea.operatearea.presenter.MopedOptAreaSelectPresenter.OptAreaSelectView
import com.cytavel.android.bos.moped.business.selectarea.operatearea.presenter.MopedOptAreaSelectPresenterImpl
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.mopedmaintain.R
import java.util.ArrayList

class MopedOptAreaSelectFragment : MopedFragmentBase(), MopedAreaSelect, OptAreaSelectView {

    private lateinit var listView: RecyclerView
    private lateinit var allView: CheckBox
    private lateinit var allViewParent: RelativeLayout
    private val selections: List<Boolean> = ArrayList()
    private lateinit var presenter: MopedOptAreaSelectPresenterImpl
    /**
     * Rows from the last response, the same objects handed to the adapter, so flipping isSelect
     * here changes what onBind draws after a notify. Null until showOptArea runs, so the forEach
     * calls below do nothing before then.
     */
    private var areaList: List<MopedOptAreaBean>? = null
    /**
     * Carries the guid list across loads: seeded from arguments, edited on each item click and
     * overwritten by getFilter.
     */
    private val filter:ElectricBikeMonitorMapAreaFilter = ElectricBikeMonitorMapAreaFilter()

    /**
     * Rebuilds optAreaGuids from the isSelect flags, replacing the list edited by clicks, and
     * returns the fragment's own filter object. Before data arrives areaList is null, so the
     * result is an empty list even if arguments supplied guids.
     */
    override fun getFilter(): ElectricBikeMonitorMapAreaFilter {
        val checkedValues = ArrayList<String>()
        areaList?.forEach {
            if (it.isSelect) {
                checkedValues.add(it.value)
            }
        }
        filter.optAreaGuids = checkedValues
        return filter
    }

    /**
     * A null bean or null children leaves the previous list untouched. An empty children list
     * hides the all row. Flags are applied before updateData so the first bind already shows the
     * restored checks.
     */
    override fun showOptArea(bean: MopedOptAreaResponesBean?) {
        bean?.children?.let { beans ->
            areaList = beans
            allViewParent.visibility = if (beans.isEmpty()) View.GONE else View.VISIBLE
            selectByValues(filter.optAreaGuids)
            adapter.run {
                updateData(beans)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Clears every row and the all box but does not touch filter.optAreaGuids; a later getFilter
     * returns an empty list because it reads the cleared flags.
     */
    override fun confirm() {
        allView.isChecked = false
        allView.invalidate()
        areaList?.forEach { it.isSelect = false }
        adapter.notifyDataSetChanged()
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_fragment_opt_area_select
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Arguments are read before the presenter loads so showOptArea can match the restored guids
     * against the incoming rows.
     */
    override fun initWithBundle(v: View?, savedInstanceState: Bundle?) {
        super.initWithBundle(v, savedInstanceState)

        arguments?.let {
            // filterConditions holds a JSON ElectricBikeMonitorMapAreaFilter; a missing key, an
            // empty string or a null parse result keeps the default filter.
            if(it.containsKey("filterConditions")){
                val data = it.getString("filterConditions")
                if (!TextUtils.isEmpty(data)){
                    val filter: ElectricBikeMonitorMapAreaFilter? = JacksonUtils.fromJson(data,ElectricBikeMonitorMapAreaFilter::class.java)
                    filter?.let {
                        // The local filter shadows the field here; this.filter is the fragment's
                        // own, and only optAreaGuids is taken from the parsed one.
                        this.filter.optAreaGuids = filter.optAreaGuids
                    }
                }
            }
        }
        // A non-null v is required: the lateinit views are assigned only here, and showOptArea and
        // the click handlers read them.
        v?.let {
            listView = v.findViewById(R.id.list_view)
            listView.adapter = adapter
            allView = v.findViewById(R.id.allAreaV)
            allViewParent = v.findViewById(R.id.all_ll)
            // Inverts the all box and, with forceUpdate true, copies that state into every row;
            // the filter list is not edited here, getFilter rebuilds it from the flags.
            allViewParent.setOnNoDoubleClickListener {
                updateAllCheckBox(!allView.isChecked, true)
            }
        }
        //load data
        presenter = MopedOptAreaSelectPresenterImpl(context!!, this, this)
        presenter.loadOptArea()

    }

    /**
     * Checks each row whose value is in checkedValues and checks the all box only if every row
     * matched, without forcing rows. Example: guids [a, b] over rows a, b, c check a and b, clear
     * c and clear the all box. A null or empty list clears every row and leaves the all box as it
     * was.
     */
    private fun selectByValues(checkedValues: List<String>?) {
        checkedValues?.let {
            if(!checkedValues.isEmpty()){
                var allSelect = true
                areaList?.forEach {
                    (checkedValues.contains(it.value)).let {isChecked ->
                        it.isSelect = isChecked
                        if (!isChecked) {
                            allSelect = false
                        }
                    }

                }
                updateAllCheckBox(allSelect,false)
                return
            }
        }

        areaList?.forEach {
            it.isSelect = false
        }
    }

    /**
     * Always sets the all box; only with forceUpdate does it also push check into every row and
     * redraw the list.
     */
    private fun updateAllCheckBox(check: Boolean, forceUpdate:Boolean) {
        allView.isChecked = check
        allView.postInvalidate()
        if (!forceUpdate){
            return
        }
        areaList?.forEach {
            it.isSelect = check
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Built on first access, which is the listView setup in initWithBundle; the same instance
     * serves every later notify.
     */
    private val adapter: SingleTypeRecycleAdapter<MopedOptAreaBean> by lazy {
        object : SingleTypeRecycleAdapter<MopedOptAreaBean>(activity, R.layout.business_moped_fragment_opt_area_select_item) {
            /**
             * Flips the tapped row, sets its checkbox directly instead of rebinding, keeps the all
             * box consistent and mirrors the change in filter.optAreaGuids; always reports the
             * click as handled.
             */
            override fun onItemClick(view: View?, bean: MopedOptAreaBean?, position: Int): Boolean {
                if (bean != null) {
                    bean.isSelect = !bean.isSelect
                    val checkBox = view?.findViewById<CheckBox>(R.id.clickview) as CheckBox
                    checkBox.isChecked = bean.isSelect

                    val selectAll = allView

                    // While all is checked, unchecking any row clears it; checking a row then
                    // changes nothing.
                    if (selectAll.isChecked) {
                        if (!bean.isSelect) selectAll.run {
                            isChecked = false
                            invalidate()
                        }
                    } else {
                        // isAll ends true only if every row is selected, since one unselected row
                        // sends it to the else branch for good. Example: flags [true, false, true]
                        // step isAll through true, false, false.
                        var isAll = true
                        areaList?.forEach {
                            if (isAll && it.isSelect) {
                                isAll = true
                            } else {
                                isAll = false
                            }
                        }
                        if (isAll) selectAll.run {
                            isChecked = true
                            invalidate()
                        }
                    }
                    // Keeps the filter list in step with the click, so selectByValues sees it on
                    // the next showOptArea.
                    if(bean.isSelect){
                        this@MopedOptAreaSelectFragment.filter.optAreaGuids.add(bean.value)
                    }else{
                        this@MopedOptAreaSelectFragment.filter.optAreaGuids.remove(bean.value)
                    }
                }
                return true
            }

            /**
             * Draws name and checkbox purely from the bean, so a change to isSelect appears only
             * after a notify or a direct checkbox update.
             */
            override fun onBind(holder: CommonViewHolder?, bean: MopedOptAreaBean?, position: Int) {
                bean?.let {
                    (holder?.getView(R.id.name) as TextView).text = bean.name
                    (holder?.getView(R.id.clickview) as CheckBox).isChecked = bean.isSelect
                }
            }
        }
    }
}
