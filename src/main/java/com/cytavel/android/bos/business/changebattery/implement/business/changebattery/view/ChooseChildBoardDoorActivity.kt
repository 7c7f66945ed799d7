/*
 * Shows a two-column grid of the doors of one cabinet and hands the user's chosen door to the
 * presenter. The launch method puts the cabinet id into the Intent. The init method reads it back,
 * shows it, asks the presenter for the door list and builds the grid. The presenter answers
 * through updateData, which refills the adapter. A tap on a cell sends the cabinet id, door number
 * and grid number to the presenter's launchScanChildBoard.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.DoorNoListBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.DoorNoContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.ChooseChildBoardPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_choose_child_board_door.*

class ChooseChildBoardDoorActivity : BusinessChangeBatteryBindLifeBaseBackActivity(),
    DoorNoContract.DoorNoView {

    // Built on first use, which is the fetch call in init; this activity is passed as each of the
    // three constructor arguments.
    private val presenter by lazy {
        ChooseChildBoardPresenterImpl(
                this,
                this,
                this
        )
    }

    // Comes from the Intent extra in init and stays null when the extra is absent; the same value
    // is used for the title text, the fetch and every click.
    private var cabinetId: String? = null

    // Assigned only in initRecycler; updateData reads it, so the door list must not be delivered
    // before initRecycler has run.
    private lateinit var adapter: SingleTypeRecycleAdapter<DoorNoListBean>

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_choose_child_board_door
    }

    override fun init() {
        // Each i/o pair brackets a method body for Matrix method tracing and uses one id at entry
        // and exit.
        AppMethodBeat.i(114259);
        super.init()
        cabinetId = intent?.getStringExtra(CABINET_ID)
        text_cabinet_id.text = cabinetId
        // Requested before the grid exists; the result comes back through updateData.
        presenter.fetchChangeInfo(cabinetId)
        initRecycler()
        AppMethodBeat.o(114259);
    }

    private fun initRecycler() {
        AppMethodBeat.i(114260);
        // Two cells per row, so for example six doors fill three rows.
        recycler.layoutManager = GridLayoutManager(this@ChooseChildBoardDoorActivity, 2)
        adapter =
                object :
                        SingleTypeRecycleAdapter<DoorNoListBean>(
                                this@ChooseChildBoardDoorActivity,
                                R.layout.business_changebattery_item_child_board_door
                        ) {
                    override fun onBind(
                        holder: CommonViewHolder?,
                        bean: DoorNoListBean?,
                        position: Int
                    ) {
                        AppMethodBeat.i(114251);
                        holder?.let {
                            // The grid number is always shown, whether or not the cell has a door
                            // number.
                            it.setText(R.id.tv_position, bean?.gridNo)
                            it.setText(R.id.tvCabinetChildId, ResourceUtils.getFormattedString(R.string.change_battery_id, bean?.doorNo))
                            // A null or empty door number shows the empty marker and hides the id
                            // line; otherwise the id line is shown and the marker hidden.
                            if (TextUtils.isEmpty(bean?.doorNo)) {
                                it.getView(R.id.tvEmptyView).showView()
                                it.getView(R.id.tvCabinetChildId).goneView()
                            } else {
                                it.getView(R.id.tvCabinetChildId).showView()
                                it.getView(R.id.tvEmptyView).goneView()
                            }
                        }
                        AppMethodBeat.o(114251);
                    }

                    override fun onItemClick(
                        view: View?,
                        data: DoorNoListBean?,
                        position: Int
                    ): Boolean {
                        AppMethodBeat.i(114253);
                        // A null item makes both door and grid numbers null here.
                        presenter.launchScanChildBoard(
                                cabinetId,
                                data?.doorNo,
                                data?.gridNo
                        )
                        AppMethodBeat.o(114253);
                        return false
                    }
                }
        recycler.adapter = adapter
        AppMethodBeat.o(114260);
    }

    companion object {

        /**
         * Extra key shared by launch, which writes it, and init, which reads it.
         */
        private const val CABINET_ID = "cabinetId"

        /**
         * 启动该界面
         */
        fun launch(context: Context, cabinetId: String?) {
            AppMethodBeat.i(114250);
            val intent = Intent(context, ChooseChildBoardDoorActivity::class.java)
            intent.putExtra(CABINET_ID, cabinetId)
            context.startActivity(intent)
            AppMethodBeat.o(114250);
        }
    }

    override fun updateData(doorNos: List<DoorNoListBean>?) {
        AppMethodBeat.i(114261);
        // Replaces the whole list and then redraws every cell, so each callback is a full refresh
        // and not a merge.
        adapter.updateData(doorNos)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(114261);
    }

}
