/*
 * Shows one borrow application order and routes the user's actions on it to a presenter. The
 * activity is started through launch. init reads the order number and person type, sets the
 * starting button visibility, asks the presenter to load the order and attaches click handlers
 * that forward to the presenter. The presenter reports back through updateMainVo,
 * updateOutOrderInfo and updateSkuList, which fill the header form, the linked out/in order rows
 * and the SKU list. updateMainVo saves the status and the inbound and outbound order numbers in
 * fields, and the click handlers read them, so a click before the detail arrives uses the initial
 * values.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.OrderInOrOutDTOSBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.OrderMainDTOBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract.OrderDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.impl.BorrowApplyOrderDetailPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.operation.helper.OrderStatusHelper
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class BorrowApplyOrderDetailActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), OrderDetailContract.View {

  /**
   * Built lazily on first access, which in practice is the loadOrderDetail call in init, and then
   * kept for the activity's lifetime, including across onNewIntent.
   */
  private val presenter by lazy {
    BorrowApplyOrderDetailPresenterImpl(this, this, this)
  }
  /**
   * Read from the intent in init and passed to every presenter call the click handlers make.
   */
  private var orderNumber = ""
  private var personType = -1
  /**
   * Starts as an empty string and is replaced by updateMainVo, possibly with null; the in-order
   * row click and the status "4" action pass whatever value it holds at click time.
   */
  private var inboundOrderNo: String? = ""
  private var outboundOrderNo: String? = ""
  /**
   * Stays null until updateMainVo runs; while it is null, a tap on tvTakingInventory matches no
   * branch and does nothing.
   */
  private var orderStatus: String? = null
  /**
   * Must be assigned by initRecycler before updateSkuList runs, because reading a lateinit
   * property before assignment throws.
   */
  private lateinit var adapter: SingleTypeRecycleAdapter<BorrowOrReceiveApplyInitBean>

  companion object {

    private const val PERSON_TYPE = "personType"
    private const val ORDER_NO = "orderNo"

    // Puts the order number and person type into the intent under the two keys above; init reads
    // them back with -1 as the default person type.
    fun launch(context: Context, personType: Int, orderNo: String) {
      AppMethodBeat.i(117525);
      val intent = Intent(context, BorrowApplyOrderDetailActivity::class.java)
      intent.putExtra(ORDER_NO, orderNo)
      intent.putExtra(PERSON_TYPE, personType)
      context.startActivity(intent)
      AppMethodBeat.o(117525);
    }
  }

  private fun initRecycler() {
    AppMethodBeat.i(117539);
    findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
    // A new adapter is created on every init call, so an onNewIntent also replaces the adapter
    // attached to the RecyclerView.
    adapter = object : SingleTypeRecycleAdapter<BorrowOrReceiveApplyInitBean>(
      this@BorrowApplyOrderDetailActivity,
      R.layout.business_changebattery_item_borrow_apply_order_detail) {
      // Does nothing when the view holder is null. Each of the three counts falls back to the
      // change_battery_text_null string when the bean or its count is missing.
      override fun onBind(
        cvh: CommonViewHolder?,
        bean: BorrowOrReceiveApplyInitBean?,
        index: Int) {
        AppMethodBeat.i(117531);
        if (cvh != null) {
          cvh.setText(R.id.tvSKuName, bean?.inventorySkuName)
          // When applyNum is present, the formatted count is written inside the condition itself.
          // The placeholder overwrites it only if setText returns null. When applyNum is missing,
          // the short-circuit skips the formatted text and shows the placeholder.
          if (bean?.applyNum?.toInt() == null || cvh.setText(R.id.tvApplyNumber,
              ResourceUtils.getFormattedString(
                R.string.change_battery_charging_off_grain,
                bean.applyNum)) == null) {
            cvh.setText(R.id.tvApplyNumber,
              ResourceUtils.getString(R.string.change_battery_text_null))
          }
          if (bean?.outNum?.toInt() == null || cvh.setText(R.id.tvOutStoreNumber,
              ResourceUtils.getFormattedString(
                R.string.change_battery_charging_off_grain,
                bean.outNum)) == null) {
            cvh.setText(R.id.tvOutStoreNumber,
              ResourceUtils.getString(R.string.change_battery_text_null))
          }
          if (bean?.inNum?.toInt() == null || cvh.setText(R.id.tvInStoreNumber,
              ResourceUtils.getFormattedString(
                R.string.change_battery_charging_off_grain,
                bean.inNum)) == null) {
            cvh.setText(R.id.tvInStoreNumber,
              ResourceUtils.getString(R.string.change_battery_text_null))
          }
        }
        AppMethodBeat.o(117531);
      }

      // Returning false leaves the click to the adapter's default handling; rows do nothing of
      // their own.
      override fun onItemClick(
        view: View?,
        data: BorrowOrReceiveApplyInitBean?,
        position: Int): Boolean {
        return false
      }
    }
    findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    AppMethodBeat.o(117539);
  }

  override fun getContentView(): Int =
    R.layout.business_changebattery_activity_borrow_apply_order_detail

  /**
   * Can run more than once, because onNewIntent calls it again. Each run re-reads the extras,
   * reloads the order, sets the click listeners again (each setOnClickListener replaces the
   * previous one) and rebuilds the adapter.
   */
  override fun init() {
    AppMethodBeat.i(117538);
    super.init()
    intent?.run {
      orderNumber = intent.getStringExtra(ORDER_NO)
      personType = intent.getIntExtra(PERSON_TYPE, -1)
      // With person type 7032, the edit row is hidden and the inventory frame is shown; any other
      // value, including the -1 default, does the opposite. updateMainVo later sets llEdit again
      // from the order status, so the last of the two calls decides its visibility.
      if (personType == 7032) {
        findViewById<LinearLayout>(R.id.llEdit).visibility = View.GONE
        findViewById<FrameLayout>(R.id.llStartTakingInventory).visibility = View
          .VISIBLE
      } else {
        findViewById<LinearLayout>(R.id.llEdit).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.llStartTakingInventory).visibility = View.GONE
      }
    }
    // Called before initRecycler, so any result the presenter delivers to updateSkuList must
    // arrive after init has finished.
    presenter.loadOrderDetail(orderNumber)
    findViewById<TextView>(R.id.tvExpire).setOnClickListener {
      AppMethodBeat.i(117526);
      ClickTracker.trackClick(it)
      presenter.expireOrder(orderNumber)
      AppMethodBeat.o(117526);
    }
    findViewById<TextView>(R.id.tvEdit).setOnClickListener {
      AppMethodBeat.i(117527);
      ClickTracker.trackClick(it)
      presenter.openCreateApply(orderNumber)
      AppMethodBeat.o(117527);
    }
    findViewById<TextView>(R.id.tvTakingInventory).setOnClickListener {
      AppMethodBeat.i(117528);
      ClickTracker.trackClick(it)
      // The status saved by updateMainVo chooses the action. For example, "0" updates the
      // out-store status and "3" opens the scan list with the outbound number, while "1" updates
      // the in-store status and "4" opens transit binding with the inbound number. Any other
      // status does nothing.
      when (orderStatus) {
        "0" -> presenter.updateOutStoreStatus(orderNumber)
        "3" -> presenter.openScanList(orderNumber, outboundOrderNo)
        "1" -> presenter.updateInStoreStatus(orderNumber)
        "4" -> presenter.openBindTransit(orderNumber, inboundOrderNo)
      }
      AppMethodBeat.o(117528);
    }
    initRecycler()
    // 22: outbound order type, 12: inbound order type
    findViewById<RelativeLayout>(R.id.rlBorrowOutOrder).setOnClickListener {
      AppMethodBeat.i(117529);
      ClickTracker.trackClick(it)
      presenter.openInOutOrderDetail(outboundOrderNo, 22)
      AppMethodBeat.o(117529);
    }
    findViewById<RelativeLayout>(R.id.rlBorrowInOrder).setOnClickListener {
      AppMethodBeat.i(117530);
      ClickTracker.trackClick(it)
      presenter.openInOutOrderDetail(inboundOrderNo, 12)
      AppMethodBeat.o(117530);
    }
    AppMethodBeat.o(117538);
  }

  override fun onNewIntent(intent: Intent?) {
    AppMethodBeat.i(117543);
    super.onNewIntent(intent)
    // Replaces the stored intent so that init reads the new extras and not those from the first
    // launch.
    setIntent(intent)
    init()
    AppMethodBeat.o(117543);
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    // Passes focus changes to the Matrix trace library alongside the method entry and exit marks
    // used throughout this class.
    AppMethodBeat.at(this, hasFocus)
  }

  /**
   * Every form field receives the DTO value directly, so a null DTO sets each one to null. The two
   * time fields are only written when the DTO exists, and otherwise keep their previous text.
   */
  override fun updateMainVo(orderMainDTO: OrderMainDTOBean?) {
    AppMethodBeat.i(117540);
    inboundOrderNo = orderMainDTO?.inboundOrderNo
    outboundOrderNo = orderMainDTO?.outboundOrderNo
    orderStatus = orderMainDTO?.status
    // Text, color and the background of R.id.view all come from the same status string through
    // OrderStatusHelper.
    findViewById<TextView>(R.id.tvStatus).text = OrderStatusHelper.getStatusText(orderMainDTO?.status)
    findViewById<TextView>(R.id.tvStatus).setTextColor(
      OrderStatusHelper.getStatusColor(orderMainDTO?.status))
    findViewById<View>(R.id.view).background = OrderStatusHelper.getStatusBackground(orderMainDTO?.status)
    findViewById<FormEditView>(R.id.tvApplyPersonName).setMiddleText(orderMainDTO?.creatorName)
    findViewById<FormEditView>(R.id.fevName).setMiddleText(orderMainDTO?.applicantName)
    findViewById<FormEditView>(R.id.fevBorrowPersonPhone).setMiddleText(
      orderMainDTO?.applicantPhone)
    findViewById<FormEditView>(R.id.fevInStore).setMiddleText(orderMainDTO?.whName)
    val returnTime = orderMainDTO?.backTime
    findViewById<FormEditView>(R.id.tvReturnTime).setMiddleText(returnTime)
    findViewById<FormEditView>(R.id.fevLogisticsCompany).setMiddleText(orderMainDTO?.logisticsName)
    findViewById<FormEditView>(R.id.fevLogisticsOrder).setMiddleText(orderMainDTO?.logisticsSn)
    findViewById<FormEditView>(R.id.fevRemark).setMiddleText(orderMainDTO?.remark)
    orderMainDTO?.let {
      val createTime = it.createTime
      findViewById<FormEditView>(R.id.fevCreateTime).setMiddleText(
        DateTimeUtils.formatTime(createTime,
          ResourceUtils.getString(R.string.date_show_str_pattern_3)))
    }
    orderMainDTO?.let {
      val updateTime = it.updateTime
      findViewById<FormEditView>(R.id.fevUpdateTime).setMiddleText(
        DateTimeUtils.formatTime(updateTime,
          ResourceUtils.getString(R.string.date_show_str_pattern_3)))
      findViewById<TextView>(R.id.tvUpdateTime).text = DateTimeUtils.formatTime(updateTime,
        ResourceUtils.getString(R.string.date_show_str_pattern_3))
    }
    // Only status "0" shows the edit row, which overrides the choice init made from the person
    // type.
    if (orderMainDTO?.status == "0") {
      findViewById<LinearLayout>(R.id.llEdit).visibility = View.VISIBLE
    } else {
      findViewById<LinearLayout>(R.id.llEdit).visibility = View.GONE
    }
    // Statuses "0" and "3" label the button as outbound, and "1" and "4" as inbound, which matches
    // the out-store and in-store actions chosen in the click handler. Any other status, or a null
    // DTO, hides the button.
    if (orderMainDTO?.status == "0" || orderMainDTO?.status == "3") {
      findViewById<TextView>(R.id.tvTakingInventory).visibility = View.VISIBLE
      findViewById<TextView>(R.id.tvTakingInventory).text =
        ResourceUtils.getString(R.string.change_battery_item_jy_outbound)
    } else if (orderMainDTO?.status == "1" || orderMainDTO?.status == "4") {
      findViewById<TextView>(R.id.tvTakingInventory).visibility = View.VISIBLE
      findViewById<TextView>(R.id.tvTakingInventory).text =
        ResourceUtils.getString(R.string.change_battery_item_jygh_innerbound)
    } else {
      findViewById<TextView>(R.id.tvTakingInventory).visibility = View.GONE
    }
    AppMethodBeat.o(117540);
  }

  /**
   * Hides both linked-order rows only when the list is null or empty. Otherwise each entry of type
   * "1" fills and shows the out row and each entry of type "2" fills and shows the in row. Other
   * types are ignored, and a row with no matching entry keeps its earlier visibility. With
   * duplicate types, the last entry's order number and count win.
   */
  override fun updateOutOrderInfo(orderInOrOutDTOS: List<OrderInOrOutDTOSBean>?) {
    AppMethodBeat.i(117541);
    if (CollectionUtils.isEmpty(orderInOrOutDTOS)) {
      findViewById<RelativeLayout>(R.id.rlBorrowOutOrder).visibility = View.GONE
      findViewById<RelativeLayout>(R.id.rlBorrowInOrder).visibility = View.GONE
    } else {
      orderInOrOutDTOS?.run {
        for (i in 0 until size) {
          when (get(i).orderType) {
            "1" -> {
              findViewById<RelativeLayout>(R.id.rlBorrowOutOrder).visibility = View.VISIBLE
              findViewById<TextView>(R.id.tvBorrowOutOrderNo).text =
                  ResourceUtils.getFormattedString(R.string.change_battery_single_order_with_number,
                      get(i).boundOrderNo)
              findViewById<TextView>(R.id.tvAssociatedBorrowOutBatteryNum).text =
                  ResourceUtils.getFormattedString(
                      R.string.change_battery_charging_off_grain,
                      get(i).countSku)
            }
            "2" -> {
              findViewById<RelativeLayout>(R.id.rlBorrowInOrder).visibility = View.VISIBLE
              findViewById<TextView>(R.id.tvBorrowInOrderNo).text =
                  ResourceUtils.getFormattedString(R.string.change_battery_single_order_with_number,
                      get(i).boundOrderNo)
              findViewById<TextView>(R.id.tvAssociatedBorrowInBatteryNum).text =
                  ResourceUtils.getFormattedString(
                      R.string.change_battery_charging_off_grain,
                      get(i).countSku)
            }
          }
        }
      }
    }
    AppMethodBeat.o(117541);
  }

  /**
   * Hands the list to the adapter and then redraws every row, since notifyDataSetChanged gives no
   * per-item change information.
   */
  override fun updateSkuList(orderSkuDTOS: List<BorrowOrReceiveApplyInitBean>?) {
    AppMethodBeat.i(117542);
    adapter.updateData(orderSkuDTOS)
    adapter.notifyDataSetChanged()
    AppMethodBeat.o(117542);
  }

}
