/*
 * Lets the user pick task handlers from a left list of grid areas and a right list of the selected
 * grid's members, with search by a chosen type. Grids arrive from the presenter through showGrids,
 * which highlights the first grid and loads its members. Member lists are cached per grid guid, so
 * returning to a grid skips the presenter. In single-select mode a tap stores one guid and name
 * for the top confirm button. In multi-select mode (type 2002) the presenter works on selectedIds
 * and drives the count and the bottom bar. Methods are wrapped in Matrix AppMethodBeat enter/exit
 * calls.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskGridInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskMemberInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.TaskSelectMembersPresenterImpl;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskSelectMemberPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.TopArrowPopup;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskSelectMemberActivity extends BaseBackActivity implements TaskSelectMemberPresenter.TaskSelectMemberView {
    @BindView(R.id.tv_confirm_btn)
    TextView tvConfirmBtn;
    @BindView(R.id.rl_confirm)
    RelativeLayout rlConfirm;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.tv_reset_btn)
    TextView tvResetBtn;
    @BindView(R.id.tv_confirm_btn2)
    TextView tvConfirmBtn2;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rv_task_grid_list)
    RecyclerView mGridRecyclerView;
    @BindView(R.id.rv_task_member_list)
    RecyclerView mMemberRecyclerView;
    @BindView(R.id.tv_search_type)
    TextView mTvSearchType;
    @BindView(R.id.et_search)
    EditText mEtSearch;

    /**
     * Built on the first tap of the search type label and reused after that.
     */
    private TopArrowPopup searchTypePopup;

    private TaskSelectMemberPresenter presenter;
    /**
     * Ids checked in multi-select mode. The list lives here but is handed to the presenter on
     * member taps, reset and confirm, and it is kept when the user switches grids.
     */
    ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Read from the "selectMemType" intent extra in init and defaults to 0 when the extra is
     * absent; only 2002 turns on multi-select.
     */
    public int selectMemType = 0;
    /**
     * Raw title extra. It is kept even when multi-select overrides the top bar text, so
     * showSelectHandlerHint can still echo it.
     */
    private String title;

    public TaskSelectMemberActivity() {
        AppMethodBeat.i(85141);
        AppMethodBeat.o(85141);
    }

    /**
     * Opens the picker for a result with a null title, so the default top bar title and the
     * default handler hint are used.
     */
    public static void start(Activity mActivity, int requestCode) {
        AppMethodBeat.i(85142);
        startWithTitle(mActivity,requestCode,null);
        AppMethodBeat.o(85142);
    }

    public static void startWithTitle(Activity mActivity, int requestCode, String title) {
        AppMethodBeat.i(85143);
        Intent intent = new Intent(mActivity, TaskSelectMemberActivity.class);
        intent.putExtra("extra_title",title);
        mActivity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(85143);
    }

    /**
     * Fragment variant: starting through the fragment lets the result reach the fragment's
     * onActivityResult.
     */
    public static void startFromFragment(Fragment fragment,int requestCode,String title){
        AppMethodBeat.i(85144);
        Intent intent = new Intent(fragment.getContext(), TaskSelectMemberActivity.class);
        intent.putExtra("extra_title",title);
        fragment.startActivityForResult(intent,requestCode);
        AppMethodBeat.o(85144);
    }

    // ---------------------
    // UI 事件处理
    // ---------------------

    private void onMemberSelected(TaskMemberInfo info) {
        AppMethodBeat.i(85146);
        // Single-select only: this replaces the previous choice, and the full refresh lets
        // bindMemberItem move the check mark from the old row to the new one.
        selectedUserGuid = info.getMaintUserGuid();
        selectedUserName = info.getMaintUserName();
        memberAdapter.notifyDataSetChanged();
        AppMethodBeat.o(85146);
    }

    /**
     * Serves a grid's members from memberCache when present; otherwise it asks the presenter,
     * whose reply arrives in onMembersLoaded and fills the cache. In multi-select mode the count
     * is recomputed from selectedIds against the rows now shown.
     */
    private void loadMembers(String gridGuid) {
        AppMethodBeat.i(85149);
        // 检查缓存
        List<TaskMemberInfo> cached = memberCache.get(gridGuid);
        if (cached != null) {
            memberAdapter.updateData(cached);
            memberAdapter.notifyDataSetChanged();
            if (isMultiSelect()) {
                presenter.updateSelectionCount(selectedIds, memberAdapter.getDataSource());
            }
        } else {
            presenter.loadGridMembers(gridGuid);
        }
        AppMethodBeat.o(85149);
    }

    // 类型 2002 为多选模式
    private boolean isMultiSelect() {
        return selectMemType == 2002;
    }

    /**
     * Multi-select layout: shows the bottom bar with reset, count and the second confirm button,
     * hides the single confirm bar and starts the count at 0.
     */
    private void showConfirmMode() {
        AppMethodBeat.i(85162);
        rlBottom.setVisibility(View.VISIBLE);
        rlConfirm.setVisibility(View.GONE);
        setSelectNum(0);
        AppMethodBeat.o(85162);
    }

    // ---------------------
    // MVP 接口实现
    // ---------------------

    @Override
    public void showUplimitMessage() {
        AppMethodBeat.i(85160);
        showMessage(getString(R.string.task_process_uplimit));
        AppMethodBeat.o(85160);
    }

    @Override
    public void setSelectNum(int num) {
        AppMethodBeat.i(85159);
        // Formats the select_num string resource with num as its argument.
        tvSelectNum.setText(getResources().getString(R.string.select_num, num));
        AppMethodBeat.o(85159);
    }

    @Override
    public void setSearchType(String type) {
        AppMethodBeat.i(85150);
        mTvSearchType.setText(type);
        AppMethodBeat.o(85150);
    }

    @Override
    public void onMembersLoaded(String gridGuid, List<TaskMemberInfo> members) {
        AppMethodBeat.i(85148);
        // The list is cached by grid guid before it is shown; resetBtnClick is the only place the
        // cache is emptied.
        memberCache.put(gridGuid, members);
        memberAdapter.updateData(members);
        memberAdapter.notifyDataSetChanged();
        if (isMultiSelect()) {
            presenter.updateSelectionCount(selectedIds, memberAdapter.getDataSource());
        }
        AppMethodBeat.o(85148);
    }

    @Override
    public void showGrids(List<TaskGridInfo> grids) {
        AppMethodBeat.i(85147);
        // A new grid list always restarts at the first row. The size check skips member loading
        // for an empty list, because size 0 is not greater than index 0.
        selectedGridIndex = 0;
        gridAdapter.updateData(grids);
        gridAdapter.notifyDataSetChanged();

        if (grids.size() > selectedGridIndex) {
            loadMembers(grids.get(selectedGridIndex).getGuid());
        }
        AppMethodBeat.o(85147);
    }

    @Override
    public void setGridVisible(boolean visible) {
        AppMethodBeat.i(85153);
        mGridRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(85153);
    }

    @Override
    public void showSelectHandlerHint() {
        AppMethodBeat.i(85161);
        // A title supplied by the caller doubles as the prompt; a null title falls back to the
        // default handler hint.
        showMessage(title == null ? getString(R.string.hint_please_select_handler) : title);
        AppMethodBeat.o(85161);
    }

    @Override
    public void setSearchHint(String hint) {
        AppMethodBeat.i(85151);
        // Clearing the text fires the search watcher, so the presenter also receives an empty
        // query for the new type.
        mEtSearch.setText("");
        mEtSearch.setHint(hint);
        AppMethodBeat.o(85151);
    }

    @Override
    public void showMembers(List<TaskMemberInfo> members) {
        AppMethodBeat.i(85152);
        memberAdapter.updateData(members);
        memberAdapter.notifyDataSetChanged();
        AppMethodBeat.o(85152);
    }

    // ---------------------
    // Butterknife 点击事件
    // ---------------------

    @OnClick(R.id.tv_confirm_btn)
    public void confirmBtnClick() {
        AppMethodBeat.i(85155);
        // Single-select confirm. The name and guid are still null if no member has been tapped
        // yet.
        presenter.confirmSelection(selectedUserName,selectedUserGuid);
        AppMethodBeat.o(85155);
    }

    @OnClick(R.id.tv_confirm_btn2)
    public void confirmBtnClick2() {
        AppMethodBeat.i(85157);
        // Multi-select confirm, given the checked ids and the rows currently shown.
        presenter.onConfirm(selectedIds, memberAdapter.getDataSource());
        AppMethodBeat.o(85157);
    }

    // ---------------------
    // 基类方法
    // ---------------------

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_task_select_member;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(85145);
        super.init();
        ButterKnife.bind(this);

        // The caller's title is applied first. Multi-select then replaces the top bar text with
        // the generic prompt, while the title field keeps the caller's value.
        if(getIntent()!=null){
            selectMemType = getIntent().getIntExtra("selectMemType", 0);
            String titleParam = getIntent().getStringExtra("extra_title");
            if(!TextUtils.isEmpty(titleParam)){
                topBar.setTitle(titleParam);
            }
            title = titleParam;
        }

        if (isMultiSelect()) {
            topBar.setTitle(getResources().getString(R.string.hint_please_select));
            showConfirmMode();
        }

        // The presenter is created here and then asked for grids; results come back through
        // showGrids.
        presenter = new TaskSelectMembersPresenterImpl(this, this);
        presenter.loadGrids();

        // 初始化网格适配器
        mGridRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Grid rows: the selected row gets a white background and selected text, the others light
        // grey. The checkbox and divider of the shared item layout are hidden.
        gridAdapter = new SingleTypeRecycleAdapter<TaskGridInfo>(this, R.layout.business_bicycle_item_task_grid_filter) {
            @Override
            public void onBind(CommonViewHolder holder, TaskGridInfo data, int position) {
                AppMethodBeat.i(85134);
                bindGridItem(holder, data, position);
                AppMethodBeat.o(85134);
            }

            @Override
            public boolean onItemClick(View view, TaskGridInfo data, int position) {
                AppMethodBeat.i(85135);
                boolean result = handleGridItemClick(view, data, position);
                AppMethodBeat.o(85135);
                return result;
            }

            public void bindGridItem(CommonViewHolder holder, TaskGridInfo data, int position) {
                AppMethodBeat.i(85133);
                holder.getView(R.id.cb_grid_item).setVisibility(View.GONE);
                TextView tv = (TextView) holder.getView(R.id.tv_grid_filter_name);
                tv.setText(data.getGridAreaName());
                tv.setSelected(selectedGridIndex == position);
                holder.itemView.setBackgroundColor(
                        selectedGridIndex == position ? TaskSelectMemberActivity.this.getResources().getColor(R.color.color_W) : TaskSelectMemberActivity.this.getResources().getColor(R.color.color_F5F5F9)
                );
                holder.getView(R.id.list_divider).setVisibility(View.GONE);
                AppMethodBeat.o(85133);
            }

            public boolean handleGridItemClick(View view, TaskGridInfo data, int position) {
                AppMethodBeat.i(85132);
                // Moves the highlight, rebinds all rows to repaint the old and new selection, then
                // loads the tapped grid's members.
                selectedGridIndex = position;
                notifyDataSetChanged();
                loadMembers(data.getGuid());
                AppMethodBeat.o(85132);
                return true;
            }
        };
        mGridRecyclerView.setAdapter(gridAdapter);

        // 初始化成员适配器
        mMemberRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A member row shows its check mark from the item's checked flag in multi-select mode, or
        // by comparing its guid with the single selected guid otherwise.
        memberAdapter = new SingleTypeRecycleAdapter<TaskMemberInfo>(this, R.layout.business_bicycle_item_task_filter_pop) {
            @Override
            public void onBind(CommonViewHolder holder, TaskMemberInfo data, int position) {
                AppMethodBeat.i(85138);
                bindMemberItem(holder, data, position);
                AppMethodBeat.o(85138);
            }

            @Override
            public boolean onItemClick(View view, TaskMemberInfo data, int position) {
                AppMethodBeat.i(85139);
                boolean result = handleMemberItemClick(view, data, position);
                AppMethodBeat.o(85139);
                return result;
            }

            public void bindMemberItem(CommonViewHolder holder, TaskMemberInfo data, int position) {
                AppMethodBeat.i(85137);
                holder.setText(R.id.filter_name, data.getMaintUserName());
                View statusView = holder.getView(R.id.filter_check_status);
                if (isMultiSelect()) {
                    statusView.setVisibility(data.isChecked() ? View.VISIBLE : View.GONE);
                } else {
                    statusView.setVisibility(TextUtils.equals(selectedUserGuid, data.getMaintUserGuid())
                            ? View.VISIBLE : View.GONE);
                }
                AppMethodBeat.o(85137);
            }

            public boolean handleMemberItemClick(View view, TaskMemberInfo data, int position) {
                AppMethodBeat.i(85136);
                if (isMultiSelect()) {
                    // In multi-select mode the tap goes to the presenter along with selectedIds
                    // and the adapter.
                    presenter.onMemberClick(data, selectedIds, memberAdapter);
                } else {
                    onMemberSelected(data);
                }
                AppMethodBeat.o(85136);
                return false;
            }
        };
        mMemberRecyclerView.setAdapter(memberAdapter);
        AppMethodBeat.o(85145);
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchChange() {
        AppMethodBeat.i(85156);
        // The text is trimmed, so a box holding only spaces sends an empty query.
        presenter.onSearchTextChanged(mEtSearch.getText().toString().trim());
        AppMethodBeat.o(85156);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards window focus changes to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(R.id.tv_reset_btn)
    public void resetBtnClick() {
        AppMethodBeat.i(85158);
        // Cached lists are dropped before the selections are cleared, so later grid visits fetch
        // fresh lists from the presenter.
        memberCache.clear();
        presenter.clearAllSelection(selectedIds, memberAdapter);
        AppMethodBeat.o(85158);
    }

    @OnClick(R.id.tv_search_type)
    public void searchTypeClick() {
        AppMethodBeat.i(85154);
        if (searchTypePopup == null) {
            // The search type list is read from the presenter only once. Picking an item passes
            // the type string back to the presenter.
            searchTypePopup = new TopArrowPopup(this, presenter.getSearchTypes());
            searchTypePopup.setItemClickListener(new TopArrowPopup.PopItemClickListener() {
                @Override
                public void onItemClickListener(int position, String type) {
                    AppMethodBeat.i(85140);
                    presenter.onSearchTypeChanged(type);
                    AppMethodBeat.o(85140);
                }
            });
        }
        searchTypePopup.showAsDropDown(mTvSearchType);
        AppMethodBeat.o(85154);
    }

    // ---------------------
    // 状态字段
    // ---------------------

    SingleTypeRecycleAdapter gridAdapter;
    SingleTypeRecycleAdapter memberAdapter;
    /**
     * Position of the highlighted grid row; each showGrids call resets it to 0.
     */
    private int selectedGridIndex;
    /**
     * Member lists keyed by grid guid, filled by onMembersLoaded.
     */
    private HashMap<String, List<TaskMemberInfo>> memberCache = new HashMap<>();
    /**
     * The single-select choice, null until a member is tapped and kept across grid switches.
     */
    private String selectedUserGuid;
    private String selectedUserName;
}
