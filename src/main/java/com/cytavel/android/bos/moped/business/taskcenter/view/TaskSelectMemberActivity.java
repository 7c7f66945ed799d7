/*
 * Lets the user pick a task member from an area list (TaskGridInfo) and a member list for the
 * chosen area, with a search box whose search mode is picked from a tag popup. The
 * TaskMemberSelectPresenter loads areas, members and search results and reports them through the
 * SelectMemberView methods here. Member lists are cached per area guid in memberCaches, so
 * returning to an area does not ask the presenter again. selectGridIndex and selectedUser drive
 * how rows bind. needShowSelect switches between a mode with the area list, check marks and a
 * confirm button, and a mode where tapping a member confirms straight away.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TagBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGridInfo;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.TaskMemberSelectPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskSelectMemberPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.widget.TagSelectPopup;
import com.cytavel.android.bos.moped.views.SimpleTextWatcher;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;

public class TaskSelectMemberActivity extends BaseBackActivity implements TaskSelectMemberPresenter.SelectMemberView {

    private static final String PAGE_TITLE = "page_title";

    private TaskSelectMemberPresenter mPresenter;

    private  String mTitle;
    private RecyclerView mGridRecyclerView;
    private RecyclerView mMemberRecyclerView;
    private TextView mTvSearchType;
    private EditText mEtSearch;
    private View ivClear;
    private SingleTypeRecycleAdapter<TaskGridInfo> mGridAdapter;
    private SingleTypeRecycleAdapter<TaskMemberInfo> mMemberAdapter;
    private TagSelectPopup mPopWindow;
    private TaskMemberInfo selectedUser;
    private View tvConfirmBtn;

    /**
     * Adapter position of the highlighted area; showData resets it to 0 for every new area list.
     */
    private int selectGridIndex;
    /**
     * Starts true; only onGridListVisibilityChange changes it, and it also hides or shows the area
     * list and confirm button.
     */
    private boolean needShowSelect = true;

    /**
     * Maps an area guid to its member list; every onMemberListRefresh writes to it, including
     * refreshes served from the cache itself, and nothing here removes entries.
     */
    private HashMap<String, List<TaskMemberInfo>> memberCaches = new HashMap<>();

    public TaskSelectMemberActivity() {
        AppMethodBeat.i(48964);
        AppMethodBeat.o(48964);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_task_select_member;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(48967);
        super.init();

        // The presenter must exist before initView, because the text watcher and initPopWindow
        // (through getSearchTags) call it; onCreate runs before the first loadGridList.
        mPresenter = new TaskMemberSelectPresenter(this, this);
        initView();
        mPresenter.onCreate();
        mPresenter.loadGridList();
        AppMethodBeat.o(48967);
    }

    private void initView() {
        AppMethodBeat.i(48968);
        // openActivityForResult always sets this extra, using the default string resource when no
        // title is given.
        mTitle = getIntent().getStringExtra(PAGE_TITLE);
        topBar.setTitle(mTitle);
        mGridRecyclerView = findViewById(R.id.rv_task_grid_list);
        tvConfirmBtn = findViewById(R.id.tv_confirm_btn);
        mMemberRecyclerView = findViewById(R.id.rv_task_member_list);
        mTvSearchType = findViewById(R.id.tv_search_type);
        mEtSearch = findViewById(R.id.et_search);
        ivClear = findViewById(R.id.iv_clear);
        mEtSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(48954);
                super.afterTextChanged(s);
                // The trimmed text is reported on every edit, including the empty string produced
                // by the clear button or onSearchHitChange.
                mPresenter.onSearchTextChanged(mEtSearch.getText().toString().trim());
                AppMethodBeat.o(48954);
            }
        });

        mGridRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mGridAdapter = new SingleTypeRecycleAdapter<TaskGridInfo>(this, R.layout.business_moped_item_task_grid_filter) {
            @Override
            public void onBind(CommonViewHolder holder, TaskGridInfo item, int position) {
                AppMethodBeat.i(48956);
                TextView tv = (TextView) holder.getView(R.id.tv_grid_filter_name);
                tv.setText(item.getAreaName());
                // The row at selectGridIndex gets the selected state and a different background
                // from all other rows.
                tv.setSelected(selectGridIndex == position);
                holder.itemView.setBackgroundColor(selectGridIndex == position ? getResources().getColor(R.color.color_white_bg) : getResources().getColor(R.color.color_F7F7F7));
                holder.getView(R.id.list_divider).setVisibility(View.GONE);
                AppMethodBeat.o(48956);
            }

            @Override
            public boolean onItemClick(View view, TaskGridInfo item, int position) {
                AppMethodBeat.i(48955);
                // Stores the new index, rebinds all rows so the highlight moves, then shows that
                // area's members from the cache or the presenter.
                selectGridIndex = position;
                notifyDataSetChanged();
                refreshMembersByCacheOrNet(item.getGuid());
                AppMethodBeat.o(48955);
                return true;
            }
        };

        mGridRecyclerView.setAdapter(mGridAdapter);

        mMemberRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMemberAdapter = new SingleTypeRecycleAdapter<TaskMemberInfo>(this, R.layout.business_moped_item_task_filter_pop) {
            @Override
            public void onBind(CommonViewHolder holder, TaskMemberInfo item, int position) {
                AppMethodBeat.i(48960);
                holder.setText(R.id.filter_name, item.getUserName());
                holder.setText(R.id.tv_job_name, item.getUserOfficeName());
                // The check mark appears only in select mode, and only for the row whose guid
                // matches selectedUser; comparing guids means a member from a cached or reloaded
                // list still matches.
                holder.getView(R.id.filter_check_status).setVisibility(selectedUser != null && needShowSelect && TextUtils.equals(selectedUser.getGuid(), item.getGuid()) ? View.VISIBLE : View.GONE);
                AppMethodBeat.o(48960);
            }

            @Override
            public boolean onItemClick(View view, TaskMemberInfo item, int position) {
                AppMethodBeat.i(48959);
                // The tapped member always becomes selectedUser; in the mode without selection it
                // is confirmed at once, so one tap finishes the pick.
                getMemberInfo(item);
                if (!needShowSelect) {
                    mPresenter.confirmSelection(selectedUser);
                }
                AppMethodBeat.o(48959);
                return false;
            }
        };

        mMemberRecyclerView.setAdapter(mMemberAdapter);

        initPopWindow();
        AppMethodBeat.o(48968);
    }

    private void getMemberInfo(TaskMemberInfo taskMemberInfo) {
        AppMethodBeat.i(48970);
        this.selectedUser = taskMemberInfo;
        mMemberAdapter.notifyDataSetChanged();
        AppMethodBeat.o(48970);
    }

    private void initPopWindow() {
        AppMethodBeat.i(48969);
        // Built with the presenter's search tags, which is why init creates the presenter before
        // initView; picking a tag passes its name to onSearchTypeChanged.
        mPopWindow = new TagSelectPopup(this, mPresenter.getSearchTags());
        mPopWindow.setAnchorView(mTvSearchType);
        mPopWindow.setDropDownGravity(Gravity.BOTTOM);
        mPopWindow.setSelectedListener(new TagSelectPopup.TagSelectListener() {
            @Override
            public void selectedItem(TagBean item) {
                AppMethodBeat.i(48963);
                mPresenter.onSearchTypeChanged(item.getName());
                AppMethodBeat.o(48963);
            }
        });
        AppMethodBeat.o(48969);
    }

    /**
     * Takes a View so it can serve as a click handler; opens the search-type popup once
     * initPopWindow has built it.
     */
    public void searchTypeClick(View view) {
        AppMethodBeat.i(48980);
        if (mPopWindow != null) {
            mPopWindow.show();
        }
        AppMethodBeat.o(48980);
    }

    public void onClearBtnClick(View view) {
        AppMethodBeat.i(48979);
        // Setting empty text fires the text watcher, so the presenter receives an empty query.
        mEtSearch.setText("");
        AppMethodBeat.o(48979);
    }

    @Override
    public void setClearVisible(boolean isRealVisible) {
        AppMethodBeat.i(48978);
        // INVISIBLE rather than GONE keeps the button's space, so the search field does not shift
        // when it toggles.
        ivClear.setVisibility(isRealVisible ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(48978);
    }

    @Override
    public void showData(List<TaskGridInfo> grids) {
        AppMethodBeat.i(48971);
        // Resets to the first area and loads its members; an empty area list skips the member
        // load, and the member list keeps whatever it showed before.
        selectGridIndex = 0;
        mGridAdapter.updateData(grids);
        mGridAdapter.notifyDataSetChanged();
        if (grids.size() > selectGridIndex) {
            refreshMembersByCacheOrNet(grids.get(selectGridIndex).getGuid());
        }
        AppMethodBeat.o(48971);
    }

    @Override
    public void onGridListVisibilityChange(boolean needShowSelect) {
        AppMethodBeat.i(48977);
        this.needShowSelect = needShowSelect;
        tvConfirmBtn.setVisibility(needShowSelect ? View.VISIBLE : View.GONE);
        mGridRecyclerView.setVisibility(needShowSelect ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(48977);
    }

    @Override
    public void onMemberListRefresh(String guid, List<TaskMemberInfo> data) {
        AppMethodBeat.i(48972);
        // Caches the list under its area guid before showing it, then scrolls back to the top.
        memberCaches.put(guid, data);
        mMemberAdapter.updateData(data);
        mMemberAdapter.notifyDataSetChanged();
        mMemberRecyclerView.smoothScrollToPosition(0);
        AppMethodBeat.o(48972);
    }

    @Override
    public void onSearchHitChange(String hint) {
        AppMethodBeat.i(48975);
        // Clearing before the hint changes fires the text watcher, so the presenter receives an
        // empty query when the search mode switches.
        mEtSearch.setText("");
        mEtSearch.setHint(hint);
        AppMethodBeat.o(48975);
    }

    @Override
    public void onSearchMemberListRefresh(List<TaskMemberInfo> data) {
        AppMethodBeat.i(48976);
        mMemberAdapter.updateData(data);
        mMemberAdapter.notifyDataSetChanged();
        AppMethodBeat.o(48976);
    }

    @Override
    public void onSearchTypeRefresh(String typeName) {
        AppMethodBeat.i(48974);
        mTvSearchType.setText(typeName);
        AppMethodBeat.o(48974);
    }

    public static void openActivityForResult(Activity context, int requestCode) {
        AppMethodBeat.i(48965);
        // Uses the default title resource when the caller gives no title.
        openActivityForResult(context, requestCode, ResourceUtils.getString(R.string.business_moped_choose_dispatch_member));
        AppMethodBeat.o(48965);
    }

    public static void openActivityForResult(Activity context, int requestCode, String title) {
        AppMethodBeat.i(48966);
        Intent intent = new Intent(context, TaskSelectMemberActivity.class);
        intent.putExtra(PAGE_TITLE, title);
        context.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(48966);
    }

    /**
     * A cache hit calls onMemberListRefresh directly, which also scrolls to the top; a miss asks
     * the presenter, whose answer is expected through onMemberListRefresh with the same guid.
     */
    private void refreshMembersByCacheOrNet(String guid) {
        AppMethodBeat.i(48973);
        List<TaskMemberInfo> taskMemberInfos = memberCaches.get(guid);
        if (taskMemberInfos != null) {
            onMemberListRefresh(guid, taskMemberInfos);
        } else {
            mPresenter.loadMembersByArea(guid);
        }
        AppMethodBeat.o(48973);
    }

    public void confirmBtnClick(View view) {
        AppMethodBeat.i(48981);
        // selectedUser stays null until a member row is tapped, and it is passed on as it is.
        mPresenter.confirmSelection(selectedUser);
        AppMethodBeat.o(48981);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
