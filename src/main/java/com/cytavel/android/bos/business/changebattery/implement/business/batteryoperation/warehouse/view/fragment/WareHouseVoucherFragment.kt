/*
 * Presents the warehouse voucher menu and turns taps on its rows into navigation. getContentView
 * supplies the layout, and onViewCreated attaches click listeners to ten LinearLayout rows looked
 * up by id. Eight rows delegate to WareHouseVoucherPresenterImpl, with the fragment acting as the
 * WarehouseSimpleContract.View side. The two maintenance rows start their activities directly. The
 * presenter is built lazily, so nothing is created until a presenter-backed row is first tapped.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storein.MyBatteryReturnInStoreMaintainFormActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storeout.MaintainKSendOutListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.WarehouseSimpleContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.WareHouseVoucherPresenterImpl
import com.cytavel.android.bos.changebattery.business.basic.view.fragment.ChangeBatteryBindLifeBaseFragment

class WareHouseVoucherFragment : ChangeBatteryBindLifeBaseFragment(), WarehouseSimpleContract.View {
    override fun getContentView(): Int {
        return R.layout.business_change_batterty_ware_house_voucher_fragment
    }

    /**
     * Built on first access, which only happens inside a click listener, so context is read while
     * the fragment is attached and showing. The fragment itself is passed for both of the last two
     * parameters.
     */
    private val presenter: WareHouseVoucherPresenterImpl by lazy {
        WareHouseVoucherPresenterImpl(
                context,
                this,
                this
        )
    }

    /**
     * Every row id must exist in the layout from getContentView; otherwise findViewById yields
     * null and the chained setOnClickListener throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView()
                .findViewById<LinearLayout>(R.id.goodsOutTransportForm)
                .setOnClickListener {
                    presenter.openSendOutList()
                }
        requireView()
                .findViewById<LinearLayout>(R.id.goodsOutTransportFormVirtual)
                .setOnClickListener {
                    presenter.openReturnInStoreForm()
                }
        requireView()
                .findViewById<LinearLayout>(R.id.llProcurementOrderList)
                .setOnClickListener {
                    presenter.openProcurementOrderList()
                }
        // order type codes: 22 for the outbound lists, 12 for the inbound lists
        requireView()
                .findViewById<LinearLayout>(R.id.llTransfersOutOrderList)
                .setOnClickListener {
                    // Inbound and outbound transfer lists share one presenter method and differ
                    // only in the code passed.
                    presenter.openTransfersOrderList(22)
                }
        requireView()
                .findViewById<LinearLayout>(R.id.llTransfersInOrderList)
                .setOnClickListener {
                    presenter.openTransfersOrderList(12)
                }
        requireView()
                .findViewById<LinearLayout>(R.id.llReceiveOutOrderList)
                .setOnClickListener {
                    presenter.openReceiveOutOrderList()
                }
        requireView()
                .findViewById<LinearLayout>(R.id.llBorrowOutOrderList)
                .setOnClickListener {
                    // Borrow lists reuse the same pairing as transfers: 22 for outbound here, 12
                    // for inbound below.
                    presenter.openBorrowOrderList(22)
                }
        requireView()
                .findViewById<LinearLayout>(R.id.llBorrowInOrderList)
                .setOnClickListener {
                    presenter.openBorrowOrderList(12)
                }
        requireView().findViewById<LinearLayout>(R.id.maintainInStore).setOnClickListener {
            // Bypasses the presenter. context!! throws if the fragment is no longer attached when
            // the click arrives.
            MyBatteryReturnInStoreMaintainFormActivity.start(context!!)
        }
        requireView().findViewById<LinearLayout>(R.id.maintainOutStore).setOnClickListener {
            MaintainKSendOutListActivity.launch(context!!)
        }
    }
}
