/*
 * Shows put-in tasks under a strip of tabs, with a create-task button and a load-more footer. init
 * wires the views and click handlers, builds the presenter and asks it for tabs. It then selects
 * either the tab named by a push extra or the first tab. The View callbacks drive the rest:
 * showTabs and setTab control the tab strip and the list adapter, showItems and appendItems fill
 * the list, and setHasMore and setEmptyState control the footer and the empty message. Row, tab,
 * button and footer clicks, activity results and every resume are forwarded to the presenter.
 */
package com.cytavel.android.bos.scenicspot.business.transport.takelist;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.business.transport.config.BikePutTabType;
import com.cytavel.android.bos.scenicspot.business.transport.model.bean.OperationItem;
import com.cytavel.android.bos.scenicspot.business.transport.takelist.adapter.TaskListAdapter;
import com.cytavel.android.bos.scenicspot.business.transport.takelist.presenter.TakeListPresenter;
import com.cytavel.android.bos.scenicspot.business.transport.takelist.presenter.TakeListPresenterImpl;
import com.cytavel.android.bos.scenicspot.widget.MopedSwitchBtn;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.StretchesChildLinearLayoutManager;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing bike put-in tasks under a row of tabs. The presenter decides the tabs and the
 * list content, and pushes them back through the View callbacks.
 */
public class SenicTakeBikeTaskListActivity extends BaseBackActivity implements TakeListPresenter.View {
    private TaskListAdapter adapter;
    private ListView listView;
    private TextView emptyMsgView;
    private View footerView;
    private TakeListPresenter presenter;
    private TextView createTaskView;
    private RecyclerView topTabRecycler;
    private SingleTypeRecycleAdapter<BikePutTabType> topTabAdapter;
    private LinearLayout bikePutPlanLayout;
    /**
     * setActiveTab flips the active flag on these same tab objects, and init reads the list to
     * choose the first tab. The list starts empty so the emptiness checks have a list to test
     * before showTabs runs.
     */
    private List<BikePutTabType> tabList;

    public SenicTakeBikeTaskListActivity() {
        AppMethodBeat.i(3526);
        this.tabList = new ArrayList<>();
        AppMethodBeat.o(3526);
    }

    @Override
    protected int getContentView() {
        return AppResources.layout.business_scenic_activity_put_bike;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(3527);
        super.init();
        this.listView = (ListView)this.findViewById(AppResources.id2.task_list);
        this.emptyMsgView = (TextView)this.findViewById(AppResources.id2.list_empty_msg);
        this.createTaskView = (TextView)this.findViewById(AppResources.id2.create_task);
        this.topTabRecycler = (RecyclerView)this.findViewById(AppResources.id2.top_tab_rv);
        this.bikePutPlanLayout = (LinearLayout)this.findViewById(AppResources.id2.bike_put_plan_lay);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                AppMethodBeat.i(3519);
                ClickTracker.trackItemClick(adapterView, view, position);
                SenicTakeBikeTaskListActivity.this.presenter.openTask((OperationItem)SenicTakeBikeTaskListActivity.this.adapter.getItem(position));
                AppMethodBeat.o(3519);
            }
        });
        this.createTaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(3520);
                ClickTracker.trackClick(v);
                // The presenter is assigned later in init; this is the only click handler that
                // guards against it being null.
                if (SenicTakeBikeTaskListActivity.this.presenter != null) {
                    SenicTakeBikeTaskListActivity.this.presenter.createTask();
                }

                AppMethodBeat.o(3520);
            }
        });
        this.setTitle(this.getString(AppResources.string.business_scenic_moped_put_in));
        // The presenter must exist before loadTabs and selectTab below and before onResume, which
        // calls presenter.onStart.
        this.presenter = new TakeListPresenterImpl(this, this);
        this.topTabAdapter = new SingleTypeRecycleAdapter(this, AppResources.layout.business_scenic_item_bike_put_top_tab) {
            // A tab tap only reports the tab's code to the presenter; nothing here changes the
            // active flags, which are set only in setActiveTab. The false result becomes
            // onItemClick's return value.
            public boolean handleTabClick(View view, BikePutTabType tab, int position) {
                AppMethodBeat.i(3521);
                SenicTakeBikeTaskListActivity.this.presenter.selectTab(tab.getCode());
                AppMethodBeat.o(3521);
                return false;
            }

            public void bindTabItem(CommonViewHolder holder, BikePutTabType tab, int position) {
                AppMethodBeat.i(3522);
                // The root view of each tab item layout has to be a MopedSwitchBtn; otherwise this
                // cast throws ClassCastException.
                MopedSwitchBtn mopedSwitchBtn = (MopedSwitchBtn)holder.itemView;
                mopedSwitchBtn.setTitle(tab.getText());
                mopedSwitchBtn.setActive(tab.isActive());
                AppMethodBeat.o(3522);
            }

            @Override
            public void onBind(CommonViewHolder holder, Object item, int position) {
                AppMethodBeat.i(3523);
                this.bindTabItem(holder, (BikePutTabType)item, position);
                AppMethodBeat.o(3523);
            }

            @Override
            public boolean onItemClick(View view, Object item, int position) {
                AppMethodBeat.i(3524);
                boolean result = this.handleTabClick(view, (BikePutTabType)item, position);
                AppMethodBeat.o(3524);
                return result;
            }
        };
        StretchesChildLinearLayoutManager mopedContentLayoutLayoutManager = new StretchesChildLinearLayoutManager(this);
        // Orientation 0 is LinearLayoutManager's horizontal value, so the tabs line up in one row.
        mopedContentLayoutLayoutManager.setOrientation(0);
        this.topTabRecycler.setLayoutManager(mopedContentLayoutLayoutManager);
        this.topTabRecycler.setAdapter(this.topTabAdapter);
        // tabList is replaced only by showTabs. The selection block below therefore runs only if
        // loadTabs has already delivered tabs through showTabs by the time it returns; otherwise
        // no tab is selected here.
        this.presenter.loadTabs();
        // The task adapter is built here but is attached to the list only in setTab, for tab codes
        // 1 and 3.
        this.adapter = new TaskListAdapter();
        if (!CollectionUtils.isEmpty(this.tabList)) {
            // A push may name the tab to open; otherwise the first tab is selected.
            if (this.getIntent() != null && this.getIntent().getExtras() != null) {
                // -1 is the default when the extra is absent. A code that is present is mapped to
                // a tab code by presenter.getTabCode before it is selected.
                int pushCode = this.getIntent().getExtras().getInt("pushCode", -1);
                if (pushCode != -1) {
                    this.presenter.selectTab(this.presenter.getTabCode(pushCode));
                    // Returning here skips the default first-tab selection, so init makes only one
                    // selectTab call. The trace exit is repeated because of the early return.
                    AppMethodBeat.o(3527);
                    return;
                }
            }

            // Default case: select the code of the first tab. For example, tabs with codes 1 and 3
            // select 1.
            this.presenter.selectTab(((BikePutTabType)this.tabList.get(0)).getCode());
        }

        AppMethodBeat.o(3527);
    }

    /**
     * Marks every tab whose code equals the selection as active and all others as inactive, then
     * passes the same list back through showTabs so the strip redraws. With codes 1, 2, 3 and a
     * selection of 2, only the second tab ends up active; an unknown code leaves all tabs
     * inactive.
     */
    private void setActiveTab(int seletedTabCode) {
        AppMethodBeat.i(3530);
        if (!CollectionUtils.isEmpty(this.tabList)) {
            for (BikePutTabType tab : this.tabList) {
                tab.setActive(tab.getCode() == seletedTabCode);
            }

            this.showTabs(this.tabList);
        }

        AppMethodBeat.o(3530);
    }

    @Override
    public void setTab(int selectedTabCode) {
        AppMethodBeat.i(3529);
        // The create button is hidden only on tab code 3.
        this.createTaskView.setVisibility(selectedTabCode == 3 ? View.GONE : View.VISIBLE);
        // The plan layout is hidden on every tab change, and nothing in this class shows it again.
        this.bikePutPlanLayout.setVisibility(View.GONE);
        this.setActiveTab(selectedTabCode);
        // Only codes 1 and 3 attach the task adapter. Any other code leaves whatever adapter the
        // list already had; after selecting 1 and then 2, the task adapter stays attached.
        if (selectedTabCode == 1 || selectedTabCode == 3) {
            this.listView.setAdapter(this.adapter);
        }

        AppMethodBeat.o(3529);
    }

    @Override
    public void showTabs(List<BikePutTabType> tabList) {
        AppMethodBeat.i(3531);
        // The list reference is kept rather than copied, so later setActiveTab calls change the
        // same tab objects the caller passed in.
        this.tabList = tabList;
        this.topTabAdapter.updateData(tabList);
        this.topTabAdapter.notifyDataSetChanged();
        AppMethodBeat.o(3531);
    }

    @Override
    public void setHasMore(boolean hasMore) {
        AppMethodBeat.i(3534);
        if (hasMore) {
            // The footer is inflated once and reused, so its click listener is attached only once.
            if (this.footerView == null) {
                this.footerView = LayoutInflater.from(this).inflate(AppResources.layout.business_scenic_layout_footer_load_more, null);
                this.footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        AppMethodBeat.i(3525);
                        ClickTracker.trackClick(v);
                        SenicTakeBikeTaskListActivity.this.presenter.refresh();
                        AppMethodBeat.o(3525);
                    }
                });
            }

            // Any footer already on the list, not just this one, prevents adding it again, so
            // repeated true calls never stack duplicate footers.
            if (this.listView.getFooterViewsCount() == 0) {
                this.listView.addFooterView(this.footerView);
            }
        } else if (this.footerView != null) {
            this.listView.removeFooterView(this.footerView);
        }

        AppMethodBeat.o(3534);
    }

    @Override
    public void showItems(List<OperationItem> items) {
        AppMethodBeat.i(3532);
        // updateSource replaces the rows, whereas appendItems uses addSource to extend them. Both
        // need notifyDataSetChanged to redraw.
        this.adapter.updateSource(items);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(3532);
    }

    @Override
    public void setEmptyState(boolean state) {
        AppMethodBeat.i(3535);
        // The empty message and the list are always opposite: true shows only the message, false
        // shows only the list.
        this.emptyMsgView.setVisibility(state ? View.VISIBLE : View.GONE);
        this.listView.setVisibility(state ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(3535);
    }

    @Override
    public void appendItems(List<OperationItem> items) {
        AppMethodBeat.i(3533);
        this.adapter.addSource(items);
        this.adapter.notifyDataSetChanged();
        AppMethodBeat.o(3533);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(3536);
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the presenter after the base class has handled them.
        this.presenter.handleActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(3536);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(3537);
        super.onDestroy();
        AppMethodBeat.o(3537);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(3528);
        super.onResume();
        // This runs on every resume, so the presenter's onStart is called again each time the
        // screen returns to the foreground.
        this.presenter.onStart();
        AppMethodBeat.o(3528);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
