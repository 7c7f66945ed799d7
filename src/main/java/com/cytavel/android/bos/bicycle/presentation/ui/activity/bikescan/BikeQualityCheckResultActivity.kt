/*
 * Shows a list of bikes being quality-checked, where each row has a qualified and an unqualified
 * toggle, and sends the results through the presenter once the user confirms. start() packs the
 * bike numbers as JSON, plus a from-type, into the intent. init() builds the presenter, loads
 * items from those extras and attaches the adapter. Choosing unqualified opens a detail screen
 * with request code 1. Its OK result goes to the presenter, and the list is redrawn.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Checkable
import android.widget.CheckedTextView
import com.cytavel.android.bos.bicycle.model.entity.bikescan.BikeQualityCheckItem
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescan.BikeQualityCheckResultPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.lastmaint.MaintenanceOverviewView
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R
import kotlinx.android.synthetic.main.business_bicycle_activity_bike_quality_check_result.*
import kotlin.jvm.JvmStatic

class BikeQualityCheckResultActivity : BasePlatformBackActivity(), MaintenanceOverviewView.MaintenanceOverviewChildView {
  private lateinit var presenter: BikeQualityCheckResultPresenterImpl
  /**
   * Created lazily on first access in init(), after the presenter is assigned, which row click
   * handlers rely on.
   */
  private val adapter by lazy {
    object : BaseListAdapter<BikeQualityCheckItem>(this, R.layout.business_bicycle_item_bike_quality_check) {
      override fun convert(holder: ViewHolder?, item: BikeQualityCheckItem?, position: Int) {
        bindItem(holder, item, position)
      }

      override fun onItemClick(item: BikeQualityCheckItem?, position: Int) {}
    }
  }

  private fun bindQualityState(b: ViewHolder?, item: BikeQualityCheckItem) {
    b?.run {
      val tvQualified = findView(R.id.tv_qualified) as CheckedTextView
      val tvUnqualified = findView(R.id.tv_unqualified) as CheckedTextView
      tvQualified.isChecked = item.qualified
      tvUnqualified.isChecked = !item.qualified
    }
  }

  /**
   * True only when the first is checked and the second is not, e.g. qualified checked and
   * unqualified unchecked.
   */
  private fun isOnlyFirstChecked(one: Checkable, another: Checkable): Boolean = one.isChecked && !another.isChecked

  private fun bindItem(b: ViewHolder?, item: BikeQualityCheckItem?, i: Int) {
    if (b == null || item == null) return
    b.setText(R.id.tv_bikeno, item.bikeNum)
    b.findView(R.id.tv_qualified).setOnClickListener { updateQualified(b, item, true) }
    b.findView(R.id.tv_unqualified).setOnClickListener {
      updateQualified(b, item, false)
      // Request code 1 must match the branch in onActivityResult that restores the presenter's
      // data and refreshes the list.
      BikeQualityCheckDetailActivity.start(this, item.bikeNum, 1)
    }
    // Runs on every bind, so a recycled row shows this item's state rather than the previous
    // item's, with exactly one of the two views checked.
    bindQualityState(b, item)
  }

  private fun updateQualified(b: ViewHolder?, item: BikeQualityCheckItem, isQualified: Boolean) {
    b?.apply {
      val tvQualified = findView(R.id.tv_qualified) as CheckedTextView
      val tvUnqualified = findView(R.id.tv_unqualified) as CheckedTextView
      // Toggles both views only when the tapped choice isn't already the only one checked. Tapping
      // qualified on an unqualified-only row gives true, so both flip. Tapping it again gives
      // false, so nothing changes.
      if (if (isQualified) !isOnlyFirstChecked(tvQualified, tvUnqualified)
            else isOnlyFirstChecked(tvQualified, tvUnqualified)) {
        tvQualified.toggle()
        tvUnqualified.toggle()
      }
      // Only the qualified choice reaches the presenter here. The unqualified choice changes just
      // the views, and the detail screen's result is handed over later.
      if (isQualified)
        presenter.markQualified(item)
    }
  }

  override fun getContentView(): Int = R.layout.business_bicycle_activity_bike_quality_check_result

  override fun getTopBarId(): Int = R.id.top_bar

  override fun init() {
    super.init()
    presenter = BikeQualityCheckResultPresenterImpl(this, this, this)
    // bike_nums holds the JSON written by start(). Missing extras fall back to "" and 0.
    val bikeNums = intent.extras.getString("bike_nums", "")
    val fromType = intent.extras.getInt("from_type", 0)
    adapter.updateSource(presenter.loadItems(bikeNums, fromType))
    listview.adapter = adapter
    tv_submit.setOnClickListener {
      // Submission happens only on confirm. Cancel passes a null callback.
      showAlert("", null, ResourceUtils.getString(R.string.business_bicycle_quality_check_confirm_submit), ResourceUtils.getString(R.string.ok),
        ResourceUtils.getString(R.string.cancel), object : AlertView.ConfirmCallback {
        override fun onConfirm() {
          presenter.submit()
        }
      }, null)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        1 -> {
          presenter.restoreFromIntent(data)
        }
      }
    }
    // Refreshes whether or not the result was OK. Rows are then rebound from each item's qualified
    // value, so unqualified set only in the views reverts if the item was not changed.
    if (requestCode == 1) {
      adapter.notifyDataSetChanged()
    }
  }

  companion object Launcher {
    @JvmStatic
    fun start(context: Context, fromType: Int, bikeNums: List<String>, requestCode: Int) {
      val intent = Intent(context, BikeQualityCheckResultActivity::class.java)
      // The list travels as one JSON string, read back in init().
      intent.putExtra("bike_nums", JacksonUtils.toJson(bikeNums))
      intent.putExtra("from_type", fromType)
      // Int.MAX_VALUE means no result is expected
      if (requestCode != Int.MAX_VALUE) {
        (context as Activity).startActivityForResult(intent, requestCode)
      } else {
        // For any other request code the context must be an Activity, or the cast above fails.
        context.startActivity(intent)
      }
    }
  }
}
