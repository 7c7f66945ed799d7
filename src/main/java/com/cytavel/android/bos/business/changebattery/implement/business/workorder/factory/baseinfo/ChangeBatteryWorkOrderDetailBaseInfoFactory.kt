/*
 * Builds the "base info" section view for a work-order detail screen from an
 * EBikeNewWorkOrderDetailBean. createView is the entry point: it returns null when there is no
 * context, and otherwise picks a builder by scene. Scene 1 goes to createChangeBatteryView, which
 * builds the repair-scene layout and then overwrites its status line with the work type name.
 * Scene 8 goes to createBaseInfoView, and any other scene gets null. Both layouts show a status
 * line and a price-or-rate line, while the repair-scene layout adds an invalidity reason, the bike
 * number, buttons that open bike detail and maintenance history, and alert tags with their times.
 * Each method pairs an AppMethodBeat.i call with an AppMethodBeat.o call carrying the same id on
 * every return path.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.factory.baseinfo

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.MaintainHistoryActivity
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.NewBikeDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter.BikeTagFlowAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeTag
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainRecordJumpParcel
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.EBikeNewWorkOrderDetailBean
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.component.common.util.ScreenUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.zhy.view.flowlayout.TagFlowLayout
import java.text.DecimalFormat

/**
 * The context may be null. createView checks it before any builder runs, so the private builders
 * rely on it being non-null, as the context!! in the tag margin code does.
 */
class ChangeBatteryWorkOrderDetailBaseInfoFactory(private val context: Context?) {

  private fun createBaseInfoView(bean: EBikeNewWorkOrderDetailBean?): View {
    AppMethodBeat.i(120067);
    val inflater = LayoutInflater.from(context)
    // No parent is passed, so the view comes back unattached for the caller to add to its own
    // container.
    val baseInfoView = inflater.inflate(R.layout.business_changebattery_activity_work_order_detail_base_info_layout, null)
    val orderNameState = baseInfoView.findViewById<TextView>(R.id.order_name_state_tv)
    orderNameState.text = ResourceUtils.getString(R.string.change_battery_workorder_ordername_state, bean?.validityName ?: "")
    val orderRatioTv = baseInfoView.findViewById<TextView>(R.id.order_ratio_tv)

    // dynamicPrice wins over workOrderDifficulty, and the line is hidden only when both are null.
    // "#0.00" always prints two decimals, so a value of 3 shows as "3.00".
    if (bean?.dynamicPrice != null) {
      val df = DecimalFormat("#0.00");
      orderRatioTv.text = ResourceUtils.getString(R.string.change_battery_workorder_order_dynamic_price, df.format(bean?.dynamicPrice))
    } else if (bean?.workOrderDifficulty == null) {
      orderRatioTv.visibility = View.GONE
    } else {
      val df = DecimalFormat("#0.00")
      orderRatioTv.text = ResourceUtils.getString(R.string.change_battery_workorder_order_rate, df.format(bean?.workOrderDifficulty))
    }

    val orderDHTv = baseInfoView.findViewById<TextView>(R.id.order_dh_tv)
    orderDHTv.text = ResourceUtils.getString(R.string.change_battery_workorder_order_number, bean?.handoverNo ?: "")

    AppMethodBeat.o(120067);
    return baseInfoView
  }

  private fun createRepairSceneView(bean: EBikeNewWorkOrderDetailBean?, scene: Int): View {
    AppMethodBeat.i(120068);
    val inflater = LayoutInflater.from(context)
    val baseInfoView = inflater.inflate(R.layout.business_changebattery_activity_work_order_detail_scene_repair_base_info_layout, null)
    val orderNameState = baseInfoView.findViewById<TextView>(R.id.order_name_state_tv)
    // Uses a different status string from createBaseInfoView. For scene 1, createChangeBatteryView
    // replaces this text afterwards.
    orderNameState.text = ResourceUtils.getString(R.string.change_battery_workorder_by_state, bean?.validityName ?: "")
    val orderRatioTv = baseInfoView.findViewById<TextView>(R.id.order_ratio_tv)
    if (bean?.dynamicPrice != null) {
      val df = DecimalFormat("#0.00");
      orderRatioTv.text = ResourceUtils.getString(R.string.change_battery_workorder_order_dynamic_price, df.format(bean?.dynamicPrice))
    } else if (bean?.workOrderDifficulty == null) {
      orderRatioTv.visibility = View.GONE
    } else {
      val df = DecimalFormat("#0.00")
      orderRatioTv.text = ResourceUtils.getString(R.string.change_battery_workorder_order_rate, df.format(bean?.workOrderDifficulty))
    }

    val invalidReasonTv = baseInfoView.findViewById<TextView>(R.id.inval_reason_tv)
    // The reason is shown only when the bean exists, validity is not 0 and the reason text is
    // non-empty. Every other case hides the line.
    if (bean == null || bean.validity == 0 || TextUtils.isEmpty(bean.invalidityReason)) {
      invalidReasonTv.visibility = View.GONE
    } else {
      invalidReasonTv.visibility = View.VISIBLE
      invalidReasonTv.text = ResourceUtils.getString(R.string.change_battery_workorder_inval_Reason, bean.invalidityReason)
    }

    val orderDHTv = baseInfoView.findViewById<TextView>(R.id.bikeno_tv)
    orderDHTv.text = ResourceUtils.getString(R.string.change_battery_workorder_bike_no_state, bean?.bikeNo ?: "")

    // Both click handlers check bikeNo when the click happens, not when the view is built. With no
    // bike number they show a toast instead of navigating.
    baseInfoView.findViewById<TextView>(R.id.detail_tv).setOnClickListener {
      if (bean == null || TextUtils.isEmpty(bean.bikeNo)) {
        ToastMaster.showToastRes(R.string.change_battery_workorder_scene_bikeno_tip)
      } else {
        NewBikeDetailActivity.startReadOnly(context, bean?.bikeNo ?: "", false)
      }
    }

    baseInfoView.findViewById<TextView>(R.id.repair_record_tv).setOnClickListener {
      if (bean == null || TextUtils.isEmpty(bean.bikeNo)) {
        ToastMaster.showToastRes(R.string.change_battery_workorder_scene_bikeno_tip)
      } else {
        val maintainRecordJumpParcel = MaintainRecordJumpParcel(bean.bikeNo)
        MaintainHistoryActivity.start(context, maintainRecordJumpParcel)
      }
    }

    /*标签*/
    bean?.run {
      // If the alert list is null or empty, the tag layout and the time text keep whatever the
      // inflated layout gives them.
      val alertList = this.alertList
      if (alertList == null || CollectionUtils.isEmpty(alertList)) {
        return@run
      }
      // Copies code, name and level from each alert into a BikeTag for the flow adapter, keeping
      // the alert order.
      val bikeTags = mutableListOf<BikeTag>()
      for (bikeFaultTag in alertList) {
        bikeTags.add(BikeTag().apply {
          code = bikeFaultTag.code
          name = bikeFaultTag.name
          level = bikeFaultTag.level
        })
      }
      // Joins each alert's maintainTime with a newline between entries and none at the end. For
      // example, three alerts give "t1\nt2\nt3", one line per tag.
      val sb = StringBuilder()
      for (index in 0 until alertList.size) {
        sb.append(alertList[index].maintainTime)
        if (index != alertList.size - 1) {
          sb.append("\n")
        }
      }
      val tagFlowLayout = baseInfoView.findViewById<TagFlowLayout>(R.id.tag_layout)
      // The cast requires the tag layout's parent to be a LinearLayout. A 10dp negative margin on
      // the left and right lets the tags spread wider than the parent's content area.
      val layoutParams = (tagFlowLayout.layoutParams as LinearLayout.LayoutParams)
      layoutParams.setMargins(-ScreenUtils.dpToPx(context!!, 10f), 0, -ScreenUtils.dpToPx(context, 10f), 0)
      tagFlowLayout.adapter = BikeTagFlowAdapter(bikeTags)
      val idelTimeTv = baseInfoView.findViewById<TextView>(R.id.idel_time_tv)
      idelTimeTv.text = sb.toString()
    }

    AppMethodBeat.o(120068);
    return baseInfoView
  }

  private fun createChangeBatteryView(bean: EBikeNewWorkOrderDetailBean?, workTypeName: String): View {
    AppMethodBeat.i(120066);
    // Reuses the whole repair-scene view, so the change-battery screen gets the same reason line,
    // bike number, buttons and tags.
    val createRepairSceneView = createRepairSceneView(bean, 14)
    val orderNameState = createRepairSceneView.findViewById<TextView>(R.id.order_name_state_tv)
    val content = bean?.validityName ?: ""
    // Overwrites the status text set inside createRepairSceneView, formatting workTypeName
    // together with validityName.
    orderNameState.text = ResourceUtils.getString(R.string.change_battery_workorder_change_battery_state, workTypeName, content)

    AppMethodBeat.o(120066);
    return createRepairSceneView
  }


  /**
   * Returns the view to show, or null when the context is missing or the scene is neither 1 nor 8.
   */
  fun createView(scene: Int, state: Int, workTypeName: String, bean: EBikeNewWorkOrderDetailBean?): View? {
    AppMethodBeat.i(120065);
    if (context == null) {
      AppMethodBeat.o(120065);
      return null
    }
    when (scene) {
      1 -> {
        val createView = createChangeBatteryView(bean, workTypeName)
        AppMethodBeat.o(120065);
        return createView
      }
      8 -> {
        val createView = createBaseInfoView(bean)
        AppMethodBeat.o(120065);
        return createView
      }
    }

    AppMethodBeat.o(120065);
    return null
  }


}
