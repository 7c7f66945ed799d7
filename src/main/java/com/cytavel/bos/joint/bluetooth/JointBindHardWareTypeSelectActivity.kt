/*
 * A screen that lists an area's hardware type codes so the user can pick one to bind. start passes
 * an AreaHardwareInfoBean as a Parcelable extra. init reads the bean back, builds the recycler
 * with an adapter that captures it, creates the presenter and fills the rows from the bean's
 * hardwareTypeList. Tapping a row hands the bean and the chosen type code to the presenter's
 * bindHardware.
 */
package com.cytavel.bos.joint.bluetooth

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseBackActivity
import com.cytavel.bos.joint.bluetooth.config.AreaHardwareEnum
import com.cytavel.bos.joint.bluetooth.model.bean.AreaHardwareInfoBean
import com.cytavel.bos.joint.business.zonecreate.presenter.HardwareContract
import com.cytavel.bos.joint.business.zonecreate.presenter.JointBindHardwareTypeSelectPresenterImpl
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 绑定硬件List page
 */
class JointBindHardWareTypeSelectActivity : JointBaseBackActivity(), HardwareContract.HardwareView {

    /**
     * The items are integer hardware type codes, and each row's title is looked up from its code.
     */
    private lateinit var mAdapter: SingleTypeRecycleAdapter<Int>
    private lateinit var presenter: HardwareContract

    private fun setupRecycler(bean: AreaHardwareInfoBean) {
        AppMethodBeat.i(23671);
        (findView(R.id.siteRecycler) as RecyclerView).layoutManager = LinearLayoutManager(this)
        // The click handler reads presenter only when a row is tapped, so init can assign
        // presenter after this setup.
        mAdapter = object : SingleTypeRecycleAdapter<Int>(this, R.layout.business_joint_item_bind_hardware_type_select) {

            override fun onBind(holder: CommonViewHolder, item: Int, position: Int) {
                AppMethodBeat.i(23665);
                // AreaHardwareEnum.getName turns the type code into the row title.
                holder.setText(R.id.tvBindTypeTitle, AreaHardwareEnum.getName(item))
                AppMethodBeat.o(23665);
            }

            override fun onItemClick(view: View, item: Int, position: Int): Boolean {
                AppMethodBeat.i(23667);
                presenter.bindHardware(bean, item)
                AppMethodBeat.o(23667);
                return false
            }
        }
        (findView(R.id.siteRecycler) as RecyclerView).adapter = mAdapter
        AppMethodBeat.o(23671);
    }

    override fun getTopBar(): TopBar {
        AppMethodBeat.i(23669);
        val topBar = findView(R.id.titleTopBar) as TopBar
        AppMethodBeat.o(23669);
        return topBar
    }

    fun updateHardwareTypes(hardwareTypes: MutableList<Int>?) {
        AppMethodBeat.i(23672);
        // The update replaces the adapter data, and notifyDataSetChanged then redraws every row.
        mAdapter.updateData(hardwareTypes)
        mAdapter.notifyDataSetChanged()
        AppMethodBeat.o(23672);
    }

    override fun getContentView() = R.layout.business_joint_activity_bind_hardware_type_select

    override fun init() {
        AppMethodBeat.i(23670);
        super.init()
        // The key must match the one written by start.
        val areaHardwareInfoBean=intent.getParcelableExtra<AreaHardwareInfoBean>("extraAreaHardwareInfoBean")
        setupRecycler(areaHardwareInfoBean)
        val hardwareTypes=areaHardwareInfoBean.hardwareTypeList
        // The presenter is created before the list is filled, so it exists before any row can be
        // tapped.
        presenter= JointBindHardwareTypeSelectPresenterImpl(this, this)
        updateHardwareTypes(hardwareTypes)
        AppMethodBeat.o(23670);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {

        @JvmStatic
        fun start(context: Context, areaHardwareInfoBean: AreaHardwareInfoBean) {
            AppMethodBeat.i(23664);
            context.startActivity(Intent(context, JointBindHardWareTypeSelectActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra, which getParcelableExtra
                // in init reads back.
                putExtra("extraAreaHardwareInfoBean", areaHardwareInfoBean as Parcelable)
            })
            AppMethodBeat.o(23664);
        }
    }
}
