/*
 * Shows one outbound battery application by its order number and lets the user call the applicant,
 * edit the application or cancel it. onViewCreated reads the "orderNumber" argument and wires the
 * buttons, then onResume requests the detail, so every return to the fragment fetches it again.
 * updateData fills the header fields, the SKU list and a status timeline from a
 * GetOutBoundApplyDetailEntity; any other data it receives shows a toast and leaves the screen
 * according to the stored user role. The view is looked up again on every access instead of being
 * cached.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.OperatorAroundActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.adapter.SkuSummaryAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOutBoundApplyDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CancelRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOutBoundApplyDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.widget.density.DimenUtils
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.OrderStatus
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAttributes
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineItem
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster

class BatteryStoreOutApplicationFormFragment : NetCallProxyFragment<Any>() {


  /**
   * Set in initTimeline before use; being lateinit, reading it before the first detail response
   * would throw.
   */
  private lateinit var layoutManager: LinearLayoutManager

  /**
   * Built in initCallView during onViewCreated; initTimeline passes it to TimelineAdapter, so
   * initCallView must have run before any detail response is bound.
   */
  private lateinit var attributes: TimelineAttributes

  /**
   * Rebuilt on each detail response: cleared, filled in statusChangeLogList order, then reversed.
   */
  private val statusItems = ArrayList<TimelineItem>()
  /**
   * Stays null until a detail response arrives; updateData sets it before calling initSkuList,
   * which hands it to SkuSummaryAdapter.
   */
  private  var whetherSweep : Int?=null

  /**
   * Last detail response; the edit button serializes its skuVOList.
   */
  private var applyData: GetOutBoundApplyDetailEntity? = null

  /**
   * Failure path for the request started in onResume: hides the loading indicator and shows the
   * message.
   */
  override fun netWorkError(code: Int, msg: String?) {
    hideLoading()
    ToastMaster.showToast(msg)
  }

  /**
   * A new adapter and layout manager are created on every call, so a repeated response replaces
   * the rows instead of appending to them.
   */
  private fun initSkuList(list: List<SkuVOEntity>) {
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    val skuListAdapter = SkuSummaryAdapter(context!!, R.layout.battery_item, whetherSweep)
    val recyclerView = requireView().findViewById<RecyclerView>(R.id.batteryRecyclerView)
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = skuListAdapter
    skuListAdapter.addData(list)
  }

  /**
   * Reached from updateData whenever the received data is not a detail entity.
   */
  private fun onDiscarded() {
    ToastMaster.showToast("已废弃")
    navigateByRole()
  }

  // 按用户角色跳转
  private fun navigateByRole() {
    // A missing "userRolePosition" gives -1, which falls through to the else branch and only
    // finishes the activity; 7030 opens DriverActivity and 7031 opens OperatorAroundActivity
    // before finishing.
    val role = PreferencesHelper.getPreferences(context).getInt("userRolePosition", -1)
    when (role) {
      7030 -> {
        startActivity(Intent(context, DriverActivity::class.java))
        activity?.finish()
      }
      7031 -> {
        OperatorAroundActivity.open(context)
        activity?.finish()
      }
      else -> {
        activity?.finish()
      }
    }
  }


  /**
   * Empty until onViewCreated copies the argument; while it is empty, onResume shows a toast and
   * sends no request.
   */
  private var orderNumber: String = ""

  fun getOrderNumber(): String {
    return orderNumber
  }

  override fun getContentView(): Int {
    return R.layout.fragment_battery_store_out_application_created_form
  }

  /**
   * Returns the timeline list, the RecyclerView that initTimeline binds.
   */
  override fun getEmptyView(): View {
    return requireView().findViewById<RecyclerView>(R.id.goodsStatusRecyclerView)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
  
  override fun onResume() {
    super.onResume()
    // onResume runs on each return, for example back from the edit screen, so the detail is
    // fetched again and the screen is rebuilt.
    if (orderNumber.isNotEmpty()) {
      showLoading()
      netService.fetchGetOutBoundApplyDetail(GetOutBoundApplyDetailRequest(context!!).apply {
        orderNo = orderNumber
      })
    } else {
      ToastMaster.showToast("OrderNumber Can't be null")
    }
  }

  private fun initCallView() {
    val radius = DimenUtils.dpToPx(10)
    val centerImageColor = ContextCompat.getColor(context!!, R.color.color_979797)
    val marker = DimenUtils.dpToPx(0)
    val markerInCenter = DimenUtils.dpToPx(0)
    val markerLeftPadding = DimenUtils.dpToPx(0)
    val markerRightPadding = DimenUtils.dpToPx(0)
    val lineWidth = DimenUtils.dpToPx(2)

    val lineColor = ContextCompat.getColor(context!!, R.color.color_979797)

    val backgroundColor = ContextCompat.getColor(context!!, R.color.color_979797)
    val contentPadding = DimenUtils.dpToPx(2)

    val imageHeight = DimenUtils.dpToPx(4)

    val lineTopBottomAlpha1 = DimenUtils.dpToPx(2)

    // Positional arguments, so their order must match the TimelineAttributes constructor.
    attributes = TimelineAttributes(
      radius,
      centerImageColor,
      true,
      marker,
      markerInCenter,
      markerLeftPadding,
      markerRightPadding,
      lineWidth,
      contentPadding,
      lineColor,
      backgroundColor,
      0,
      imageHeight,
      lineTopBottomAlpha1
    )


    requireView().findViewById<TextView>(R.id.call).setOnClickListener {
      // The text is set from mainVO.creatorPhone in updateData; before a response arrives, or when
      // there is no phone, it is empty and the click does nothing.
      val phoneNumber = requireView().findViewById<TextView>(R.id.phoneNumber).text.toString()
      if (phoneNumber.isNotEmpty()) {
        SystemUtils.callPhone(context, requireView().findViewById<TextView>(R.id.phoneNumber).text.toString())
      }

    }
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    initCallView()
    // Runs before onResume, so the order number is in place before the first request.
    arguments?.apply {
      getString("orderNumber")?.apply {
        orderNumber = this
      }
    }

    /**
     * 编辑申请单
     */
    requireView().findViewById<TextView>(R.id.editForm).setOnClickListener {
      // Passes the store name and remark as currently shown, and the SKU list of the last response
      // as JSON.
      CreateOutStoreFormApplicationActivity.start(
        context!!,
        "1",
        orderNumber,
        requireView().findViewById<TextView>(R.id.nameOfStore).text.toString().trim(),
        JacksonUtils.toJson(applyData?.skuVOList),
        requireView().findViewById<EditText>(R.id.etRemark).text.trim().toString()
      )
    }

    /**
     * 作废此申请单
     */
    requireView().findViewById<TextView>(R.id.discardForm).setOnClickListener {
      DialogFactory.createDialog(context, "提示", "确定删除此申请单？", "确定", "取消", object : DialogView.ConfirmListener {
        override fun onConfirm() {
          // The cancel request sends the current user's guid, the order number and the stored
          // "last_city_guid", which is "" when none is stored; no result is handled in this
          // listener.
          netService.fetchCancelOutBoundApply(
            CancelRequest(context!!).apply {
              operator = DbUserSessionStore.getInstance().userInfo.guid
              orderNo = orderNumber
              cityGuid = PreferencesHelper.getPreferences(this@BatteryStoreOutApplicationFormFragment.context).getString("last_city_guid", "")
            }
          )
        }
      }, object : DialogView.CancelListener {
        override fun onCancel() {

        }
      }, object : DialogView.DismissListener {
        override fun onDismiss() {

        }
      })
    }
  }

  override fun updateData(data: Any?) {
    hideLoading()
    // applyData is kept so the edit button can send the latest SKU list.
    if (data is GetOutBoundApplyDetailEntity) {
      applyData = data
      /**
       * 更新时间轴
       */
      statusItems.clear()
      if (!data.statusChangeLogList.isNullOrEmpty()) {
        data.statusChangeLogList!!.forEach {
          val time = BatteryOperationHelper.formatTime(it.createTime)
          
            // Statuses other than "0" to "3" add no timeline item.
            when {
              it.status == "0" -> statusItems.add(TimelineItem("待拣货", time, OrderStatus.START))
              it.status == "1" -> statusItems.add(TimelineItem("已出库", time, OrderStatus.COMPLETED))
              it.status == "2" -> statusItems.add(TimelineItem("已作废", time, OrderStatus.DISCARD))
              it.status == "3" -> statusItems.add(TimelineItem("拣货中", time, OrderStatus.CHECKING))
            }
          // Once any log entry has status "1", "2" or "3", bottom_area is hidden; no code in this
          // class makes it visible again. For example, logs with statuses "0" then "3" give the
          // items for "0" and "3", which the reverse below turns into "3" first, and bottom_area
          // is hidden because of the "3".
          if(it.status=="2"||it.status=="1"||it.status=="3"){
            requireView().findViewById<LinearLayout>(R.id.bottom_area).visibility=View.GONE
          }
        }

      }
      statusItems.reverse()
      /**
       * 绑定data
       */
      requireView().findViewById<TextView>(R.id.personOfApply).text = data.mainVO?.creatorName ?: ""
      requireView().findViewById<TextView>(R.id.phoneNumber).text = data.mainVO?.creatorPhone ?: ""

      requireView().findViewById<TextView>(R.id.nameOfStore).text = data.mainVO?.whName ?: ""
      requireView().findViewById<EditText>(R.id.etRemark).setText(data.mainVO?.remark ?: "")
      // The remark is shown for reading only; editing goes through the edit screen.
      requireView().findViewById<EditText>(R.id.etRemark).isFocusableInTouchMode = false
      requireView().findViewById<TextView>(R.id.timeOfCreate).text = BatteryOperationHelper.formatTime(data.mainVO?.createTime ?: "")
      requireView().findViewById<TextView>(R.id.timeOfUpdate).text = BatteryOperationHelper.formatTime(data.mainVO?.updateTime ?: "")
      // Must be set before initSkuList below, which reads it.
      whetherSweep=data.whetherSweep

      /**
       * SKU 列表
       */
      if (!data.skuVOList.isNullOrEmpty()) {
        initSkuList(data.skuVOList!!)
      }

      // Runs even when no log entries were added, binding an empty timeline.
      initTimeline()

    } else {
      onDiscarded()
    }
  }

  private fun initTimeline() {
    // A new layout manager and adapter are set on each response, so the timeline always shows the
    // current statusItems.
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    requireView().findViewById<RecyclerView>(R.id.goodsStatusRecyclerView).apply {
      layoutManager = this@BatteryStoreOutApplicationFormFragment.layoutManager
      adapter = TimelineAdapter(statusItems, attributes)
    }
  }

}
