/*
 * Extends MasterPolePresenter to apply results returned to the slave-pile screen. A picked
 * location updates the pile's address and coordinates, and a returned pile number is added as a
 * new slave pile. Each new entry gets the next sequence number after the highest numeric one in
 * the adapter's data. It is refused when no number parses or the limit is reached. Each accepted
 * change lands in pileInfo, is pushed to the view and bumps modifyCount.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.SlavePileContract
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.SlavePileListBean
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class AddSlavePilePresenter(context: Context, mView: SlavePileContract.SlavePileView) :
    MasterPolePresenter(context, mView) {
    private val view: SlavePileContract.SlavePileView
    private val maxSequenceNo: Int = -10
    private val maxPileCount: Int = 253

    init {
        AppMethodBeat.i(55847);
        this.view = mView
        AppMethodBeat.o(55847);
    }


    /**
     * Returns 0 for an empty list. Otherwise it starts from the -10 seed and keeps the largest
     * sequenceNo that parses as an Int, skipping entries that throw. If none parse, the seed comes
     * back unchanged, and the caller treats that as an error. Example: "2", "5", "x" gives 5.
     * Callers must check adapter for null first, because it is dereferenced with !!.
     */
    private fun getMaxSequenceNo(): Int {
        AppMethodBeat.i(55846);
        val adapter = this.adapter
        if (adapter!!.dataSource.size == 0) {
            AppMethodBeat.o(55846);
            return 0
        }

        var sequenceNo = maxSequenceNo
        for(slavePileListBean in adapter!!.dataSource) {
            try {
                if (slavePileListBean.sequenceNo.toInt() > sequenceNo) {
                    sequenceNo = slavePileListBean.sequenceNo.toInt()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        AppMethodBeat.o(55846);
        return sequenceNo
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(55845);
        // Cancelled results change nothing.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(55845);
            return
        }
        if (pileInfo == null) {
            AppMethodBeat.o(55845);
            return
        }
        when (requestCode) {
            // Location result: the address is stored on pileInfo and shown, with the lat and lng
            // extras copied alongside.
            10 -> {
                val extraAddress = data!!.getStringExtra("address")
                pileInfo!!.lat = (data!!.getStringExtra("lat"))
                pileInfo!!.lng = (data!!.getStringExtra("lng"))
                pileInfo!!.pileAddress = extraAddress
                view.setAddress(extraAddress)
                modifyCount++
            }
            11 -> {
                if (adapter == null) {
                    AppMethodBeat.o(55845);
                    return
                }

                // A result equal to the seed means no sequenceNo parsed, so no next number can be
                // derived.
                if (getMaxSequenceNo() == maxSequenceNo) {
                    view.showMessage(getString(R.string.business_moped_pile_no_should_be_number))
                    AppMethodBeat.o(55845);
                    return
                }

                // With 253 as the ceiling, a highest number of 253 or more is refused, while 252
                // still admits 253.
                if (getMaxSequenceNo() >= maxPileCount) {
                    view.showMessage(getString(R.string.business_moped_please_create_new_pile))
                    AppMethodBeat.o(55845);
                    return
                }

                val noStr = data!!.getStringExtra("pole_no")
                val slavePileListBean = SlavePileListBean()
                slavePileListBean.connect = false
                // An empty list gives "1" and a highest of 5 gives "6". The entry starts
                // unconnected.
                slavePileListBean.sequenceNo = (getMaxSequenceNo() + 1).toString()
                slavePileListBean.pileNo = noStr
                pileInfo!!.slavePileList.add(slavePileListBean)
                view.updateList(buildSlavePileList())
                modifyCount++
            }
            else -> {
            }
        }

        AppMethodBeat.o(55845);
    }

}
