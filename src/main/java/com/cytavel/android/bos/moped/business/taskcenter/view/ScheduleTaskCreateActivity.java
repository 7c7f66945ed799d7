/*
 * Shows a screen for creating a task of the integer type passed in the launch intent, with a list
 * of parking entries, a footer row, reason and dispatch-time rows and a confirm button. The
 * activity owns the views and the adapter and forwards every click to a BikeParkingPresenter
 * implementation chosen by task type. The presenter calls back through the BikeParkingView methods
 * to fill in the reason, the time and the button state, and to refresh the list. Text watchers on
 * each row write the typed dispatch count into that row's bean, and the presenter reads the beans
 * back through providerDataList.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GetBikeParkingListBean;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.CreateSiteDispatchPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.CreateSiteInOutDispatchPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.BikeParkingPresenter;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.views.HeaderFooterAdapter;
import com.cytavel.android.bos.moped.views.SimpleTextWatcher;
import com.cytavel.android.bos.publicbundle.util.DebouncedClickListener;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 创建任务(出入库任务、调度任务)
 */
public class ScheduleTaskCreateActivity extends BaseBackActivity implements BikeParkingPresenter.BikeParkingView {

  /**
   * Matches only an all-digit string, so "-5" or "12a" fail; the empty string also matches, which
   * is why callers check for empty input first.
   */
  private static final String INTEGER_PATTERN = "[0-9]*";
  private static final int MAX_BIKE_COUNT = 100;
  private static final int MIN_BIKE_COUNT = 0;
  private static final int MAX_TASK_COUNT = 10;
  public static final String TASK_TYPE_EXTRA = "task_type_extra";
  /**
   * Stored in a bean whenever its count field is empty or rejected, so a row with no valid count
   * holds -1.
   */
  private static final int DEFAULT_DISPATCH_COUNT = -1;
  private TextView tvReasonType;
  private TextView tvTaskReason;
  private TextView tvDispatchTime;
  private TextView tvConfirm;
  private RecyclerView rvTask;
  private View footView;

  private int taskType;

  private HeaderFooterAdapter<GetBikeParkingListBean> adapter;
  /**
   * Keyed by the EditText instance so that a recycled input view can drop the watcher added for
   * the row it showed before.
   */
  private HashMap<EditText, SimpleTextWatcher> textWatcherMap = new HashMap<>();
  private BikeParkingPresenter presenter;
  /**
   * Handles clicks on two views inside each list row; onBind tags both with the row's bean.
   */
  private View.OnClickListener reasonClickListener = new View.OnClickListener() {
    @Override
    @Instrumented
    public void onClick(View v) {
      AppMethodBeat.i(48772);
      ClickTracker.trackClick(v);
      // The activity's own reason layout has this same id but uses onViewClick and carries no tag,
      // so the instanceof check confines this branch to row views.
      if (v.getId() == R.id.ll_reason_layout && v.getTag() instanceof GetBikeParkingListBean) {
        GetBikeParkingListBean item = (GetBikeParkingListBean)v.getTag();
        presenter.removeParkingItem(item);
      } else if (v.getId() == R.id.operator_layout && v.getTag() instanceof GetBikeParkingListBean) {
        GetBikeParkingListBean item = (GetBikeParkingListBean)v.getTag();
        presenter.updateParkingItem(item);
      }
      AppMethodBeat.o(48772);
    }
  };

  /**
   * Attached to each row's tv_remove view and passes that row's bean to presenter.addParkingItem.
   */
  private View.OnClickListener removeClickListener = new View.OnClickListener() {
    @Override
    @Instrumented
    public void onClick(View v) {
      AppMethodBeat.i(48777);
      ClickTracker.trackClick(v);
      if (v.getTag() instanceof GetBikeParkingListBean) {
        GetBikeParkingListBean item = (GetBikeParkingListBean)v.getTag();
        presenter.addParkingItem(item);
      }
      AppMethodBeat.o(48777);
    }
  };

  /**
   * Shared by the reason row, the confirm button, the dispatch-time row and the footer, and acts
   * only on the ids it matches.
   */
  private DebouncedClickListener onViewClick = new DebouncedClickListener() {
    @Override
    public void onNoDoubleClick(View v) {
      AppMethodBeat.i(48778);
      int id = v.getId();
      if (id == R.id.ll_reason_layout) {
        presenter.loadParkingList();
      } else if (id == R.id.fl_add_station) {
        presenter.clearParkingList();
      } else if (id == R.id.tv_confirm_btn) {
        presenter.submitParking();
      } else if (id == R.id.dispatch_time_layout) {
        presenter.showParkingPicker(getSupportFragmentManager());
      }
      AppMethodBeat.o(48778);
    }
  };

  /**
   * The caller receives the outcome in its own onActivityResult under requestCode.
   */
  public static void launchForResult(Activity activity, int taskType, int requestCode) {
    AppMethodBeat.i(48780);
    Intent intent = new Intent(activity, ScheduleTaskCreateActivity.class);
    intent.putExtra(TASK_TYPE_EXTRA, taskType);
    activity.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(48780);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_moped_activity_schedule_create;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(48781);
    super.init();
    // With no extra the type falls back to 10, which then takes the default title and hint below.
    taskType = getIntent().getIntExtra(TASK_TYPE_EXTRA, 10);
    // Only task types 15 and 21 use CreateSiteDispatchPresenter; every other type, including the
    // default 10, uses CreateSiteInOutDispatchPresenter.
    if (taskType == 15 || taskType == 21) {
      presenter = new CreateSiteDispatchPresenter(this, this);
    } else {
      presenter = new CreateSiteInOutDispatchPresenter(this, this);
    }

    String titleText;
    String hintText;
    // initView must run before the switch, because tvConfirm and tvReasonType are assigned there;
    // the presenter is created before it because the adapter's bind code calls it.
    initView();
    presenter.onCreate();
    // Types 9 and 22 replace the confirm label. Types 15 and 21 keep the layout's label. Every
    // type not listed, such as 10, gets the default title and hint.
    switch (taskType) {
      case 9: {
        tvConfirm.setText(R.string.business_moped_confirm_create);
        titleText = getString(R.string.business_moped_create_station_out);
        hintText = getString(R.string.business_moped_schedule_out_reason);
        break;
      }
      case 15: {
        titleText = getString(R.string.business_moped_watcher_task);
        hintText = getString(R.string.business_moped_watcher_reason);
        break;
      }
      case 22: {
        tvConfirm.setText(R.string.business_moped_confirm_create);
        titleText = getString(R.string.business_moped_watcher_out_task);
        hintText = getString(R.string.business_moped_schedule_out_reason);
        break;
      }
      case 21: {
        titleText = getString(R.string.business_moped_watcher_depot_out_task);
        hintText = getString(R.string.business_moped_schedule_out_reason);
        break;
      }
      default: {
        titleText = getString(R.string.business_moped_create_station_in);
        hintText = getString(R.string.business_moped_schedule_in_reason);
        break;
      }
    }
    tvReasonType.setText(hintText);
    setTitle(titleText);
    AppMethodBeat.o(48781);
  }

  private void initFootView() {
    AppMethodBeat.i(48785);
    ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The footer is inflated unattached, and the explicit MATCH_PARENT width and WRAP_CONTENT
    // height set below give its size in the list.
    footView = LayoutInflater.from(this).inflate(R.layout.business_moped_foot_task_create_reason, rvTask, false);
    footView.setLayoutParams(layoutParams);
    footView.setOnClickListener(onViewClick);
    AppMethodBeat.o(48785);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(48786);
    super.onActivityResult(requestCode, resultCode, data);
    // The framework's argument order is regrouped here as data, requestCode, resultCode.
    presenter.onActivityResult(data, requestCode, resultCode);
    AppMethodBeat.o(48786);
  }

  private void initView() {
    AppMethodBeat.i(48783);
    // initFootView runs before rvTask is looked up, so the footer is inflated with a null parent
    // and relies on the layout params set there.
    initFootView();
    tvReasonType = findViewById(R.id.tv_reason_type);
    View llReason = findViewById(R.id.ll_reason_layout);
    tvTaskReason = findViewById(R.id.tv_task_reason);
    tvDispatchTime = findViewById(R.id.tv_dispatch_time);
    tvConfirm = findViewById(R.id.tv_confirm_btn);
    rvTask = findViewById(R.id.rv_task);
    llReason.setOnClickListener(onViewClick);
    tvConfirm.setOnClickListener(onViewClick);
    findViewById(R.id.dispatch_time_layout).setOnClickListener(onViewClick);

    adapter = new HeaderFooterAdapter<GetBikeParkingListBean>(this, R.layout.business_moped_item_create_io_schedule_task) {
      @Override
      public void onBind(final CommonViewHolder viewHolder, GetBikeParkingListBean item, int position) {
        AppMethodBeat.i(48774);
        // With exactly one body item the remove view is hidden, so the list cannot be emptied from
        // a row.
        viewHolder.getView(R.id.tv_remove).setVisibility(adapter.getBodyItemCount() == 1 ? View.GONE : View.VISIBLE);
        // Type 21 fills a placeholder with the bike amount only. Other types also pass the idle
        // count.
        if (taskType == 21) {
          viewHolder.setText(R.id.tv_station,
                  ScheduleTaskCreateActivity.this.getString(R.string.business_moped_station_park_number_placeholder, item.getBikeAmount()));
        } else {
          viewHolder.setText(R.id.tv_station,
                  ScheduleTaskCreateActivity.this.getString(R.string.business_moped_station_number_placeholder, item.getBikeAmount(), item.getIdelCount()));
        }

        viewHolder.setText(R.id.tv_park_name, item.getParkingName());
        viewHolder.setText(R.id.tv_operator_name, item.getAllotUserName() == null ? ResourceUtils.getString(R.string.business_moped_system_dispatch) : item.getAllotUserName());

        View llReason = viewHolder.getView(R.id.ll_reason_layout);
        llReason.setTag(item);
        llReason.setOnClickListener(reasonClickListener);
        View operatorLayout = viewHolder.getView(R.id.operator_layout);
        operatorLayout.setTag(item);
        operatorLayout.setOnClickListener(reasonClickListener);
        View tvRemove = viewHolder.getView(R.id.tv_remove);
        tvRemove.setTag(item);
        tvRemove.setOnClickListener(removeClickListener);
        // Type 15 rows hide the ll_1 block and get no count input or watcher.
        if (taskType == 15) {
          viewHolder.getView(R.id.ll_1).setVisibility(View.GONE);
          presenter.hideParking();
        } else {
          viewHolder.setText(R.id.tv_task_type, ScheduleTaskCreateActivity.this.getString(taskType == 10 ? R.string.business_moped_dispatch_in_number : R.string.business_moped_dispatch_out_number));
          final EditText editText = (EditText) viewHolder.getView(R.id.et_input);
          // Only counts from 1 to 100 are shown, so the default -1 or an out-of-range value such
          // as 150 appears blank.
          editText.setText(item.getDispatchNum() > MAX_BIKE_COUNT || item.getDispatchNum() <= MIN_BIKE_COUNT ? "" : String.valueOf(item.getDispatchNum()));
          // 复用的输入框先移除旧的监听
          if (textWatcherMap.containsKey(editText)) {
            editText.removeTextChangedListener(textWatcherMap.get(editText));
          }
          // The watcher looks up the row with getAdapterPosition when the text changes, not the
          // position passed to onBind.
          SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
              AppMethodBeat.i(48773);
              String input = s.toString().trim();
              if (!TextUtils.isEmpty(input)) {
                if (!isInteger(input)) {
                  // Clearing the text fires this watcher again with empty input, which takes the
                  // else branch below and stores -1 a second time.
                  editText.setText("");
                  adapter.getDataSource().get(viewHolder.getAdapterPosition()).setDispatchNum(DEFAULT_DISPATCH_COUNT);
                } else {
                  int inputNum = Integer.parseInt(input);
                  // For example, "0" fails the lower bound and "101" fails the upper bound, so
                  // both are cleared and stored as -1, while "42" is stored as 42.
                  if (inputNum > MAX_BIKE_COUNT || inputNum <= MIN_BIKE_COUNT) {
                    editText.setText("");
                    adapter.getDataSource().get(viewHolder.getAdapterPosition()).setDispatchNum(DEFAULT_DISPATCH_COUNT);
                  } else {
                    adapter.getDataSource().get(viewHolder.getAdapterPosition()).setDispatchNum(inputNum);
                  }
                  presenter.hideParking();
                }
              } else {
                adapter.getDataSource().get(viewHolder.getAdapterPosition()).setDispatchNum(DEFAULT_DISPATCH_COUNT);
                presenter.hideParking();
              }
              AppMethodBeat.o(48773);
            }
          };
          editText.addTextChangedListener(textWatcher);
          // The map keeps only the latest watcher per EditText, which the containsKey check above
          // removes on the next bind.
          textWatcherMap.put(editText, textWatcher);
        }
        AppMethodBeat.o(48774);
      }

      @Override
      public boolean onItemClick(View v, GetBikeParkingListBean item, int position) {
        return false;
      }
    };
    rvTask.setLayoutManager(new LinearLayoutManager(this));
    adapter.setFooterView(footView);
    rvTask.setAdapter(adapter);
    AppMethodBeat.o(48783);
  }

  public static boolean isInteger(String str) {
    AppMethodBeat.i(48784);
    Pattern pattern = Pattern.compile(INTEGER_PATTERN);
    // The result is held in a local so that AppMethodBeat.o runs before the return; each i call in
    // this class is paired with an o call on every exit path.
    boolean result = pattern.matcher(str).matches();
    AppMethodBeat.o(48784);
    return result;
  }

  @Override
  protected void onRightAction() {
    AppMethodBeat.i(48782);
    super.onRightAction();
    // The apply-list page is opened with false as its second argument, and a click is then logged
    // under CLICK_TASK_APPLY_LIST.
    TaskApplyListActivity.openPage(this, false);
    UbtUtil.trackClickButton(this, BosTrackingPoints.CLICK_TASK_APPLY_LIST);
    AppMethodBeat.o(48782);
  }

  /**
     * 设置调度理由
     */
    @Override
  public void setReasonText(String reasonText) {
      AppMethodBeat.i(48787);
    // Marking the view selected lets any selected-state styling in its layout apply once the
    // presenter has supplied a reason.
    tvTaskReason.setText(reasonText);
    tvTaskReason.setSelected(true);
      AppMethodBeat.o(48787);
    }

    @Override
  public void setDispatchTime(String disPatchTime) {
      AppMethodBeat.i(48788);
    tvDispatchTime.setText(disPatchTime);
      AppMethodBeat.o(48788);
    }

    @Override
  public void setButtonEnable(boolean enable) {
      AppMethodBeat.i(48790);
    // The presenter decides when the confirm button may be pressed; this only applies its
    // decision.
    tvConfirm.setEnabled(enable);
      AppMethodBeat.o(48790);
    }

    /**
     * 聚焦处理
     */
    @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Unlike the other methods, this passes the activity and focus flag to AppMethodBeat.at
    // instead of using i and o calls.
    AppMethodBeat.at(this, hasFocus);
  }

    @Override
  public void updateData() {
      AppMethodBeat.i(48789);
    // The footer, whose clicks reach onViewClick, is hidden once the list holds 10 or more
    // entries, which caps the list at 10 by that route.
    if (adapter.getDataSource().size() >= MAX_TASK_COUNT) {
      adapter.getFooterView().setVisibility(View.GONE);
    } else {
      if (adapter.getFooterView() != null) {
        adapter.getFooterView().setVisibility(View.VISIBLE);
      }
    }
    // A full refresh rebinds every row, which also updates each row's remove view for the new item
    // count.
    adapter.notifyDataSetChanged();
      AppMethodBeat.o(48789);
    }

    @Override
  public List<GetBikeParkingListBean> providerDataList() {
      AppMethodBeat.i(48791);
    // This is the same getDataSource call the row watchers write through, so the presenter reads
    // the dispatch counts the user entered.
    List<GetBikeParkingListBean> dataSource = adapter.getDataSource();
      AppMethodBeat.o(48791);
      return dataSource;
  }
}
