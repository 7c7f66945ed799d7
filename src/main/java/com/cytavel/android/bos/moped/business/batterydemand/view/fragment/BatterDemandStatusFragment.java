/*
 * Shows one tab of battery demand records for a single status code and manager type, both read
 * from the fragment arguments, with a BatteryDemandPresenter doing all loading. The presenter
 * pushes results back through the view callbacks: updateTaskList replaces the rows, addTaskList
 * appends a page, and onLoadFinish, onLoadMoreEnable and onShowEmptyView drive the pull list. For
 * status 1, each row's confirm-handover button opens a dialog of editable battery counts. Those
 * counts live in mBatteryList and are submitted with the row's guid. In the manager tab, a popup
 * also lets the user filter that status-1 list by a second status.
 */
package com.cytavel.android.bos.moped.business.batterydemand.view.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.batterydemand.adapter.BatteryDemandAdapter;
import com.cytavel.android.bos.moped.business.batterydemand.adapter.BatteryTaskAdapter;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.BatteryDemandStatusBean;
import com.cytavel.android.bos.moped.business.batterydemand.presenter.BatteryDemandListPresenter;
import com.cytavel.android.bos.moped.business.batterydemand.contract.BatteryDemandPresenter;
import com.cytavel.android.bos.moped.business.batterydemand.util.BatteryFilter;
import com.cytavel.android.bos.moped.business.batterydemand.util.BatteryHelper;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TagBean;
import com.cytavel.android.bos.moped.business.taskcenter.widget.TagSelectPopup;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class BatterDemandStatusFragment extends MopedFragmentBase
    implements DialogInterface.OnCancelListener, View.OnClickListener, BatteryDemandPresenter.BatteryDemandView,
    PullLoadRecyclerView.OnPullLoadMoreListener {

  /**
   * Argument key for the manager type, read into mManagerTab.
   */
  public static final String BATTERY_DEMAND_MANAGER_TYPE = "battery_demand_manager_type";

  /**
   * Argument key for the status code, read into mDoingType.
   */
  public static final String BATTERY_DEMAND_STATUS = "battery_demand_status";

  public static final int MANAGER_TYPE_DEMAND = 1;

  public static final int MANAGER_TYPE_MY_MANAGER = 2;

  private SingleTypeRecycleAdapter<BatteryDemandStatusBean.ListBean> adapter;

  private PullLoadRecyclerView recycler;

  private BatteryDemandPresenter mPresenter;

  private TextView tvAllCount;

  private MaterialDialog mDialog;

  private SingleTypeRecycleAdapter<AddBatteryBean> mHandOverAdapter;

  private RecyclerView mDialogRecyclerView;

  private EditText mHandOverEtDesc;

  /**
   * Status code from the arguments; it picks the row adapter in init and is passed on every
   * updateBatteryCount call.
   */
  private int mDoingType;

  /**
   * Index into the row adapter's data for the row whose handover dialog is open; the confirm
   * button reads the guid from it.
   */
  private int mCurrentHandOverPosition;

  /**
   * Batteries shown in the handover dialog, shared by the dialog adapter, its per-row text
   * watchers and the submit call, so the submitted counts are whatever was last typed.
   */
  private List<AddBatteryBean> mBatteryList = new ArrayList<>();

  private TagSelectPopup statusWindow;

  private TextView tvStatus;

  /**
   * Manager type from the arguments, MANAGER_TYPE_DEMAND or MANAGER_TYPE_MY_MANAGER.
   */
  private int mManagerTab;

  /**
   * Builds the handover dialog once; onClick only refills its list and shows it, so this must run
   * before any row button can be clicked.
   */
  private void initDialog() {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
    builder.backgroundColor(ResourceUtils.getColor(R.color.color_white_bg));
    mDialog = builder.customView(R.layout.business_moped_dialog_confirm_handover, true)
        .cancelable(true).build();

    // Cancelling the dialog reaches onCancel, which reloads the list.
    mDialog.setOnCancelListener(this);
    mDialogRecyclerView = mDialog.getCustomView().findViewById(R.id.recycler_view);
    mHandOverEtDesc = mDialog.getCustomView().findViewById(R.id.et_desc);
    TextView tvCount = mDialog.getCustomView().findViewById(R.id.tv_des_count);
    TextView tvConfirmButton = mDialog.getCustomView().findViewById(R.id.tv_confirm);
    // The counter shows the trimmed description length against 50 and starts at 0 of 50.
    tvCount.setText(ResourceUtils.getFormattedString(R.string.info_work_order_switch, 0, 50));
    mHandOverEtDesc.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Leading and trailing spaces are not counted, so "  ab " shows 2.
        int size = s.toString().trim().length();
        tvCount.setText(ResourceUtils.getFormattedString(R.string.info_work_order_switch, size, 50));
      }
    });

    mHandOverAdapter = new SingleTypeRecycleAdapter<AddBatteryBean>(
        getContext(), R.layout.business_moped_list_item_dialog_confirm_handover) {
      @Override
      public boolean onItemClick(View view, AddBatteryBean addBatteryBean, int pos) {
        return false;
      }

      @Override
      public void onBind(CommonViewHolder holder, final AddBatteryBean addBatteryBean, final int pos) {
        // Item views are recycled, so the watcher left by an earlier bind is taken from the tag
        // and removed. Otherwise, edits would also write to that earlier row's position.
        final EditText etNumber = (EditText) holder.getView(R.id.et_battery_count);
        if (etNumber.getTag() instanceof TextWatcher) {
          etNumber.removeTextChangedListener(((TextWatcher) etNumber.getTag()));
        }
        // The count is set before the new watcher is attached, so filling the field does not fire
        // afterTextChanged.
        holder.setText(R.id.tv_battery_version, addBatteryBean.getBatteryType())
            .setText(R.id.tv_battery_status, BatteryHelper.getBatteryTypeText(addBatteryBean.getBatteryStatus()))
            .setText(R.id.et_battery_count, String.valueOf(addBatteryBean.getBatteryAmount()));
        // Records the bound position on the item.
        addBatteryBean.setPosition(pos);
        TextWatcher changeListener = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          /**
           * 监听输入框变动设置具体数量
           * @param s
           */
          @Override
          public void afterTextChanged(Editable s) {

            // matches() must cover the whole trimmed text, so only a lone "0" is cleared; "05" or
            // "10" pass through. Clearing it fires this watcher again with empty text.
            if (s.toString().trim().matches("^0")) {
              etNumber.setText("");
            }

            // Empty text stores 0 rather than failing to parse; the zero is later caught by the
            // confirm check.
            if (!TextUtils.isEmpty(s)) {
              int num = DecimalUtils.parseIntValue(s.toString());
              mBatteryList.get(pos).setBatteryAmount(num);
            } else {
              mBatteryList.get(pos).setBatteryAmount(0);
            }
            // Hands the edited list back to the adapter on each change without notifying it, so
            // the visible rows are not rebound while typing.
            mHandOverAdapter.updateData(mBatteryList);
          }
        };
        etNumber.addTextChangedListener(changeListener);
        etNumber.setTag(changeListener);
      }
    };
    RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
    mDialogRecyclerView.setLayoutManager(manager);
    DividerDecoration decoration = new DividerDecoration(
        1, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)),
        1);
    mDialogRecyclerView.addItemDecoration(decoration);
    mDialogRecyclerView.setAdapter(mHandOverAdapter);

    tvConfirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Submission stops with a message when BatteryHelper.hasEmptyBattery reports a battery in
        // the list, which includes counts left at 0 by the watcher above.
        if (BatteryHelper.hasEmptyBattery(mBatteryList)) {
          showMessage(getString(R.string.battery_count_can_not_be_zero));
          return;
        }
        // The guid comes from the row adapter at the position saved in onClick. On success the
        // presenter is expected to call closeDialog.
        mPresenter.submitBatteries(adapter.getDataSource().get(mCurrentHandOverPosition).getGuid(),
            mBatteryList,
            mHandOverEtDesc.getText().toString().trim());
      }
    });
  }

  /**
   * 初始化状态数据
   * @return 返回状态列表
   */
  private List<TagBean> initStatusData() {
    // Four filter tags, each carrying one status code from 1 to 4. The true flag marks the first
    // tag, whose code is 1, as the initial choice.
    List<TagBean> statusList = new ArrayList<>(4);
    List<Integer> allTypes = new ArrayList<>();
    allTypes.add(1);
    List<Integer> installedTypes = new ArrayList<>();
    installedTypes.add(2);
    List<Integer> takeTypes = new ArrayList<>();
    takeTypes.add(3);
    List<Integer> doneTypes = new ArrayList<>();
    doneTypes.add(4);
    TagBean allStatus = new TagBean(ResourceUtils.getString(R.string.all), allTypes, true);
    TagBean installed = new TagBean(ResourceUtils.getString(R.string.ebike_battery_has_install), installedTypes);
    TagBean take = new TagBean(ResourceUtils.getString(R.string.ebike_battery_has_setout), takeTypes);
    TagBean done = new TagBean(ResourceUtils.getString(R.string.ebike_battery_has_arrive), doneTypes);

    statusList.add(allStatus);
    statusList.add(installed);
    statusList.add(take);
    statusList.add(done);
    return statusList;
  }

  private void initStatusFilter(View v) {
    List<TagBean> statusList = initStatusData();
    statusWindow = new TagSelectPopup(getContext(), statusList, statusList.get(0));
    statusWindow.setAnchorView(v);
    statusWindow.setDropDownGravity(Gravity.BOTTOM);
    statusWindow.setSelectedListener(new TagSelectPopup.TagSelectListener() {
      @Override
      public void selectedItem(TagBean tagBean) {

        // A tag without status codes is ignored, since only its first code is used.
        if (CollectionUtils.isEmpty(tagBean.getStatusType())) {
          return;
        }

        int tab = tagBean.getStatusType().get(0);
        // tvStatus is looked up only when the filter is set up in init, hence the null check.
        if (tvStatus != null) {
          tvStatus.setText(tagBean.getName());
        }
        mPresenter.selectTab(tab);
        // After the presenter switches to the chosen code, the list reloads with the same true
        // flag used for first display.
        mPresenter.updateBatteryCount(mDoingType, mManagerTab, true);
      }
    });
  }

  /**
   * status becomes mDoingType and type becomes mManagerTab when init reads the arguments.
   */
  public static BatterDemandStatusFragment newInstance(int status, int type) {
    Bundle bundle = new Bundle();
    bundle.putInt(BATTERY_DEMAND_STATUS, status);
    bundle.putInt(BATTERY_DEMAND_MANAGER_TYPE, type);
    BatterDemandStatusFragment statusFragment = new BatterDemandStatusFragment();
    statusFragment.setArguments(bundle);
    return statusFragment;
  }

  /**
   * A tap on a row body passes that row's guid to the presenter's keyword search.
   */
  private void onListItemClick(String guid) {
    mPresenter.searchKeyword(guid);
  }

  @Override
  public void addTaskList(List<BatteryDemandStatusBean.ListBean> data) {
    // Appends a loaded page; updateTaskList replaces the whole list instead.
    adapter.addData(data);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void closeDialog() {
    // After a successful handover, the dialog closes and the list reloads with the false flag, the
    // same one used by pull-to-refresh.
    mDialog.dismiss();
    mPresenter.updateBatteryCount(mDoingType, mManagerTab, false);
  }

  @Override
  protected void firstVisiableToUser() {
    super.firstVisiableToUser();
    mPresenter.updateBatteryCount(mDoingType, mManagerTab, true);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_moped_fragment_demand_status;
  }

  @Override
  protected void init(View mainView) {
    // The arguments are read first, because every later branch depends on mDoingType and
    // mManagerTab.
    super.init(mainView);
    Bundle bundle = getArguments();
    if (bundle != null) {
      mDoingType = bundle.getInt(BATTERY_DEMAND_STATUS);
      mManagerTab = bundle.getInt(BATTERY_DEMAND_MANAGER_TYPE);
    }
    recycler = mainView.findViewById(R.id.recycler);
    tvAllCount = mainView.findViewById(R.id.tv_all_count);
    // Pull-down refresh is on, while load-more stays off until the presenter turns it on through
    // onLoadMoreEnable.
    recycler.setPullRefreshEnable(true);
    recycler.setPushRefreshEnable(false);
    recycler.setOnPullLoadMoreListener(this);

    recycler.enableEmptyView();

    recycler.setEmptyMsg(getString(R.string.have_no_record));

    // Row adapters exist only for status codes 1, 2 and 3. Only status 1 rows get the handover
    // button wiring.
    if (mDoingType == 1) {
      adapter = new BatteryDemandAdapter(getContext(), R.layout.business_moped_list_item_battery_demand_doing) {

        @Override
        public boolean onItemClick(View view, BatteryDemandStatusBean.ListBean listBean, int pos) {
          onListItemClick(listBean.getGuid());
          return false;
        }

        @Override
        public void onBind(CommonViewHolder vh, BatteryDemandStatusBean.ListBean item, int pos) {
          super.onBind(vh, item, pos);
          TextView textView = (TextView) vh.getView(R.id.tv_confirm_handover);
          // The fragment handles the button click. The bound item, stamped with its position,
          // rides on the view tag, and onClick reads it back to know which row to hand over.
          textView.setOnClickListener(BatterDemandStatusFragment.this);
          item.setClickPosition(pos);
          textView.setTag(item);
        }
      };
    } else if (mDoingType == 2 || mDoingType == 3) {
      adapter = new BatteryTaskAdapter(getContext(),
          mDoingType, R.layout.business_moped_list_item_battery_demand_done) {
        @Override
        public boolean onItemClick(View view, BatteryDemandStatusBean.ListBean listBean, int pos) {
          onListItemClick(listBean.getGuid());
          return false;
        }
      };
    }

    recycler.setAdapter(adapter);

    mPresenter = new BatteryDemandListPresenter(getContext(), this);
    mPresenter.onCreate();

    initDialog();

    // The status filter exists only in the manager tab for status 1; in every other tab, tvStatus
    // stays null and statusWindow is never built.
    if (mManagerTab == MANAGER_TYPE_MY_MANAGER && mDoingType == 1) {
      tvStatus = mainView.findViewById(R.id.tv_status);
      tvStatus.setVisibility(View.VISIBLE);
      mainView.findViewById(R.id.tv_status_left).setVisibility(View.VISIBLE);
      tvStatus.setOnClickListener(this);
      initStatusFilter(tvStatus);
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    mPresenter.updateBatteryCount(mDoingType, mManagerTab, true);
  }

  @Override
  @Instrumented
  public void onClick(View v) {
    ClickTracker.trackClick(v);
    // The tag check guards the cast. The description is cleared and mBatteryList is replaced in
    // place, so the dialog adapter and its watchers keep using the same list object.
    if (v.getId() == R.id.tv_confirm_handover && v.getTag() instanceof BatteryDemandStatusBean.ListBean) {
      mHandOverEtDesc.setText("");
      BatteryDemandStatusBean.ListBean listBean = (BatteryDemandStatusBean.ListBean) v.getTag();
      mBatteryList.clear();
      // The dialog lists only the batteries BatteryFilter.filterSecondaryBatteries returns for
      // that row, not the row's full list.
      mBatteryList.addAll(BatteryFilter.filterSecondaryBatteries(listBean.getBatteryList()));
      mCurrentHandOverPosition = listBean.getClickPosition();
      mHandOverAdapter.updateData(mBatteryList);
      mHandOverAdapter.notifyDataSetChanged();
      mDialog.show();
    } else if (v.getId() == R.id.tv_status) {
      // Only tvStatus, which is set up together with statusWindow, ever reaches this branch.
      statusWindow.show();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mPresenter.onDestroy();
  }

  @Override
  public void onLoadFinish() {
    // Whichever indicator started the request, refresh or load-more, is stopped.
    if (recycler.isRefreshing()) {
      recycler.setRefreshing(false);
    }

    if (recycler.isLoadingMore()) {
      recycler.finishLoadMore();
    }
  }

  @Override
  public void onLoadMore() {
    mPresenter.loadData();
  }

  @Override
  public void onLoadMoreEnable(boolean enable) {
    // Both the has-more state and the push gesture follow the presenter's answer, so load-more
    // turns off once no more pages exist.
    recycler.setHasMore(enable);
    recycler.setPushRefreshEnable(enable);
  }

  @Override
  public void onRefresh() {
    mPresenter.updateBatteryCount(mDoingType, mManagerTab, false);
  }

  @Override
  public void onShowEmptyView(boolean isInit) {
    recycler.showEmptyView(isInit);
    // The total from the last updateTaskList is blanked with the empty view.
    tvAllCount.setText("");
  }

  @Override
  public void updateTaskList(BatteryDemandStatusBean toList) {
    // The header total comes from the response total, not the size of the list shown.
    tvAllCount.setText(ResourceUtils.getFormattedString(R.string.pull_ele_all_count, toList.getTotal()));
    adapter.updateData(toList.getList());
    adapter.notifyDataSetChanged();
  }

  @Override
  public void visiableToUser() {
    mPresenter.updateBatteryCount(mDoingType, mManagerTab, true);
  }
}
