/*
 * Shows one grid's details and its team members, and hosts a lazily inflated panel for adding a
 * member. start() passes the grid guid as an Intent extra, and init() reads it back, binds the
 * views, builds the member list adapter and creates the presenter, which then calls back into the
 * GridInfoListener methods. showGridInfo fills the text fields, rebuilds the member list and feeds
 * executor tags to a dialog it creates once. Row buttons carry their GridMember in a view tag,
 * which two shared click listeners read back. The nested GridTeamMemberAddView keeps the last
 * searched number and the chosen manager id, and enables the commit button only while a search
 * result is valid for the text currently typed.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.grid;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytavel.android.bos.bicycle.model.entity.ServiceAreaManager;
import com.cytavel.android.bos.bicycle.model.entity.grid.ExecutorTypeEntity;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridInfo;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridMember;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.grid.GridInfoPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridInfoView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.ExecutorTypeChooseDialog;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.CompatibleSwipeRefreshLayout;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GridInformationActivity extends BaseBackActivity
        implements SwipeRefreshLayout.OnRefreshListener, GridInfoView.GridInfoListener {
    /**
     * Created at the end of init() and used by every callback and listener below, so none of them
     * may run before init() finishes.
     */
    private GridInfoView presenter;

    /**
     * The bound view fields are package-private because the generated binding class in this
     * package assigns them directly; making them private would break that assignment.
     */
    @BindView(R.id.srl_refresh)
    CompatibleSwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_grid_name)
    TextView gridNameTv;
    @BindView(R.id.tv_grid_number)
    TextView gridNumberTv;
    @BindView(R.id.tv_grid_area)
    TextView gridAreaTv;
    @BindView(R.id.tv_create_time)
    TextView createTimeTv;
    @BindView(R.id.tv_create_people)
    TextView createPeopleTv;
    @BindView(R.id.tv_update_people)
    TextView updatePeopleTv;
    @BindView(R.id.tv_update_time)
    TextView updateTimeTv;
    @BindView(R.id.tv_grid_type)
    TextView gridTypeTv;
    @BindView(R.id.tv_person_in_charge)
    TextView personInChargeTv;

    @BindView(R.id.lv_team_members)
    ListView teamMembersLv;
    @BindView(R.id.vs_grid_team_member_add)
    ViewStub gridTeamMemberAddViewStub;

    /**
     * Built once in init(); showGridInfo clears it and refills it on every call.
     */
    private BaseListAdapter<GridMember> teamMemberAdapter;
    /**
     * Null until the add-member button is first pressed; showAreas, cancel and onBackPressed all
     * work with this instance.
     */
    private GridTeamMemberAddView addMemberView;
    /**
     * Created only by showGridInfo, and only when it receives tags; it stays null if no grid info
     * with executor tags has arrived yet.
     */
    private ExecutorTypeChooseDialog executorTypeDialog;

    /**
     * The "gridGuid" extra key must match the key that init() reads; with a different key init()
     * would pass null to the presenter.
     */
    public static void start(Context context, String gridGuid) {
        AppMethodBeat.i(93029);
        Intent intent = new Intent(context, GridInformationActivity.class);
        intent.putExtra("gridGuid", gridGuid);
        context.startActivity(intent);
        UbtReporter.recordClickEvent(context, UbtPageConfig.gridInfoPage);
        AppMethodBeat.o(93029);
    }

    /**
     * Only stops the swipe spinner, and only if it is showing; the grid data itself is not touched
     * here.
     */
    @Override
    public void submitGrid() {
        AppMethodBeat.i(93025);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        AppMethodBeat.o(93025);
    }

    /**
     * A null info clears every text field and empties the list, so a failed load leaves no stale
     * data on screen.
     */
    @Override
    public void showGridInfo(GridInfo info) {
        AppMethodBeat.i(93024);
        if (info != null) {
            gridNameTv.setText(info.getGridAreaName());
            gridNumberTv.setText(info.getGridAreaId());
            gridAreaTv.setText(String.format(getString(R.string.info_grid_area), info.getAcreage()));
            createTimeTv.setText(info.getCreateDateName());
            createPeopleTv.setText(info.getCreateUserName());
            updateTimeTv.setText(info.getUpdateDateName());
            updatePeopleTv.setText(info.getUpdateUserName());
            gridTypeTv.setText(info.getGridTypeName());
            personInChargeTv.setText(info.getControlPersonName());

            // The dialog is created and given its listener once; later calls reuse it and only
            // update its data, so the listener is never registered twice.
            if (executorTypeDialog == null && info.getExecutorTags() != null) {
                executorTypeDialog = new ExecutorTypeChooseDialog(this);
                executorTypeDialog.setListener(new ExecutorTypeChooseDialog.SelectListener() {
                    @Override
                    public void onSelected(@NotNull String memberGuid, @Nullable List<ExecutorTypeEntity> executorTypes) {
                        AppMethodBeat.i(92999);
                        presenter.showExecutors(memberGuid, executorTypes);
                        AppMethodBeat.o(92999);
                    }
                });
            }
            if (executorTypeDialog != null && info.getExecutorTags() != null) {
                executorTypeDialog.setData(info.getExecutorTags());
            }
        } else {
            gridNameTv.setText("");
            gridNumberTv.setText("");
            gridAreaTv.setText("");
            createTimeTv.setText("");
            createPeopleTv.setText("");
            updateTimeTv.setText("");
            updatePeopleTv.setText("");
            gridTypeTv.setText("");
            personInChargeTv.setText("");
        }
        // The source is always cleared, and refilled only when there are members, so an empty or
        // null member list leaves an empty list view; notifyDataSetChanged runs in both cases.
        teamMemberAdapter.clearDataSource();
        if (info != null && !CollectionUtils.isEmpty(info.getMembers())) {
            teamMemberAdapter.updateSource(info.getMembers());
        }
        teamMemberAdapter.notifyDataSetChanged();
        AppMethodBeat.o(93024);
    }

    @Override
    public void showAreas(List<ServiceAreaManager> areas) {
        AppMethodBeat.i(93028);
        addMemberView.showSearchResult(areas);
        AppMethodBeat.o(93028);
    }

    /**
     * This reload passes true to setLoading, while a swipe refresh passes false.
     */
    @Override
    public void refreshGrid() {
        AppMethodBeat.i(93026);
        presenter.setLoading(true);
        AppMethodBeat.o(93026);
    }

    /**
     * Closing the panel also triggers a reload with setLoading(true), so the member list shows the
     * result of the panel's actions.
     */
    @Override
    public void cancel() {
        AppMethodBeat.i(93027);
        addMemberView.hide();
        presenter.setLoading(true);
        AppMethodBeat.o(93027);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_grid_information;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93021);
        super.init();
        ButterKnife.bind(this);
        // The extra may be absent, in which case gridGuid is null and is passed to the presenter
        // as it is.
        String gridGuid = getIntent().getStringExtra("gridGuid");

        teamMemberAdapter = new BaseListAdapter<GridMember>(
                this,
                R.layout.business_bicycle_item_grid_team_member) {
            @Override
            public void convert(ViewHolder holder, GridMember item, int position) {
                AppMethodBeat.i(92995);
                holder.setText(R.id.tv_item_phone_number,
                        getString(R.string.business_bicycle_detail_bike_phone, item.getMaintUserPhone()));
                holder.setText(R.id.tv_item_name, item.getMaintUserName());

                View deleteBtn = holder.findView(R.id.iv_delete_member);
                // The member is stored under a tag key, so the one shared listener can tell which
                // row was tapped.
                deleteBtn.setTag(R.id.extra_adapter_item_data, item);
                deleteBtn.setOnClickListener(deleteMemberClickListener);

                TextView setExecutorBtn = (TextView) holder.findView(R.id.tv_set_executor_btn);
                // This tag uses the button's own id as its key, and setExecutorClickListener must
                // read it back with that same key.
                setExecutorBtn.setTag(R.id.tv_set_executor_btn, item);
                setExecutorBtn.setOnClickListener(setExecutorClickListener);

                // one executor type per line, or a placeholder when there is none
                TextView executorTypesTv = (TextView) holder.findView(R.id.tv_executor_types);
                StringBuilder strExecutorTypes = new StringBuilder();
                if (!CollectionUtils.isEmpty(item.getExecutorTypes())) {
                    for (ExecutorTypeEntity executorType : item.getExecutorTypes()) {
                        strExecutorTypes.append(executorType.getTypeName()).append('\n');
                    }
                    // Each type name is followed by '\n', so the last one is removed; for the
                    // types A and B, "A\nB\n" becomes "A\nB".
                    strExecutorTypes.deleteCharAt(strExecutorTypes.length() - 1);
                } else {
                    strExecutorTypes.append(context.getString(R.string.nothing));
                }
                executorTypesTv.setText(strExecutorTypes.toString());
                AppMethodBeat.o(92995);
            }

            @Override
            public void onItemClick(GridMember item, int position) {
            }
        };
        refreshLayout.setEnabled(true);
        refreshLayout.setNeedCompatibleView(teamMembersLv);
        refreshLayout.setOnRefreshListener(this);
        teamMembersLv.setAdapter(teamMemberAdapter);

        // Constructed after the adapter is attached, because presenter callbacks such as
        // showGridInfo use teamMemberAdapter.
        presenter = new GridInfoPresenterImpl(this, this, gridGuid);
        presenter.setLoading(true);
        AppMethodBeat.o(93021);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(R.id.btn_add_member)
    public void onClickAddMember() {
        AppMethodBeat.i(93023);
        // ViewStub.inflate can only be called once, since the stub removes itself from its parent,
        // so the inflated panel is wrapped once and cached.
        if (addMemberView == null) {
            addMemberView = new GridTeamMemberAddView(gridTeamMemberAddViewStub.inflate());
        }
        addMemberView.show();
        AppMethodBeat.o(93023);
    }

    /**
     * A pull-to-refresh reloads with setLoading(false); submitGrid later stops the spinner.
     */
    @Override
    public void onRefresh() {
        AppMethodBeat.i(93022);
        presenter.setLoading(false);
        AppMethodBeat.o(93022);
    }

    /**
     * A non-static inner class, because it calls the activity's presenter and passes the activity
     * to SystemUtils.
     */
    public class GridTeamMemberAddView {
        /**
         * managerId comes from the first search result and is sent on commit; searchTelNumber is
         * the text at the last search and is empty when no search result is valid.
         */
        private String managerId;
        private String searchTelNumber;

        @BindView(R.id.fl_grid_team_member_add)
        FrameLayout containerLayout;
        @BindView(R.id.et_add_member_search_tel_number)
        EditText searchTelNumberEt;
        @BindView(R.id.ib_delete)
        ImageButton delBtn;
        @BindView(R.id.tv_add_member_search_result)
        TextView searchResultTv;
        @BindView(R.id.tv_add_member_commit)
        TextView commitBtn;

        /**
         * Binding happens first, because every line after it uses the bound fields.
         */
        public GridTeamMemberAddView(View view) {
            AppMethodBeat.i(93002);
            ButterKnife.bind(this, view);
            searchTelNumberEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {
                    AppMethodBeat.i(93000);
                    // the keyboard's search key or enter starts the search
                    boolean success = false;
                    // IME_NULL covers the enter key, which reports no action; returning true
                    // consumes the event, and other actions get the default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || actionId == EditorInfo.IME_NULL) {
                        success = true;
                        onClickSearch();
                    }
                    AppMethodBeat.o(93000);
                    return success;
                }
            });
            // The panel starts with commit disabled and an empty result line, and show() repeats
            // this each time the panel opens.
            commitBtn.setEnabled(false);
            searchResultTv.setText("");
            AppMethodBeat.o(93002);
        }

        public void show() {
            AppMethodBeat.i(93008);
            if (containerLayout.getVisibility() != View.VISIBLE) {
                containerLayout.setVisibility(View.VISIBLE);
            }
            commitBtn.setEnabled(false);
            searchResultTv.setText("");
            // The focus request and the soft-input call are posted to run 200 ms later instead of
            // running at once.
            searchTelNumberEt.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(93001);
                    searchTelNumberEt.requestFocus();
                    SystemUtils.toggleSoftInput(GridInformationActivity.this);
                    AppMethodBeat.o(93001);
                }
            }, 200L);
            AppMethodBeat.o(93008);
        }

        /**
         * An empty or null list disables the selected state and shows the not-exists message; it
         * does not clear managerId or disable commit, which onClickSearch has already done.
         */
        public void showSearchResult(List<ServiceAreaManager> areas) {
            AppMethodBeat.i(93009);
            if (!CollectionUtils.isEmpty(areas)) {
                // Only the first match is used; if it is null, nothing on the panel changes.
                ServiceAreaManager area = areas.get(0);
                if (area != null) {
                    managerId = area.getId();
                    commitBtn.setEnabled(true);
                    searchResultTv.setSelected(true);
                    searchResultTv.setText(String.format(ResourceUtils.getString(R.string.msg_hint_add_member_search_result), area.getName()));
                }
            } else {
                searchResultTv.setSelected(false);
                searchResultTv.setText(R.string.msg_hint_phone_number_not_exists);
            }
            AppMethodBeat.o(93009);
        }

        /**
         * Clears the stored id and number before clearing the EditText, so the watcher triggered
         * by setText("") finds searchTelNumber empty and does nothing; the commit button is left
         * as it is.
         */
        public void reset() {
            AppMethodBeat.i(93010);
            managerId = "";
            searchTelNumber = "";
            searchTelNumberEt.setText("");
            searchResultTv.setText("");
            AppMethodBeat.o(93010);
        }

        /**
         * Resets the panel state before hiding it, so reopening the panel never shows the previous
         * search.
         */
        public void hide() {
            AppMethodBeat.i(93011);
            reset();
            SystemUtils.hideSoftInput(GridInformationActivity.this);
            if (containerLayout.getVisibility() != View.GONE) {
                containerLayout.setVisibility(View.GONE);
            }
            AppMethodBeat.o(93011);
        }

        public boolean isShowing() {
            AppMethodBeat.i(93012);
            boolean showing = containerLayout.getVisibility() == View.VISIBLE;
            AppMethodBeat.o(93012);
            return showing;
        }

        /**
         * Clearing the text fires onSearchTelNumberTextChange, which invalidates any earlier
         * result.
         */
        @OnClick(R.id.ib_delete)
        public void deleteSearchInput() {
            AppMethodBeat.i(93004);
            searchTelNumberEt.setText("");
            AppMethodBeat.o(93004);
        }

        /**
         * After searching for "123", typing "1234" makes the text differ from searchTelNumber, so
         * the result is dropped and commit is disabled; while searchTelNumber is empty, edits
         * change nothing.
         */
        @OnTextChanged(value = R.id.et_add_member_search_tel_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        public void onSearchTelNumberTextChange(Editable s) {
            AppMethodBeat.i(93005);
            // editing the searched number invalidates the previous result
            if (!TextUtils.isEmpty(searchTelNumber)
                    && !TextUtils.equals(searchTelNumber, searchTelNumberEt.getText())) {
                searchTelNumber = "";
                commitBtn.setEnabled(false);
                searchResultTv.setText("");
            }
            AppMethodBeat.o(93005);
        }

        /**
         * Commit stays disabled until showSearchResult receives a non-null first area for this
         * number.
         */
        @OnClick(R.id.tv_add_member_search)
        public void onClickSearch() {
            AppMethodBeat.i(93003);
            commitBtn.setEnabled(false);
            searchTelNumber = searchTelNumberEt.getText().toString();
            presenter.showToast(searchTelNumber);
            AppMethodBeat.o(93003);
        }

        @OnClick(R.id.tv_add_member_cancel)
        public void onClickCancel() {
            AppMethodBeat.i(93006);
            hide();
            AppMethodBeat.o(93006);
        }

        /**
         * Sends whatever managerId holds; it is enabled only after showSearchResult has set
         * managerId.
         */
        @OnClick(R.id.tv_add_member_commit)
        public void onClickCommit() {
            AppMethodBeat.i(93007);
            presenter.showError(managerId);
            AppMethodBeat.o(93007);
        }
    }

    /**
     * Back first closes an open add panel, and leaves the activity only when no panel is showing.
     */
    @Override
    public void onBackPressed() {
        AppMethodBeat.i(93030);
        if (addMemberView != null && addMemberView.isShowing()) {
            addMemberView.hide();
        } else {
            super.onBackPressed();
        }
        AppMethodBeat.o(93030);
    }

    private View.OnClickListener deleteMemberClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(92994);
            ClickTracker.trackViewClick(v);
            int id = v.getId();
            if (id == R.id.iv_delete_member) {
                // The member comes from the row tag set in convert; the confirm callback captures
                // it, so the guid sent is that of the row that was tapped.
                final GridMember member = (GridMember) v.getTag(R.id.extra_adapter_item_data);

                showAlert("", "", String.format(getString(R.string.msg_alert_del_grid_member),
                        member.getMaintUserName()), getString(R.string.btn_txt_del),
                        getString(R.string.cancel),
                        new AlertView.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                AppMethodBeat.i(92993);
                                presenter.showGridCode(member.getGuid());
                                AppMethodBeat.o(92993);
                            }
                        },
                        null);
            }
            AppMethodBeat.o(92994);
        }
    };

    /**
     * Does nothing while the dialog is null, that is, until grid info with executor tags has
     * arrived.
     */
    private View.OnClickListener setExecutorClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(92998);
            ClickTracker.trackViewClick(v);
            // Read with the same key that convert used in setTag, R.id.tv_set_executor_btn.
            GridMember selectedMember = (GridMember) v.getTag(R.id.tv_set_executor_btn);
            if (executorTypeDialog != null) {
                executorTypeDialog.setSelectedTypes(selectedMember.getExecutorTypes(), selectedMember.getGuid());
                executorTypeDialog.show();
            }
            AppMethodBeat.o(92998);
        }
    };
}
