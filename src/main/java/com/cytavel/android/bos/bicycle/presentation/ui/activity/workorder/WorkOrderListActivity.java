/*
 * Shows the work-order list of one user, identified by the intent extras userGuid and userName
 * that start puts in. start also reports a random-member homepage visit through UbtReporter. init
 * binds the views, fills the tips line and a title containing the user's name, and puts a fragment
 * built for that user's guid into fl_content. The right top-bar action opens InputCodeActivity
 * with request code 1001. A successful result with that code opens the maintenance history for the
 * returned bike number.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainHistoryActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.workorder.WorkOrderListFragmentBase;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderListActivity
  extends BaseBackActivity
{
  /**
   * Bound by ButterKnife.bind in init and filled there with the formatted work-order tips text.
   */
  @BindView(2131429675)
  TextView tvTips;
  
  /**
   * Both extras are stored as given; init reads them back, getting null for any value passed as
   * null.
   */
  public static void start(Context context, String userGuid, String userName)
  {
    AppMethodBeat.i(94480);
    Intent intent = new Intent(context, WorkOrderListActivity.class);
    intent.putExtra("userGuid", userGuid);
    intent.putExtra("userName", userName);
    context.startActivity(intent);
    UbtReporter.onEvent(context, BosUbtEvents.randomMemberHomepageVisit);
    AppMethodBeat.o(94480);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_bicycle_activity_work_order_list;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(94481);
    super.init();
    // Must come before tvTips is used, since the field stays null until it is bound.
    ButterKnife.bind(this);
    this.tvTips.setText(ResourceUtils.getFormattedString(R.string.work_order_tips, new Object[] { Integer.valueOf(3) }));
    Intent intent = getIntent();
    String title = getString(R.string.title_work_order_center_other, new Object[] { intent.getStringExtra("userName") });
    setTitle(title);
    // Reads the extra from getIntent again instead of the local intent; both calls give the same
    // extras.
    WorkOrderListFragmentBase fragment = WorkOrderListFragmentBase.newInstanceByUser(getIntent().getStringExtra("userGuid"));
    // The fragment's own tag field is used as the transaction tag.
    FragmentTransactions.replace(this, fragment, fragment.tag, R.id.fl_content);
    AppMethodBeat.o(94481);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    AppMethodBeat.i(94483);
    super.onActivityResult(requestCode, resultCode, data);
    // Runs only for RESULT_OK and request code 1001, the code sent in onRightAction. data is
    // read without a null check, so such a result must carry "bikeNo".
    if ((resultCode == Activity.RESULT_OK) && (requestCode == 1001))
    {
      String bikeNo = data.getStringExtra("bikeNo");
      MaintainHistoryActivity.start(this, new MaintainRecordJumpParcel(bikeNo));
    }
    AppMethodBeat.o(94483);
  }
  
  @Override
  protected void onRightAction()
  {
    AppMethodBeat.i(94482);
    // 1001 must equal the request code checked in onActivityResult, or the returned bike number is
    // ignored.
    InputCodeActivity.start(this, 3, 1001);
    AppMethodBeat.o(94482);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // The tracing library is told about the focus change after the base class has handled it.
    AppMethodBeat.at(this, hasFocus);
  }
}
