/*
 * Customer-service lookup screen that finds a user from the search text and shows their profile,
 * deposit, package, bound batteries, battery cabinet and swap history. Searches and unbind or bind
 * actions go to the presenter, which reports back through the CustomerServiceView callbacks that
 * fill the result panel or show the empty-result message. The guid field holds the last user shown
 * by updateUserInfo, and the unbind actions and cabinet binding use whatever guid is current when
 * they run. Scan screens are started for a result, and their results are passed on to the
 * presenter in onActivityResult.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryScanQRCodeBindBatteryActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryScanQRCodeBindBatteryCabinetActivity
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.adapter.OrderListAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.Deposit
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.OrderList
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.PackageDetail
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.User
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.presenter.contract.CustomerServiceContract.CustomerServiceView
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.presenter.impl.CustomerServicePresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.widget.CommonLayout
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.comopent.base.contract.AlertView.ConfirmCallback
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration

class CustomerServiceActivity : BasePlatformBackActivity(), OnEditorActionListener, CustomerServiceView {

  /**
   * Built on first access, so the presenter does not exist until a listener, callback or
   * onActivityResult first touches it.
   */
  private val presenter by lazy { CustomerServicePresenterImpl(this, this, this) }

  private lateinit var adapter: OrderListAdapter

  /**
   * Empty until updateUserInfo runs. The battery unbind, the cabinet unbind and the cabinet bind
   * all read it at click time, so before any user is loaded they get an empty string.
   */
  private var guid = ""

  override fun getContentView(): Int {
    return R.layout.business_changebattery_activity_customer_service
  }

  override fun getTopBarId(): Int {
    return R.id.top_bar
  }

  override fun init() {
    super.init()
    // Unlike the keyboard search action in onEditorAction, this button queries even when the
    // search text is empty.
    findViewById<TextView>(R.id.tv_serach).setOnClickListener(object : OnClickListener {
      override fun onClick(v: View?) {
        SystemUtils.hideSoftInput(this@CustomerServiceActivity)
        presenter.queryUserInfo(findViewById<EditText>(R.id.et_search).text.toString())
      }
    })

    // One button does two jobs, and the job is chosen by comparing its current label, which
    // updateBatteryList sets. A label that matches neither string makes the click do nothing.
    findViewById<TextView>(R.id.tv_unbind_battery).setOnClickListener(object : OnClickListener {
      override fun onClick(v: View?) {
        if (v is TextView) {
          if (v.text == getString(R.string.change_battery_unbind_battery)) {
            // Unbinding only happens after the user confirms. Cancel passes no callback, so it
            // just closes the dialog.
            showAlert("", "", this@CustomerServiceActivity.getString(R.string.change_battery_make_sure_unbind), getString(R.string.change_battery_ok), getString(R.string.change_battery_cancel), object : ConfirmCallback {
              override fun onConfirm() {
                presenter.unBindBattery(guid)
              }
            }, null)
          } else if (v.text == getString(R.string.change_battery_scan_bind_battery)) {
            ChangeBatteryScanQRCodeBindBatteryActivity.launchByTypeForResult(this@CustomerServiceActivity)
          }
        }
      }
    })

    findViewById<EditText>(R.id.et_search).setOnEditorActionListener(this)

    // Passes the raw search text, not guid, so it works even before a successful lookup.
    findViewById<TextView>(R.id.abnormalRecordTextView).setOnClickListener {
      OpenCabinetAbnormalRecordActivity.open(this, findViewById<EditText>(R.id.et_search).text.toString())
    }

    val decor = DividerDecoration(1, ColorDrawable(ResourceUtils.getColor(R.color.color_EEEEEE)), 1)

    findViewById<RecyclerView>(R.id.recycler).addItemDecoration(decor)

    findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)

    // Must be assigned before updateChangeBatteryHistory runs, because reading a lateinit property
    // that is still unset throws UninitializedPropertyAccessException.
    adapter = OrderListAdapter(this, R.layout.business_changebattery_item_change_battery_history)

    findViewById<RecyclerView>(R.id.recycler).adapter = adapter
  }

  /**
   * Shows a red empty-result message and hides the whole result panel. updateViewStatus reverses
   * both changes.
   */
  override fun noUser() {
    findViewById<TextView>(R.id.tv_show).text = this@CustomerServiceActivity.getString(R.string.change_battery_query_result_empty)

    findViewById<TextView>(R.id.tv_show).setTextColor(ResourceUtils.getColor(R.color.color_ff0000))

    findViewById<TextView>(R.id.tv_show).visibility = View.VISIBLE

    findViewById<ScrollView>(R.id.result_layout).visibility = View.GONE
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The presenter takes the arguments in a different order: data first, then requestCode and
    // resultCode.
    presenter.onActivityResult(data, requestCode, resultCode)
  }

  /**
   * Returns true only for the search action, so the keyboard event is consumed. Other actions
   * return false and keep their default handling. An empty query only hides the keyboard.
   */
  override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      SystemUtils.hideSoftInput(this);
      if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search).text.toString())) {
        presenter.queryUserInfo(findViewById<EditText>(R.id.et_search).text.toString())
      }
      return true
    }
    return false
  }

  /**
   * A non-empty list turns the button into an unbind action. An empty list turns it into a
   * bind-by-scan action. Each call replaces the button's click listener, so only the latest state
   * acts.
   */
  override fun updateBatteryCabinet(strings: List<String>) {
    val stringBuilder = StringBuilder()
    if (strings.isNotEmpty()) {
      val ss = StringBuilder()
      for (str: String in strings) {
        // Entries are joined with no separator, so ["A", "B"] is shown as "AB".
        ss.append(str)
      }
      findViewById<TextView>(R.id.tv_bind_unbind_battery_info).text = ss.toString()
      findViewById<TextView>(R.id.tv_bind_unbind_battery_cabinet).text = getString(R.string.change_battery_unbind_battery_cabinet)

      findViewById<TextView>(R.id.tv_bind_unbind_battery_cabinet).setOnClickListener(object : OnClickListener {
        override fun onClick(v: View?) {
          showAlert("", "", this@CustomerServiceActivity.getString(R.string.change_battery_confirm_unbind_battery_cabinet), getString(R.string.change_battery_ok), getString(R.string.change_battery_cancel), object : ConfirmCallback {
            override fun onConfirm() {
              // Only the first cabinet entry is sent, taken from the list captured when this
              // listener was set.
              presenter.unBindBatteryCabinet(strings[0], guid)
            }

          }, null)
        }
      })
    } else {
      // The builder is still empty here, so this clears any cabinet text left from an earlier
      // user.
      findViewById<TextView>(R.id.tv_bind_unbind_battery_info).text = stringBuilder.toString()
      findViewById<TextView>(R.id.tv_bind_unbind_battery_cabinet).text = getString(R.string.change_battery_bind_battery_cabinet)

      findViewById<TextView>(R.id.tv_bind_unbind_battery_cabinet).setOnClickListener(object : OnClickListener {
        override fun onClick(v: View?) {
          // bikeNo is set before the scan screen starts, so the presenter already has the user
          // when the scan result comes back through onActivityResult.
          presenter.bikeNo = guid
          ChangeBatteryScanQRCodeBindBatteryCabinetActivity.launchForResult(this@CustomerServiceActivity)
        }
      })
    }
  }

  override fun updateBatteryList(list: List<String>) {
    // Clears rows from the previous query so they don't pile up on repeated searches.
    findViewById<LinearLayout>(R.id.ll_battey_list).removeAllViews()
    // This label is what the tv_unbind_battery click handler compares against. Any battery present
    // means unbind, and none means scan to bind.
    findViewById<TextView>(R.id.tv_unbind_battery).text = if (!CollectionUtils.isEmpty(list)) getString(R.string.change_battery_unbind_battery) else getString(R.string.change_battery_scan_bind_battery)
    for (s: String in list) {
      var tv = TextView(this)
      tv.setTextColor(ResourceUtils.getColor(R.color.color_c8c8c8))
      tv.textSize = 14f
      tv.text = s
      findViewById<LinearLayout>(R.id.ll_battey_list).addView(tv)
    }
  }

  override fun updateChangeBatteryHistory(list: List<OrderList>) {
    // The history header and the recycler are shown again here after an earlier empty result.
    if (!CollectionUtils.isEmpty(list)) {
      findViewById<TextView>(R.id.tv_change_battery_history).visibility = View.VISIBLE
      findViewById<RecyclerView>(R.id.recycler).visibility = View.VISIBLE
      // The data is replaced and then fully redrawn. In the empty branch below the adapter is not
      // touched, so it keeps the previous list while hidden.
      adapter.updateData(list)
      adapter.notifyDataSetChanged()
    } else {
      findViewById<TextView>(R.id.tv_change_battery_history).visibility = View.GONE
      findViewById<RecyclerView>(R.id.recycler).visibility = View.GONE
    }
  }

  override fun updateDeposit(deposit: Deposit) {
    // authType 1 and 2 have their own labels. Any other value, including 0, is shown as deposit
    // not paid.
    findViewById<CommonLayout>(R.id.tv_deposit_status).setRightText(when (deposit.authType) {
      1 -> getString(R.string.change_battery_no_pressure)
      2 -> getString(R.string.change_battery_pay_deposit)
      else -> getString(R.string.change_battery_no_pay_deposit)
    })
  }

  override fun updatePackage(packages: PackageDetail?) {

    // A packageType other than 0 or 1 leaves the plan text and tv_time as the previous query set
    // them.
    if (packages != null) {
      if (packages.packageType == 0) {
        findViewById<CommonLayout>(R.id.tv_effective_plans).setRightText(getString(R.string.change_battery_month_package))
        findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
        // A month package shows only the end day. A count package (below) also shows leftTimes.
        findViewById<TextView>(R.id.tv_time).text = ResourceUtils.getFormattedString(R.string.change_battery_ability_time, DateTimeUtils.formatDay(packages.packageEndTime))
      } else if (packages.packageType == 1) {
        findViewById<CommonLayout>(R.id.tv_effective_plans).setRightText(getString(R.string.change_battery_count_package))
        findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_time).text = ResourceUtils.getFormattedString(R.string.change_battery_ability_time_and_count, DateTimeUtils.formatDay(packages.packageEndTime), packages.leftTimes)
      }
    } else {
      setPackageEmpty()
    }
  }

  /**
   * Used when the package is null. It also hides the time line so no stale date stays visible.
   */
  private fun setPackageEmpty() {
    findViewById<CommonLayout>(R.id.tv_effective_plans).setRightText(getString(R.string.change_battery_nothing))
    findViewById<TextView>(R.id.tv_time).visibility = View.GONE
  }

  override fun updateUserInfo(userInfo: User) {
    findViewById<CommonLayout>(R.id.tv_name).setRightText(userInfo.nickName)
    findViewById<CommonLayout>(R.id.tv_hello_id).setRightText(userInfo.userGuid)
    findViewById<CommonLayout>(R.id.tv_phone).setRightText(userInfo.mobile)
    // Stored after the fields are shown. From here on, every unbind or bind action targets this
    // user.
    guid = userInfo.userGuid
  }

  /**
   * Called after a user is found. It hides the empty-result message that noUser showed and reveals
   * the result panel.
   */
  override fun updateViewStatus() {
    findViewById<TextView>(R.id.tv_show).visibility = View.GONE
    findViewById<ScrollView>(R.id.result_layout).visibility = View.VISIBLE
  }

  companion object {
    @JvmStatic
    fun openActivity(context: Context) {
      val intent = Intent(context, CustomerServiceActivity::class.java)
      context.startActivity(intent)
    }
  }
}
