/*
 * Shows a task list for TaskCenterConstants.typeSecond in R.id.container, and reveals two header
 * actions only for users who hold the matching role. The create action opens a bottom sheet of
 * task types, and the chosen index picks the request code given to
 * ScheduleTaskCreateActivity.launchForResult. The taken action opens TransferTaskActivity. Each
 * method body sits between AppMethodBeat.i and AppMethodBeat.o calls that share one number.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.content.Context
import android.content.Intent
import android.view.View
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.TitleSheetDialog
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth
import com.cytavel.android.bos.moped.extension.UserInfoDelegate
import com.cytavel.android.bos.moped.extension.hasAnyRole
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_activity_old_task_center_my_manager.*

/**
 * @deprecated 3.61.0版本去除该入口
 */
@Deprecated("3.61.0版本去除该入口")
class OldMyManagerTaskActivity : BaseBackActivity() {

  override fun getContentView() = R.layout.business_moped_activity_old_task_center_my_manager

  companion object {

    fun openActivity(context: Context) {
      AppMethodBeat.i(57478)
      // This is a plain explicit intent with no extras, so init has nothing to read from the
      // intent.
      context.startActivity(Intent(context, OldMyManagerTaskActivity::class.java))
      AppMethodBeat.o(57478)
    }
  }

  // Each value equals the position of its title in the sheet list built in init: out-task is 0,
  // in-task is 1 and civic-manager scout is 2. If that list is reordered without changing these
  // values, the wrong request code is chosen.
  var TASK_OUT = 0
  val TASK_IN = 1
  val CITY_MANAGER_SCHEDULE = 2

  override fun init() {
    AppMethodBeat.i(57483)
    super.init()
    val fragment = TaskListFragment.newInstance(TaskCenterConstants.typeSecond)
    // Replace swaps out whatever fragment the container already holds instead of adding a second
    // one on top.
    FragmentTransactions.replace(this, fragment, fragment.toString(), R.id.container)
    // Both buttons keep their layout visibility unless the current user has the role checked for
    // that button.
    val userInfo by UserInfoDelegate()
    if (userInfo.hasAnyRole(ElectricBikeAuth.MaintUserRoleElectricTaskTakenCode.code)) {
      tvTaken.visibility = View.VISIBLE
    }
    if (userInfo.hasAnyRole(ElectricBikeAuth.MaintUserRoleElectricTaskArtificialDispatch.code)) {
      tvCreate.visibility = View.VISIBLE
    }
    tvCreate.setOnClickListener {
      AppMethodBeat.i(57480)
      ClickTracker.trackClick(it)
      // The titles must stay in this order, because the index constants above are matched against
      // their positions.
      val bottomDialog = TitleSheetDialog.newInstance(listOf(getString(R.string.business_moped_station_out_task),
              getString(R.string.business_moped_station_in_task),
              getString(R.string.business_moped_civic_manager_scout_task)))
      bottomDialog
              .setTitle(getString(R.string.business_moped_please_select_task_type))
              .setItemClickListener { title, index ->
                AppMethodBeat.i(57479)
                // The index picks the request code: 0 gives 9, 1 gives 10 and 2 gives 15, always
                // with 0 as the last argument. Any other index starts nothing, and the title is
                // not used.
                when (index) {
                  TASK_IN -> ScheduleTaskCreateActivity.launchForResult(this@OldMyManagerTaskActivity, 10, 0)
                  TASK_OUT -> ScheduleTaskCreateActivity.launchForResult(this@OldMyManagerTaskActivity, 9, 0)
                  CITY_MANAGER_SCHEDULE -> ScheduleTaskCreateActivity.launchForResult(this@OldMyManagerTaskActivity, 15, 0)
                }
                AppMethodBeat.o(57479)
              }
              .showDialog(supportFragmentManager)
      AppMethodBeat.o(57480)
    }
    tvTaken.setOnClickListener {
      AppMethodBeat.i(57481)
      ClickTracker.trackClick(it)
      TransferTaskActivity.launch(this@OldMyManagerTaskActivity)
      AppMethodBeat.o(57481)
    }
    AppMethodBeat.o(57483)
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    // Passes each focus change on to the method-trace library as well.
    AppMethodBeat.at(this, hasFocus)
  }
}
