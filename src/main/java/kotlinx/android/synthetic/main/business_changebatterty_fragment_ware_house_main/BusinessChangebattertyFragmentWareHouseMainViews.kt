package kotlinx.android.synthetic.main.business_changebatterty_fragment_ware_house_main

import android.support.v4.app.Fragment
import android.widget.ScrollView
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_changebatterty_fragment_ware_house_main, looked up by id. Like the synthetic properties they stand
// for, the fragment ones are platform-typed: null once the view is gone.

val Fragment.businessStatus get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.businessStatus)).orElse(null)

val Fragment.businessStatusReturn get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.businessStatusReturn)).orElse(null)

val Fragment.chargingRackBind get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.chargingRackBind)).orElse(null)

val Fragment.chargingRackOff get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.chargingRackOff)).orElse(null)

val Fragment.chargingRackOn get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.chargingRackOn)).orElse(null)

val Fragment.chargingRackUnbind get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.chargingRackUnbind)).orElse(null)

val Fragment.containerScrollView get() = Optional.ofNullable(root?.findViewById<ScrollView>(R.id.containerScrollView)).orElse(null)

val Fragment.fullBatteryHandToHandFormVirtual get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.fullBatteryHandToHandFormVirtual)).orElse(null)

val Fragment.goodsOutForm get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.goodsOutForm)).orElse(null)

val Fragment.keyUnbind get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.keyUnbind)).orElse(null)

val Fragment.llBorrowApplyList get() = Optional.ofNullable(root?.findViewById<LinearLayout>(R.id.llBorrowApplyList)).orElse(null)

val Fragment.llProcurementApplyList get() = Optional.ofNullable(root?.findViewById<LinearLayout>(R.id.llProcurementApplyList)).orElse(null)

val Fragment.llReceiveApplyList get() = Optional.ofNullable(root?.findViewById<LinearLayout>(R.id.llReceiveApplyList)).orElse(null)

val Fragment.llTransfersIn get() = Optional.ofNullable(root?.findViewById<LinearLayout>(R.id.llTransfersIn)).orElse(null)

val Fragment.llTransfersOut get() = Optional.ofNullable(root?.findViewById<LinearLayout>(R.id.llTransfersOut)).orElse(null)

val Fragment.maintainInApplyList get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.maintainInApplyList)).orElse(null)

val Fragment.maintainOutApplyList get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.maintainOutApplyList)).orElse(null)

val Fragment.otherInOutStoreText get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.otherInOutStoreText)).orElse(null)

val Fragment.shiftWareHouseTextView get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.shiftWareHouseTextView)).orElse(null)

val Fragment.stockDetailArrow get() = Optional.ofNullable(root?.findViewById<ImageView>(R.id.stockDetailArrow)).orElse(null)

val Fragment.storeInventoryDetailRecyclerView get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.storeInventoryDetailRecyclerView)).orElse(null)

val Fragment.storeInventoryTotalRecyclerView get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.storeInventoryTotalRecyclerView)).orElse(null)

val Fragment.tvApplyNumber get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvApplyNumber)).orElse(null)

val Fragment.tvBindTransitHistory get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvBindTransitHistory)).orElse(null)

val Fragment.tvBorrowNum get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvBorrowNum)).orElse(null)

val Fragment.tvMaintainIn get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvMaintainIn)).orElse(null)

val Fragment.tvMaintainOut get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvMaintainOut)).orElse(null)

val Fragment.tvOffWork get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvOffWork)).orElse(null)

val Fragment.tvProcurementNum get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvProcurementNum)).orElse(null)

val Fragment.tvReceiveNum get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvReceiveNum)).orElse(null)

val Fragment.tvTransferDamend get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvTransferDamend)).orElse(null)

val Fragment.tvTransitInNumber get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvTransitInNumber)).orElse(null)

val Fragment.tvTransitOutNumber get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvTransitOutNumber)).orElse(null)

val Fragment.tvWorkFlow get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.tvWorkFlow)).orElse(null)

val Fragment.weibaoOutStoreText get() = Optional.ofNullable(root?.findViewById<TextView>(R.id.weibaoOutStoreText)).orElse(null)
