/*
 * Runs the screen for applying a dispatch task, where the user builds a list of parking spots and
 * types a bike count for each one. The integer task type from the launching intent (10 if missing)
 * sets the title, the row labels and which BikeParkingListPresenter implementation runs the
 * screen: 19 and 20 each get their own presenter, and every other type gets the station one. The
 * presenter holds the list logic. It calls back through the BikeParkingListView methods at the
 * bottom to read the adapter's live list, refresh the rows, set the reason text and enable or
 * disable the confirm button. Each row writes its typed count straight into its bean, and -1 means
 * no valid count.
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
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GetBikeParkingListBean;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.StationSelectPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.DepotSelectPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.RecycleAreaPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.BikeParkingListPresenter;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.views.HeaderFooterAdapter;
import com.cytavel.android.bos.moped.views.SimpleTextWatcher;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * * 申请调度单页面
 * 1. 选择调度站点
 * 2. 选择调度原因
 * 3. 选择调度数目
 */

public class TaskApplyActivity extends BaseBackActivity implements View.OnClickListener, BikeParkingListPresenter.BikeParkingListView {
    /**
     * Matches zero or more digits, so it also matches the empty string. That is why
     * afterTextChanged checks for emptiness before calling isInteger.
     */
    private static final String INTEGER_PATTERN = "[0-9]*";

    /**
     * Stored in a bean when its field is empty or invalid. It lies outside the accepted range, so
     * a rebound row with this value shows an empty field.
     */
    private static final int DEFAULT_DISPATCH_COUNT = -1;
    /**
     * Together with MIN_BIKE_COUNT this sets the accepted range: the lower bound is excluded and
     * the upper bound is included, so valid counts are 1 to 100.
     */
    private static final int MAX_BIKE_COUNT = 100;
    private static final int MIN_BIKE_COUNT = 0;
    /**
     * When the list holds this many spots or more, updateData hides the add-spot footer.
     */
    private static final int MAX_TASK_COUNT = 10;

    private TextView tvReasonType;
    private TextView tvTaskReason;
    private TextView tvConfirm;

    private ViewStub vsApplyGuide;

    private RecyclerView rvTask;

    private HeaderFooterAdapter<GetBikeParkingListBean> adapter;

    private View footView;

    public static final String TASK_TYPE_EXTRA = "task_type_extra";

    private int taskType;

    private BikeParkingListPresenter presenter;

    /**
     * Keeps the watcher last attached to each recycled EditText so onBind can detach it before
     * adding a new one. Without this, a reused field would collect watchers from earlier binds,
     * and each one would write into the data source.
     */
    private HashMap<EditText, SimpleTextWatcher> textWatcherMap = new HashMap<>();

    /**
     * Builds the footer row shown below the list. Its width is set explicitly to match the parent,
     * and its clicks go to this activity's onClick.
     */
    private void initFootView() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footView = LayoutInflater.from(this).inflate(R.layout.business_moped_foot_task_add_apply, rvTask, false);
        ((TextView) footView.findViewById(R.id.tv_add_tip)).setText(getString(R.string.business_moped_foot_location_tip));
        footView.setLayoutParams(layoutParams);
        footView.setOnClickListener(this);
    }

    private void initTaskApplyGuide() {
        // The guide appears only while this preference flag is false. The flag is written right
        // after the guide is inflated, so it does not appear on later visits even if the user
        // never tapped the dismiss button.
        boolean isAlready = PreferenceUtil.getMaintainPrefs(this).getBoolean("moped_key_task_apply_history_guid", false);
        if (isAlready) {
            return;
        }
        // A ViewStub can be inflated only once. The early return keeps this line from running
        // again.
        View guideView = vsApplyGuide.inflate();
        TextView tvGuid=(TextView)guideView.findViewById(R.id.tv_know);
        tvGuid.setOnClickListener(v -> guideView.setVisibility(View.GONE));
        PreferenceUtil.getMaintainEditor(this).putBoolean("moped_key_task_apply_history_guid", true).commit();


    }

    private void initView() {
        initFootView();
        tvReasonType = (TextView) findViewById(R.id.tv_reason_type);
        vsApplyGuide = (ViewStub) findViewById(R.id.vs_apply_guide);
        View ll_reason_layout = findViewById(R.id.ll_reason_layout);
        tvTaskReason = (TextView) findViewById(R.id.tv_task_reason);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm_btn);
        rvTask = (RecyclerView) findViewById(R.id.rv_task);
        ll_reason_layout.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Each body row binds one parking-spot bean. The footer is added separately through
        // setFooterView.
        adapter = new HeaderFooterAdapter<GetBikeParkingListBean>(TaskApplyActivity.this, R.layout.business_moped_item_task_apply) {
            @Override
            public void onBind(CommonViewHolder holder, GetBikeParkingListBean bean, int position) {
                // The remove button is hidden when the list holds a single spot, so the last
                // remaining row shows no remove action.
                holder.getView(R.id.tv_remove).setVisibility(adapter.getBodyItemCount() == 1 ? View.GONE : View.VISIBLE);

                int tvStationResId;
                String stationNumber;
                // Types 19 and 20 show only the bike amount. Every other type also shows the idle
                // count.
                if (taskType == 19
                    || taskType == 20) {
                    tvStationResId = R.id.tv_station;
                    stationNumber = getString(R.string.business_moped_station_park_number_placeholder, bean.getBikeAmount());
                } else {
                    tvStationResId = R.id.tv_station;
                    stationNumber = getString(R.string.business_moped_station_number_placeholder, bean.getBikeAmount(), bean.getIdelCount());
                }
                holder.setText(tvStationResId, stationNumber);

                holder.setText(R.id.tv_park_name, bean.getParkingName());
                final View llReasonLayout = holder.getView(R.id.ll_reason_layout);
                llReasonLayout.setTag(bean);
                llReasonLayout.setOnClickListener(reasonClickListener);
                final View remove = holder.getView(R.id.tv_remove);

                remove.setTag(bean);
                remove.setOnClickListener(removeClickListener);

                // Type 10 gets the dispatch-in label, and every other type gets the dispatch-out
                // label.
                holder.setText(R.id.tv_task_type, taskType == 10 ? getString(R.string.business_moped_dispatch_in_number) : getString(R.string.business_moped_dispatch_out_number));

                EditText et_input = (EditText) holder.getView(R.id.et_input);
                // Any value outside 1 to 100, including the -1 default, is shown as an empty
                // field.
                et_input.setText((bean.getDispatchNum() > MAX_BIKE_COUNT || bean.getDispatchNum() <= MIN_BIKE_COUNT) ? "" : String.valueOf(bean.getDispatchNum()));
                if (textWatcherMap.containsKey(et_input)) {
                    et_input.removeTextChangedListener(textWatcherMap.get(et_input));
                }
                SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Traces: "25" stores 25. "0" or "150" clears the field and stores -1.
                        // "abc" also clears the field and stores -1. Clearing the field fires this
                        // watcher again with an empty string, which stores -1 once more and calls
                        // hideParkingList.
                        String str = s.toString().trim();
                        if (!TextUtils.isEmpty(str)) {
                            if (!isInteger(str)) {
                                et_input.setText("");
                                // The position is read when the edit happens, not captured at bind
                                // time, so the value goes to the bean at the row's current place.
                                getDataSource().get(holder.getAdapterPosition()).setDispatchNum(DEFAULT_DISPATCH_COUNT);
                            } else {
                                int dispatchNum = Integer.parseInt(str);
                                // only counts within (MIN_BIKE_COUNT, MAX_BIKE_COUNT] are accepted
                                if (dispatchNum > MAX_BIKE_COUNT || dispatchNum <= MIN_BIKE_COUNT) {
                                    et_input.setText("");
                                    getDataSource().get(holder.getAdapterPosition()).setDispatchNum(DEFAULT_DISPATCH_COUNT);
                                } else {
                                    getDataSource().get(holder.getAdapterPosition()).setDispatchNum(dispatchNum);
                                }
                                // Runs after every digit-only entry, whether or not the count fell
                                // in range.
                                presenter.hideParkingList();
                            }
                        } else {
                            getDataSource().get(holder.getAdapterPosition()).setDispatchNum(DEFAULT_DISPATCH_COUNT);
                            presenter.hideParkingList();
                        }
                    }
                };
                et_input.addTextChangedListener(simpleTextWatcher);
                textWatcherMap.put(et_input, simpleTextWatcher);
            }

            @Override
            public boolean onItemClick(View view, GetBikeParkingListBean bean, int position) {
                return false;
            }
        };
        rvTask.setLayoutManager(new LinearLayoutManager(this));
        adapter.setFooterView(footView);
        rvTask.setAdapter(adapter);
    }


    /**
     * Compiles the pattern on each call. A string of digits only, or an empty string, returns
     * true.
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile(INTEGER_PATTERN);
        return pattern.matcher(str).matches();
    }


    /**
     * Starts the screen for a result so the caller's onActivityResult gets the outcome. It also
     * records a tracking click.
     */
    public static void launchForResult(Activity activity, int taskType, int requestCode) {
        Intent intent = new Intent(activity, TaskApplyActivity.class);
        intent.putExtra(TASK_TYPE_EXTRA, taskType);
        activity.startActivityForResult(intent, requestCode);
        UbtUtil.trackClickButton(MopedApp.getInstance(), BosTrackingPoints.platformKey80);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_task_apply;
    }

    @Override
    protected void init() {
        super.init();
        // If the extra is missing, the type becomes 10, which falls to the default station branch
        // below.
        taskType = getIntent().getIntExtra(TASK_TYPE_EXTRA, 10);
        initView();
        initTaskApplyGuide();

        String title;
        String fromScheduleOutReason = getString(R.string.business_moped_schedule_out_reason);

        tvConfirm.setText(R.string.business_moped_apply_task_commit);
        topBar.setRightAction(R.string.business_moped_apply_station_out_task_history);
        topBar.setRightActionColor(R.color.color_0084FF);

        switch (taskType) {
            case 19:
                title = getString(R.string.business_moped_apply_depot_schedule_out);
                presenter = new DepotSelectPresenter(this, this);
                break;
            case 20:
                title = getString(R.string.business_moped_apply_recycle_area_schedule_out);
                presenter = new RecycleAreaPresenter(this, this);
                break;
            default:
                title = getString(R.string.business_moped_apply_station_out_task);
                presenter = new StationSelectPresenter(this, this);
                break;
        }
        tvReasonType.setText(fromScheduleOutReason);
        setTitle(title);
        // The presenter starts only after initView has created the adapter, because its callbacks
        // such as providerDataList and updateData use that adapter.
        presenter.onCreate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the presenter, with the data moved to the first argument.
        presenter.onActivityResult(data, requestCode, resultCode);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Routes clicks by view id. Ids that match none of these branches are ignored.
        if (v.getId() == R.id.ll_reason_layout) {
            presenter.submitParking();
        } else if (v.getId() == R.id.fl_add_station) {
            presenter.loadParkingList();
        } else if (v.getId() == R.id.tv_confirm_btn) {
            presenter.clearParkingItems();
        }
    }

    @Override
    protected void onRightAction() {
        super.onRightAction();
        TaskApplyListActivity.openPage(this, false);
        UbtUtil.trackClickButton(this, BosTrackingPoints.applyTaskHistoryClick);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change to the Matrix trace library's AppMethodBeat after the normal
        // handling.
        AppMethodBeat.at(this, hasFocus);
    }


    /**
     * One listener is shared by every row's reason layout. It finds its bean through the tag set
     * in onBind, and ignores views whose tag is not a GetBikeParkingListBean.
     */
    private View.OnClickListener reasonClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            if (v.getTag() instanceof GetBikeParkingListBean) {
                GetBikeParkingListBean getBikeParkingListBean = (GetBikeParkingListBean) v.getTag();
                presenter.removeParkingItem(getBikeParkingListBean);
            }
        }
    };

    /**
     * One listener is shared by every row's remove button and works the same way as
     * reasonClickListener. It finds its bean through the tag that onBind sets on the button.
     */
    private View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            if (v.getTag() instanceof GetBikeParkingListBean) {
                GetBikeParkingListBean getBikeParkingListBean = (GetBikeParkingListBean) v.getTag();
                presenter.addParkingItem(getBikeParkingListBean);
            }
        }
    };

    @Override
    public List<GetBikeParkingListBean> providerDataList() {
        return adapter.getDataSource();
    }

    @Override
    public void setButtonEnable(boolean isEnable) {
        // The presenter decides when confirming is allowed. This method only passes that decision
        // to the button.
        tvConfirm.setEnabled(isEnable);
    }

    @Override
    public void setReasonText(String businessMoped) {
        tvTaskReason.setText(businessMoped);
        tvTaskReason.setSelected(true);
    }

    @Override
    public void updateData() {
        // With 10 or more spots the add footer is hidden, and with fewer it is shown. A full
        // notifyDataSetChanged then rebinds every row, which swaps each field's watcher through
        // textWatcherMap.
        if (adapter.getDataSource().size() >= MAX_TASK_COUNT) {
            adapter.getFooterView().setVisibility(View.GONE);
        } else if (adapter.getFooterView() != null) {
            adapter.getFooterView().setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
}
