/*
 * Lists staff for either a name search or a role, with paging through a tap-to-load footer. init
 * reads the launching Intent: a non-empty staffName extra calls presenter.search, and otherwise
 * presenter.selectTab receives the roleId extra, or -1 when it is absent. The presenter answers
 * through four callbacks. showStaff replaces the list, appendStaff adds a page, showLoadMore sets
 * the footer, and showEmpty swaps the list for a message. Tapping a row passes that item to
 * presenter.selectStaff.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.entity.dailywork.StaffOrRoleItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork.AddAssignedTaskWorkerPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.StaffOrRolePresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork.AddAssignedTaskWorkerListAdapter;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddAssignedTaskWorkerActivity extends BaseBackActivity implements StaffOrRolePresenter.StaffOrRoleView {
  @BindView(R.id.worker_list) ListView listView;
  @BindView(R.id.list_empty_msg) TextView listEmptyMsgTV;
  /**
   * Null until the first showLoadMore call inflates and attaches it.
   */
  private View footerView;

  private AddAssignedTaskWorkerListAdapter adapter;

  private StaffOrRolePresenter presenter;

  /**
   * The extra keys must match the ones init reads; each starter sets only one of them.
   */
  public static void startWithRoleId(Context context, int roleId) {
    AppMethodBeat.i(92747);
    Intent intent = new Intent(context, AddAssignedTaskWorkerActivity.class);
    intent.putExtra("roleId", roleId);
    context.startActivity(intent);
    AppMethodBeat.o(92747);
  }

  /**
   * An empty staffName fails the TextUtils.isEmpty test in init, so the screen falls back to
   * selectTab(-1).
   */
  public static void startWithStaffName(Context context, String staffName) {
    AppMethodBeat.i(92748);
    Intent intent = new Intent(context, AddAssignedTaskWorkerActivity.class);
    intent.putExtra("staffName", staffName);
    context.startActivity(intent);
    AppMethodBeat.o(92748);
  }

  @Override
  public void showStaff(List<StaffOrRoleItem> list) {
    AppMethodBeat.i(92751);
    adapter.updateSource(list);
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(92751);
  }

  @Override public void showLoadMore(boolean hasMore) {
    AppMethodBeat.i(92753);
    // the footer is created lazily on first use
    if (footerView == null) {
      // Inflated with no parent, so the footer's root layout parameters are not resolved against
      // the ListView.
      footerView = LayoutInflater.from(this).inflate(R.layout.business_bicycle_layout_footer_load_more, null);
      listView.addFooterView(footerView);
    }
    if (hasMore) {
      // A fresh listener replaces any earlier one each time; a tap fetches the next page through
      // presenter.loadStaff.
      footerView.setOnClickListener(new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
          AppMethodBeat.i(92746);
          ClickTracker.trackClick(v);
          presenter.loadStaff();
          AppMethodBeat.o(92746);
        }
      });
      ((TextView)footerView.findViewById(R.id.footview_tv)).setText(R.string.load_more);
    } else {
      ((TextView)footerView.findViewById(R.id.footview_tv)).setText(R.string.no_more);
      // Removing the listener means the no-more footer does nothing when tapped.
      footerView.setOnClickListener(null);
    }
    AppMethodBeat.o(92753);
  }

  @Override
  public void appendStaff(List<StaffOrRoleItem> list) {
    AppMethodBeat.i(92752);
    // Adds to the current rows via addSource, whereas showStaff calls updateSource.
    adapter.addSource(list);
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(92752);
  }

  @Override
  public void showEmpty(boolean empty) {
    AppMethodBeat.i(92754);
    // Exactly one of the message and the list is visible.
    listEmptyMsgTV.setVisibility(empty ? View.VISIBLE : View.GONE);
    listView.setVisibility(empty ? View.GONE : View.VISIBLE);
    AppMethodBeat.o(92754);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_add_assigned_task_worker;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(92749);
    super.init();
    ButterKnife.bind(this);

    // The adapter is attached before the presenter exists, so the first results have somewhere to
    // go.
    adapter = new AddAssignedTaskWorkerListAdapter();
    listView.setAdapter(adapter);

    presenter = new AddAssignedTaskWorkerPresenterImpl(this, this);
    String staffName = getIntent().getStringExtra("staffName");
    if (!TextUtils.isEmpty(staffName)) {
      presenter.search(staffName);
    } else {
      presenter.selectTab(getIntent().getIntExtra(
          "roleId", -1));
    }

    UbtReporter.onEvent(this, BosUbtEvents.bikeTaskChangeRoleDetailVisit);
    AppMethodBeat.o(92749);
  }

  @OnItemClick(R.id.worker_list)
  public void onItemClick(int pos) {
    AppMethodBeat.i(92750);
    // The cast assumes every row holds a StaffOrRoleItem.
    presenter.selectStaff((StaffOrRoleItem) adapter.getItem(pos));
    AppMethodBeat.o(92750);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
