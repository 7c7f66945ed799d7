/*
 * Shows task counts, up to three column titles and a paged three-line list for one
 * AssignedTaskItem. start serialises the item to JSON and passes a page action code and,
 * optionally, a history date. init maps the code to one of five presenters, and that presenter
 * fills the screen through the AssignedTaskDetailView callbacks below. With no history date the
 * presenter gets selectTask; with a date it gets submitTask. A "load more" footer calls
 * presenter.loadDetail to fetch further pages, which arrive through appendItems.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.config.dailywork.MyAssignedTaskConfig;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignedTaskItem;
import com.cytavel.android.bos.bicycle.model.uimodel.ThreeLineListItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork.AssignedTaskFinishDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork.AssignedTaskFinishStaffDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork.AssignedTaskNotFinishDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork.AssignedTaskNotFinishStaffDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork.MyAssignedTaskTypeDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.AssignedTaskDetailPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.ThreeLineListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.DailyWorkTaskItemView;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TaskDetailActivity extends BaseBackActivity implements AssignedTaskDetailPresenter.AssignedTaskDetailView {
    @BindView(R.id.task_status_layout)
    LinearLayout taskStatusLayout;
    @BindView(R.id.assigned_task)
    DailyWorkTaskItemView assignedTaskItem;
    @BindView(R.id.task_done)
    DailyWorkTaskItemView taskDoneItem;
    @BindView(R.id.list_title_1)
    TextView listTitleTV_1;
    @BindView(R.id.list_title_2)
    TextView listTitleTV_2;
    @BindView(R.id.list_title_3)
    TextView listTitleTV_3;
    @BindView(R.id.task_list)
    ListView listView;
    @BindView(R.id.list_empty_msg)
    TextView listEmptyMsgTV;
    /**
     * Inflated once on first need and reused for every later show or hide.
     */
    private View loadMoreFooter;
    private ThreeLineListAdapter adapter;
    /**
     * Null when the page action is outside 1 to 5; then init starts no load, and the footer is
     * never shown.
     */
    private AssignedTaskDetailPresenter presenter;

    // Picks the presenter for the page action code passed in the "pageAction" extra
    private AssignedTaskDetailPresenter createPresenter(int pageAction) {
        AppMethodBeat.i(92836);
        AssignedTaskDetailPresenter result = null;
        // Any other value, including the -1 default init uses when the extra is absent, leaves
        // result null.
        switch (pageAction) {
            case 1: {
                // Each presenter receives this activity as both constructor arguments.
                result = new AssignedTaskNotFinishStaffDetailPresenterImpl(this, this);
                break;
            }
            case 2: {
                result = new AssignedTaskNotFinishDetailPresenterImpl(this, this);
                break;
            }
            case 3: {
                result = new AssignedTaskFinishStaffDetailPresenterImpl(this, this);
                break;
            }
            case 4: {
                result = new AssignedTaskFinishDetailPresenterImpl(this, this);
                break;
            }
            case 5: {
                result = new MyAssignedTaskTypeDetailPresenterImpl(this, this);
                break;
            }
        }
        AppMethodBeat.o(92836);
        return result;
    }

    public static void start(Context context, AssignedTaskItem item, int pageAction) {
        AppMethodBeat.i(92833);
        Intent starter = new Intent(context, TaskDetailActivity.class);
        // The item travels as a JSON string because init rebuilds it with JacksonUtils.fromJson
        // under the same "item" key.
        starter.putExtra("item", JacksonUtils.toJson(item));
        starter.putExtra("pageAction", pageAction);
        context.startActivity(starter);
        AppMethodBeat.o(92833);
    }

    public static void start(Context context, AssignedTaskItem item, String historyDate, int pageAction) {
        AppMethodBeat.i(92834);
        Intent starter = new Intent(context, TaskDetailActivity.class);
        starter.putExtra("item", JacksonUtils.toJson(item));
        starter.putExtra("pageAction", pageAction);
        // Adding "historyDate" makes init call submitTask with this date instead of selectTask.
        starter.putExtra("historyDate", historyDate);
        context.startActivity(starter);
        AppMethodBeat.o(92834);
    }

    @Override
    public void showToast(String text) {
        AppMethodBeat.i(92837);
        // Shows the message as the activity title rather than as a toast.
        setTitle(text);
        AppMethodBeat.o(92837);
    }

    @Override
    public void showDetail(String taskCount, String taskDoneCount) {
        AppMethodBeat.i(92838);
        // Both counts must be non-empty for the status row to show; for example ("5", "") hides it
        // entirely.
        if (TextUtils.isEmpty(taskCount) || TextUtils.isEmpty(taskDoneCount)) {
            taskStatusLayout.setVisibility(View.GONE);
        } else {
            taskStatusLayout.setVisibility(View.VISIBLE);
            assignedTaskItem.setTaskCount(taskCount);
            taskDoneItem.setTaskCount(taskDoneCount);
        }
        AppMethodBeat.o(92838);
    }

    @Override
    public void showStatus(String title1, String title2, String title3) {
        AppMethodBeat.i(92839);
        // Each header is shown only with non-empty text; null or "" hides that column title.
        if (TextUtils.isEmpty(title1)) {
            listTitleTV_1.setVisibility(View.GONE);
        } else {
            listTitleTV_1.setText(title1);
            listTitleTV_1.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(title2)) {
            listTitleTV_2.setVisibility(View.GONE);
        } else {
            listTitleTV_2.setText(title2);
            listTitleTV_2.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(title3)) {
            listTitleTV_3.setVisibility(View.GONE);
        } else {
            listTitleTV_3.setText(title3);
            listTitleTV_3.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(92839);
    }

    @Override
    public void showItems(List<ThreeLineListItem> items) {
        AppMethodBeat.i(92840);
        // Replaces the adapter's contents, unlike appendItems, which adds to them.
        adapter.updateSource(items);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(92840);
    }

    @Override
    public void showLoadMoreFooter(boolean show) {
        AppMethodBeat.i(92842);
        if (show) {
            // Lazy creation means the footer and its click listener are built once, however often
            // the presenter toggles it.
            if (loadMoreFooter == null) {
                loadMoreFooter = LayoutInflater.from(this).inflate(R.layout.business_bicycle_layout_footer_load_more, null);
                loadMoreFooter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        AppMethodBeat.i(92832);
                        ClickTracker.trackClick(v);
                        // Each tap asks the presenter for the next page, which comes back through
                        // appendItems.
                        presenter.loadDetail();
                        AppMethodBeat.o(92832);
                    }
                });
            }
            // The footer is the only one this activity adds, so a zero count means it is not
            // attached yet; this check prevents adding it twice.
            if (listView.getFooterViewsCount() == 0) {
                listView.addFooterView(loadMoreFooter);
            }
        } else {
            // Skipped when the footer was never inflated; removeFooterView returns false when the
            // footer is not attached.
            if (loadMoreFooter != null) {
                listView.removeFooterView(loadMoreFooter);
            }
        }
        AppMethodBeat.o(92842);
    }

    @Override
    public void appendItems(List<ThreeLineListItem> items) {
        AppMethodBeat.i(92841);
        adapter.addSource(items);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(92841);
    }

    @Override
    public void showRefreshing(boolean show) {
        AppMethodBeat.i(92843);
        // While refreshing, the message view replaces the list; when refreshing ends, the list
        // comes back.
        listEmptyMsgTV.setVisibility(show ? View.VISIBLE : View.GONE);
        listView.setVisibility(show ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(92843);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_undo_task_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92835);
        super.init();
        ButterKnife.bind(this);

        // Both count tiles start with their config titles and unselected; showDetail later fills
        // in their numbers.
        assignedTaskItem.setTitle(MyAssignedTaskConfig.MY_TASK.getTitle());
        assignedTaskItem.setSelected(false);
        taskDoneItem.setTitle(MyAssignedTaskConfig.DONE_TASK.getTitle());
        taskDoneItem.setSelected(false);
        adapter = new ThreeLineListAdapter();
        // The adapter is attached before the presenter is created, so showItems and appendItems
        // always have an adapter to write into.
        listView.setAdapter(adapter);

        // Presenter creation waits until the views are bound, since its callbacks write into them.
        presenter = createPresenter(getIntent().getIntExtra("pageAction", -1));
        if (presenter != null) {
            AssignedTaskItem item = JacksonUtils.fromJson(getIntent().getStringExtra("item"), AssignedTaskItem.class);
            // If the JSON does not yield an item, nothing is loaded and the screen keeps its
            // initial state.
            if (item != null) {
                String historyDate = getIntent().getStringExtra("historyDate");
                // TextUtils.isEmpty treats a missing extra (null) and "" alike, so either leads to
                // selectTask.
                if (TextUtils.isEmpty(historyDate)) {
                    presenter.selectTask(item);
                } else {
                    presenter.submitTask(item, historyDate);
                }
            }
        }
        AppMethodBeat.o(92835);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards the focus change to Matrix tracing after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
