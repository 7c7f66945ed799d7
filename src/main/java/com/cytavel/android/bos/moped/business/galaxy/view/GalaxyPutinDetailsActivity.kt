/*
 * Shows one batch, named by the "batchGuid" extra, as a row of counts and a filterable list of
 * bikes. init wires the list, the top bar, pull-to-refresh and four filter tabs, then asks
 * TaskDetailPresenter for data. The presenter answers through showDetails and showList.
 * showDetails fills the counts and then clicks the first tab in code, so each load resets the
 * filter to group 0. The four tab listeners keep exactly one tab selected at a time.
 */
package com.cytavel.android.bos.moped.business.galaxy.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.galaxy.model.response.TaskDetail
import com.cytavel.android.bos.moped.business.galaxy.model.response.TaskDetailItem
import com.cytavel.android.bos.moped.business.galaxy.presenter.inter.TaskDetailPresenter.TaskDetailView
import com.cytavel.android.bos.moped.business.galaxy.presenter.map.TaskDetailPresenter
import com.cytavel.android.bos.moped.extension.ExtensionHelper
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.extension.setVisibleOrGone
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_activity_electric_bike_put_in_detail.*
import java.util.Date

class GalaxyPutinDetailsActivity : BaseBackActivity(), TaskDetailView {

  /**
   * Built lazily on first use in init. Building it reads batchGuid, which starts that lazy value
   * too.
   */
  private val presenter: TaskDetailPresenter by lazy {
    AppMethodBeat.i(55612);
    val p = TaskDetailPresenter(this, this, batchGuid);
    AppMethodBeat.o(55612);
    return@lazy p
  }

  /**
   * Read once from the launching intent, under the same key that launch writes.
   */
  private val batchGuid by lazy {
    AppMethodBeat.i(55598);
    val s = intent.getStringExtra("batchGuid");
    AppMethodBeat.o(55598);
    return@lazy s
  }

  /**
   * Inflates the item layout for each row. Its data is replaced whole in showList.
   */
  private val adapter: AdapterImpl by lazy {
    AppMethodBeat.i(55596);
    val o = AdapterImpl(this, R.layout.business_moped_item_electric_bike_put_in_detail);
    AppMethodBeat.o(55596);
    return@lazy o
  }

  override fun getContentView(): Int {
    return R.layout.business_moped_activity_electric_bike_put_in_detail;
  }

  /**
   * Also stops the pull-to-refresh spinner, so a pull ends when the presenter reports that loading
   * is done.
   */
  override fun hideLoading() {
    AppMethodBeat.i(55620);
    super.hideLoading();
    srl_container.isRefreshing = false;
    AppMethodBeat.o(55620);
  }

  override fun init() {
    AppMethodBeat.i(55617);
    super.init();

    val manager = LinearLayoutManager(this);
    manager.orientation = LinearLayoutManager.VERTICAL;
    rv_electric_bike_list.layoutManager = manager;

    // Rows are separated by a divider drawn in the split colour.
    val c = DividerDecoration(
        1,
        ColorDrawable(ResourceUtils.getColor4(R.color.color_split)),
        1
    );
    rv_electric_bike_list.addItemDecoration(c);
    rv_electric_bike_list.adapter = adapter;

    // The top bar's right action reloads with refresh(true), like the first load, while the pull
    // gesture uses refresh(false). The meaning of the flag lies in the presenter.
    topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
      override fun onAction() {
        AppMethodBeat.i(55599);
        presenter.refresh(true);
        AppMethodBeat.o(55599);
      }
    });

    srl_container.setOnRefreshListener {
      AppMethodBeat.i(55600);
      // Shows the spinner explicitly. hideLoading clears it.
      srl_container.isRefreshing = true;
      presenter.refresh(false);
      AppMethodBeat.o(55600);
    };

    // Starts the close-lock button in its selected look. Nothing in this class clears it.
    tv_close_lock.isSelected = true;

    // Each tab asks the presenter for one group, numbered 0 to 3 in tab order, and then selects
    // only itself. A new tab would also have to be cleared in every other listener.
    ll_put_in_amount.setOnNoDoubleClickListener {
      AppMethodBeat.i(55602);
      presenter.showGroup(0);
      ll_put_in_amount.isSelected = true;
      ll_has_been_locked.isSelected = false;
      ll_not_locked.isSelected = false;
      ll_give_up_put_in.isSelected = false;
      AppMethodBeat.o(55602);
    };

    ll_has_been_locked.setOnNoDoubleClickListener {
      AppMethodBeat.i(55604);
      presenter.showGroup(1);
      ll_put_in_amount.isSelected = false;
      ll_has_been_locked.isSelected = true;
      ll_not_locked.isSelected = false;
      ll_give_up_put_in.isSelected = false;
      AppMethodBeat.o(55604);
    };

    ll_not_locked.setOnNoDoubleClickListener {
      AppMethodBeat.i(55606);
      presenter.showGroup(2);
      ll_put_in_amount.isSelected = false;
      ll_has_been_locked.isSelected = false;
      ll_not_locked.isSelected = true;
      ll_give_up_put_in.isSelected = false;
      AppMethodBeat.o(55606);
    };

    ll_give_up_put_in.setOnNoDoubleClickListener {
      AppMethodBeat.i(55608);
      presenter.showGroup(3);
      ll_put_in_amount.isSelected = false;
      ll_has_been_locked.isSelected = false;
      ll_not_locked.isSelected = false;
      ll_give_up_put_in.isSelected = true;
      AppMethodBeat.o(55608);
    };

    // Hands the close action to the presenter. The button is visible only when showDetails
    // receives showCloseBtn true.
    tv_close_lock.setOnNoDoubleClickListener {
      AppMethodBeat.i(55610);
      presenter.closeSectionBikes();
      AppMethodBeat.o(55610);
    };

    // The first load runs after every listener is set, so the callOnClick in showDetails reaches a
    // registered listener.
    presenter.refresh(true);
    AppMethodBeat.o(55617);
  }

  override fun onDestroy() {
    AppMethodBeat.i(55621);
    super.onDestroy();
    // Because presenter is lazy, reading it here creates it if init never ran.
    presenter.onDestroy();
    AppMethodBeat.o(55621);
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus);
    // Reports window focus changes to the Matrix trace library.
    AppMethodBeat.at(this, hasFocus);
  }

  override fun showDetails(
      basicInfo: CharSequence,
      details: TaskDetail,
      showCloseBtn: Boolean
  ) {
    AppMethodBeat.i(55618);
    tv_parking_info.text = basicInfo;
    tv_put_in_amount.text = details.operationCount.toString();
    tv_has_been_locked.text = details.closeCount.toString();
    tv_not_locked.text = details.openCount.toString();
    tv_give_up_put_in.text = details.abandonCount.toString();
    // Runs the first tab's listener, which calls showGroup(0) and moves the highlight back to that
    // tab.
    ll_put_in_amount.callOnClick();
    tv_close_lock.setVisibleOrGone(showCloseBtn);
    AppMethodBeat.o(55618);
  }

  override fun showList(bikes: List<TaskDetailItem>) {
    AppMethodBeat.i(55619);
    // Swaps in the new list and redraws every row.
    adapter.updateData(bikes);
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(55619);
  }

  private inner class AdapterImpl(
      context: Context,
      layoutId: Int
  ) : SingleTypeRecycleAdapter<TaskDetailItem>(context, layoutId) {

    override fun onBind(
        holder: CommonViewHolder?,
        item: TaskDetailItem?,
        position: Int
    ) {
      AppMethodBeat.i(55593);
      holder?.setText(R.id.tv_car_no, item?.bikeNo);
      holder?.setText(
          R.id.tv_put_in_time,
          item?.operationTime!!.let {
            if (it > 0) {
              DateTimeUtils.formatDate(
                  Date(it),
                  this@GalaxyPutinDetailsActivity.getString(R.string.put_in_time_format)
              )
            } else ""
          }
      );
      // Only operationStatus 1 shows the lock state. For example, status 1 with close false shows
      // item_unclose_lock with the view selected, while status 2 shows give_up and is not
      // selected.
      holder?.getView(R.id.tv_close_lock_status).let {
        if (it is TextView) {
          if (item?.operationStatus == 1) {
            it.setText(
                if (item.close) R.string.item_close_lock
                else R.string.item_unclose_lock
            );

            it.isSelected = !item.close;
          } else {
            it.isSelected = false;
            it.setText(R.string.give_up);
          }
        }
      };
      AppMethodBeat.o(55593);
    }

    /**
     * Returns false for every row click and does nothing else.
     */
    override fun onItemClick(
        view: View?,
        item: TaskDetailItem?,
        position: Int
    ): Boolean {
      AppMethodBeat.i(55592);
      AppMethodBeat.o(55592);
      return false
    }
  }

  companion object {

    /**
     * Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK to start an activity. An Activity context
     * keeps the new screen in its own task.
     */
    fun launch(context: Context, batchGuid: String) {
      AppMethodBeat.i(55591);
      val pairs = arrayOf("batchGuid" to batchGuid);
      val intent = Intent(context, GalaxyPutinDetailsActivity::class.java);
      if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      ExtensionHelper.putExtras(intent, *pairs);
      context.startActivity(intent);
      AppMethodBeat.o(55591);
    }
  }

}
