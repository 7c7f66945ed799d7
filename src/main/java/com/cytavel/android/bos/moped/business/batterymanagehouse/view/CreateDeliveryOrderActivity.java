/*
 * Shows a paged, pull-to-refresh list of delivery orders from which the user ticks entries and
 * confirms them as one batch. The launch extras give the order type and depot guid to
 * CreateDeliveryOrderPresenter. The presenter loads pages and calls back through the
 * BatteryTaskView methods to fill or empty the list and to stop the loading indicators. A panel
 * opened from the title bar's right action sets a name keyword filter on the presenter. The chosen
 * flag is kept on each list bean, so confirming collects the guids of the beans that are ticked at
 * that moment.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDeliveryListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.CreateDeliveryOrderPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryTaskPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建出发订单
 *
 */
public class CreateDeliveryOrderActivity extends BaseBackActivity implements View.OnClickListener, BatteryTaskPresenter.BatteryTaskView, PullLoadRecyclerView.OnPullLoadMoreListener {
  /**
   * Intent extra keys shared by openCreateDeliveryOrderPage and initView; TYPE and DEPOT_GUID are
   * read back in initView, so renaming a key on one side only would break the handoff.
   */
  private static final String TYPE = "fromType";
  private static final String DEPOT_GUID = "depotGuid";
  private static final String DEPOT_NAME = "depotName";
  private PullLoadRecyclerView recyclerView;
  private TextView tvConfirm;
  private RelativeLayout driverLayout;
  private EditText etName;
  private LinearLayout layoutTitle;
  private BatteryTaskPresenter presenter;
  private SingleTypeRecycleAdapter adapter;

  /**
   * Entry point for other screens: packs fromType, depotGuid and depotName into the intent extras
   * under the keys above and starts this activity.
   */
  public static void openCreateDeliveryOrderPage(Context context, int fromType, String depotGuid, String depotName) {
    AppMethodBeat.i(41290);
    Intent intent = new Intent(context, CreateDeliveryOrderActivity.class);
    intent.putExtra(TYPE, fromType);
    intent.putExtra(DEPOT_GUID, depotGuid);
    intent.putExtra(DEPOT_NAME, depotName);
    context.startActivity(intent);
    AppMethodBeat.o(41290);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_moped_activity_create_delivery_order;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(41291);
    super.init();
    initView();
    AppMethodBeat.o(41291);
  }

  @Override
  protected void onRightAction() {
    AppMethodBeat.i(41293);
    super.onRightAction();
    // The right action opens the keyword filter panel; onClick hides it again for cancel, the
    // blank area, reset and submit.
    driverLayout.setVisibility(View.VISIBLE);
    AppMethodBeat.o(41293);
  }

  @Override
  public void onLoadActionFinished() {
    AppMethodBeat.i(41295);
    // Both indicators are checked because either a pull-down refresh or a push-up load may have
    // started the request that just ended.
    if (recyclerView.isRefreshing()) {
      recyclerView.setRefreshing(false);
    }
    if (recyclerView.isLoadingMore()) {
      recyclerView.finishLoadMore();
    }
    AppMethodBeat.o(41295);
  }

  @Override
  public void updateTaskList(List<BatteryDeliveryListBean.ListBean> tasks, boolean isAdd) {
    AppMethodBeat.i(41294);
    if (isAdd) {
      adapter.updateData(tasks);
    } else {
      adapter.addData(tasks);
    }
    // The whole list is redrawn after either branch, so new rows and their chosen icons show at
    // once.
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(41294);
  }

  @Override
  public void onListEmptyStateChange(boolean isEmpty) {
    AppMethodBeat.i(41297);
    if (isEmpty) {
      // On an empty result the old rows are also dropped, so getBeanGuid cannot pick up stale
      // ticked beans; the column header is hidden together with the list.
      adapter.clearDataSource();
      adapter.notifyDataSetChanged();
      layoutTitle.setVisibility(View.GONE);
    } else {
      layoutTitle.setVisibility(View.VISIBLE);
    }
    recyclerView.setEmptyState(isEmpty);
    AppMethodBeat.o(41297);
  }

  @Override
  public void onLoadMoreEnable(boolean isEnable) {
    AppMethodBeat.i(41296);
    // Turns paging in the list on or off, as the presenter decides whether more pages remain.
    recyclerView.setHasMore(isEnable);
    AppMethodBeat.o(41296);
  }

  @Override
  public void onRefresh() {
    AppMethodBeat.i(41298);
    // A pull-down reloads through loadTaskList, while a push-up in onLoadMore below asks for the
    // next page through loadMoreTasks.
    presenter.loadTaskList();
    AppMethodBeat.o(41298);
  }

  @Override
  public void onLoadMore() {
    AppMethodBeat.i(41299);
    presenter.loadMoreTasks();
    AppMethodBeat.o(41299);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  private void initView() {
    AppMethodBeat.i(41292);
    recyclerView = (PullLoadRecyclerView) findViewById(R.id.delivery_recycler);
    tvConfirm = (TextView) findViewById(R.id.tv_confirm);
    driverLayout = (RelativeLayout) findViewById(R.id.layout_driver);
    layoutTitle = (LinearLayout) findViewById(R.id.layout_title);
    // The time tag and time views in the activity layout are hidden on this screen; only the item
    // rows show a time.
    findViewById(R.id.tv_time_tag).setVisibility(View.GONE);
    findViewById(R.id.tv_time).setVisibility(View.GONE);
    etName = (EditText) findViewById(R.id.et_name);
    tvConfirm.setOnClickListener(this);
    findViewById(R.id.tv_cancel).setOnClickListener(this);
    findViewById(R.id.tv_reset).setOnClickListener(this);
    findViewById(R.id.layout_blank).setOnClickListener(this);
    findViewById(R.id.tv_submit).setOnClickListener(this);
    // These defaults apply only if there is no intent: type 0 and an empty depot guid. With an
    // intent, a missing TYPE extra falls back to CREATE_OUT, and a missing depot extra gives null.
    String depotGuid = "";
    int fromType = 0;
    if (getIntent() != null) {
      fromType = getIntent().getIntExtra(TYPE, NewDeliveryType.CREATE_OUT.getDeliveryType());
      depotGuid = getIntent().getStringExtra(DEPOT_GUID);
    }
    // The presenter is assigned only here, which is why onResume checks it for null.
    presenter = new CreateDeliveryOrderPresenter(this, this, fromType, depotGuid);
    recyclerView.initLayout();
    recyclerView.setPullRefreshEnable(true);
    recyclerView.setPushRefreshEnable(true);
    recyclerView.setOnPullLoadMoreListener(this);
    // Rows are separated by a divider of size 1 in the color_f5f5f5 shade.
    DividerDecoration dividerDecoration = new DividerDecoration(LinearLayout.VERTICAL, new ColorDrawable(ResourceUtils.getColor(R.color.color_f5f5f5)), 1);
    recyclerView.addItemDecoration(dividerDecoration);
    adapter = new SingleTypeRecycleAdapter<BatteryDeliveryListBean.ListBean>(this, R.layout.business_moped_item_battery_delivery_choose) {
      @Override
      public void onBind(CommonViewHolder holder, BatteryDeliveryListBean.ListBean bean, int position) {
        AppMethodBeat.i(41286);
        // Each row shows its creation time in the order date format and the type name that
        // NewDeliveryType looks up for its delivery type.
        holder.setText(R.id.tv_time, DateTimeUtils.formatTime(bean.getCreateDate(), CreateDeliveryOrderActivity.this.getString(R.string.order_detail_item_date_time_format)))
            .setText(R.id.tv_type, NewDeliveryType.getName(bean.getDeliveryType()));
        ImageView imageView = (ImageView) holder.getView(R.id.iv_choose);
        imageView.setImageResource(bean.isChosen() ? R.drawable.business_moped_icon_chosen_circular : R.drawable.business_moped_icon_chosen_circular_grey);
        // The tick icon carries its bean as a tag and sends taps to this activity's onClick, which
        // flips that bean's chosen flag directly.
        imageView.setOnClickListener(CreateDeliveryOrderActivity.this);
        imageView.setTag(bean);
        AppMethodBeat.o(41286);
      }

      @Override
      public boolean onItemClick(View view, BatteryDeliveryListBean.ListBean bean, int position) {
        AppMethodBeat.i(41285);
        // A tap elsewhere on a row does not toggle anything here; it hands the bean to the
        // presenter's selectTaskItem.
        presenter.selectTaskItem(bean);
        AppMethodBeat.o(41285);
        return false;
      }
    };
    recyclerView.setAdapter(adapter);
    recyclerView.setEmptyMsg(R.string.msg_empty_list);
    AppMethodBeat.o(41292);
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    AppMethodBeat.i(41301);
    ClickTracker.trackClick(view);
    int id = view.getId();
    if (id == R.id.tv_confirm) {
      // A confirmation dialog opens only when at least one row is ticked; otherwise a toast asks
      // the user to choose one.
      if (!CollectionUtils.isEmpty(getBeanGuid())) {
        showAlert("", ResourceUtils.getString(R.string.confirm_hand_over_chosen_order), "", true);
      } else {
        toast(getString(R.string.please_choose_one));
      }
    } else if (id == R.id.tv_cancel || id == R.id.layout_blank) {
      driverLayout.setVisibility(View.GONE);
      SystemUtils.hideSoftInput(this);
    } else if (id == R.id.tv_reset) {
      // Reset clears both the text box and the presenter's keyword before closing the panel.
      etName.setText("");
      presenter.setTaskKeyword("");
      driverLayout.setVisibility(View.GONE);
      SystemUtils.hideSoftInput(this);
    } else if (id == R.id.tv_submit) {
      // Submit passes the typed text as the filter keyword, even when it is empty.
      presenter.setTaskKeyword(etName.getText().toString());
      driverLayout.setVisibility(View.GONE);
      SystemUtils.hideSoftInput(this);
    } else if (id == R.id.iv_choose) {
      ImageView imageView = (ImageView) view;
      BatteryDeliveryListBean.ListBean bean = (BatteryDeliveryListBean.ListBean) imageView.getTag();
      int resource;
      // The flag and the icon are swapped in place without notifying the adapter, so only this row
      // changes. For example, tapping a grey icon on an unchosen bean shows the filled icon, and
      // the bean then counts in getBeanGuid.
      if (bean.isChosen()) {
        resource = R.drawable.business_moped_icon_chosen_circular_grey;
        bean.setChosen(false);
      } else {
        resource = R.drawable.business_moped_icon_chosen_circular;
        bean.setChosen(true);
      }
      imageView.setImageResource(resource);
    }
    AppMethodBeat.o(41301);
  }

  private List<String> getBeanGuid() {
    AppMethodBeat.i(41302);
    // Walks the adapter's whole data source, including all loaded pages, and returns the guids of
    // chosen beans in list order; an empty result means nothing is ticked.
    List<String> chosenList = new ArrayList<>();
    for (int i = 0; i < adapter.getDataSource().size(); i++) {
      BatteryDeliveryListBean.ListBean bean = (BatteryDeliveryListBean.ListBean) adapter.getDataSource().get(i);
      if (bean.isChosen()) {
        chosenList.add(bean.getGuid());
      }
    }
    AppMethodBeat.o(41302);
    return chosenList;
  }

  @Override
  public void showAlert(String title, String content, String orderGuid, boolean cancelable) {
    AppMethodBeat.i(41303);
    // On confirm, the chosen guids are read again from the beans and passed to the presenter's
    // setStatusFilter; the cancel button gets no listener.
    showAlert("", content, orderGuid, getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmListener() {
      @Override
      public void onConfirm() {
        AppMethodBeat.i(41289);
        presenter.setStatusFilter(getBeanGuid());
        AppMethodBeat.o(41289);
      }
    }, null);
    AppMethodBeat.o(41303);
  }

  @Override
  protected void onResume() {
    AppMethodBeat.i(41300);
    super.onResume();
    // Guards against a resume before initView has assigned the presenter.
    if (presenter != null) {
      presenter.onResume();
    }
    AppMethodBeat.o(41300);
  }
}
