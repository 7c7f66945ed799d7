/*
 * Runs a two-pane picker: a left list of groups (LeftBean) and a right list of selectable items of
 * type T that belong to the highlighted group. init builds the presenter and views, and the
 * presenter answers through the SelectListView callbacks: showData fills the left list and loads
 * the first group, and onMemberListRefresh or onSearchMemberListRefresh fill the right list.
 * Member lists are cached per left guid in memberCaches, so a group is fetched through the
 * presenter only once. maxCount picks single mode (selectedUser) or multi mode (selectUsers), and
 * the confirm button hands the selection to the presenter.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.LeftBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RightBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TagBean;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.CommonSelectPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.ParkingListPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.SelectListPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.widget.TagSelectPopup;
import com.cytavel.android.bos.moped.views.SimpleTextWatcher;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 通用筛选页面
 */
public class CommonSelectTaskActivity<T extends RightBean> extends BaseBackActivity
        implements View.OnClickListener,
        SelectListPresenter.SelectListView<T> {

    /**
     * 新建日程选择器
     */
    public static final int CREATE_SCHEDULE_SELECT_TYPE = 1;

    /**
     * maxCount equal to this value selects the single-choice branches; any other value takes the
     * multi-choice branches.
     */
    private static final int SINGLE_CHOICE = 1;

    private static final String SELECT_TYPE_EXTRA = "select_type_extra";

    public static final String SELECT_COUNT_EXTRA = "select_count_extra";

    /**
     * Holds the JSON form of the list made by JacksonUtils, added only when that list is
     * non-empty.
     */
    public static final String UNABLE_SELECT_LIST = "unable_select_list";

    private SelectListPresenter<T> mPresenter;

    private int maxCount;

    private RecyclerView mGridRecyclerView;

    private View tvConfirmBtn;

    private RecyclerView mMemberRecyclerView;

    private TextView mTvSearchType;
    private EditText mEtSearch;
    private View ivClear;

    private SingleTypeRecycleAdapter<LeftBean> mGridAdapter;

    private SingleTypeRecycleAdapter<T> mMemberAdapter;

    private TagSelectPopup mPopWindow;

    /**
     * Position of the highlighted left row, compared against each position in onBind; showData
     * resets it to 0.
     */
    private int selectGridIndex;

    /**
     * Single-choice pick, matched against rows by guid rather than by reference.
     */
    private T selectedUser;

    /**
     * Multi-choice picks, kept in step with each item's selected state of 1 by the member click
     * handler.
     */
    private List<T> selectUsers = new ArrayList<>();

    /**
     * Copies of member lists keyed by left guid, so returning to a group redraws it without asking
     * the presenter again.
     */
    private HashMap<String, List<T>> memberCaches = new HashMap<>();

    /**
     * A null or empty unable-select list adds no extra at all, rather than an empty JSON array.
     */
    public static <T extends RightBean> void openActivityForResult(Activity activity, int maxSelectCount, int type, List<T> unableSelectList, int requestCode) {
        Intent intent = new Intent(activity, CommonSelectTaskActivity.class);
        intent.putExtra(SELECT_TYPE_EXTRA, type);
        intent.putExtra(SELECT_COUNT_EXTRA, maxSelectCount);
        if (!CollectionUtils.isEmpty(unableSelectList)) {
            intent.putExtra(UNABLE_SELECT_LIST, JacksonUtils.toJson(unableSelectList));
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_common_selector;
    }

    @Override
    protected void init() {
        super.init();
        // A missing type extra falls back to CREATE_SCHEDULE_SELECT_TYPE.
        int selectType = getIntent().getIntExtra(SELECT_TYPE_EXTRA, CREATE_SCHEDULE_SELECT_TYPE);
        // Unchecked cast, needed because getPresenter returns the non-generic
        // CommonSelectPresenter.
        mPresenter = (SelectListPresenter<T>) getPresenter(selectType);
        // Views and adapters are built before the presenter's onCreate runs.
        initView();
        selectUsers.clear();
        mPresenter.onCreate();
        maxCount = getIntent().getIntExtra(SELECT_COUNT_EXTRA, SINGLE_CHOICE);
        mPresenter.clearSearch();
    }

    /**
     * The type argument is ignored; each call builds a new ParkingListPresenter bound to this
     * activity as both context and view.
     */
    private CommonSelectPresenter getPresenter(int type) {
        return new ParkingListPresenter(this, this);
    }

    /**
     * Acts only when an EditText holds focus, so clicks elsewhere leave the soft keyboard state
     * alone.
     */
    private void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus instanceof EditText) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    private void initPopWindow() {
        // Reads tags from mPresenter, which is why this runs at the end of initView, after init
        // has assigned the presenter.
        mPopWindow = new TagSelectPopup(this, mPresenter.getTags());
        mPopWindow.setAnchorView(mTvSearchType);
        mPopWindow.setDropDownGravity(Gravity.BOTTOM);
        mPopWindow.setSelectedListener(new TagSelectPopup.TagSelectListener() {
            @Override
            public void selectedItem(TagBean tagBean) {
                // Picking a tag starts a presenter search using the tag's name.
                mPresenter.search(tagBean.getName());
            }
        });
    }

    private void initView() {
        mGridRecyclerView = (RecyclerView) findViewById(R.id.rv_task_grid_list);
        tvConfirmBtn = findViewById(R.id.tv_confirm_btn);
        mMemberRecyclerView = (RecyclerView) findViewById(R.id.rv_task_member_list);
        mTvSearchType = findViewById(R.id.tv_search_type);
        mEtSearch = findViewById(R.id.et_search);
        ivClear = findViewById(R.id.iv_clear);

        tvConfirmBtn.setOnClickListener(this);
        mEtSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Every edit, including programmatic setText calls, pushes the trimmed text to the
                // presenter as the keyword.
                mPresenter.setKeyword(mEtSearch.getText().toString().trim());
            }
        });

        mGridRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mGridAdapter = new SingleTypeRecycleAdapter<LeftBean>(this, R.layout.business_moped_item_common_grid_selector) {
            public void onBind(CommonViewHolder viewHolder, final LeftBean data, final int position) {
                TextView gridItem = (TextView) viewHolder.getView(R.id.tv_grid_filter_name);
                gridItem.setText(data.getCommonSelectLeftName());
                // The highlighted row gets the selected state and a white background, while the
                // others get the grey background.
                gridItem.setSelected(selectGridIndex == position);

                viewHolder.itemView.setBackgroundColor(selectGridIndex == position ? getResources().getColor(R.color.color_white_bg) : getResources().getColor(R.color.color_F7F7F7));
                viewHolder.getView(R.id.list_divider).setVisibility(View.GONE);
            }

            public boolean onItemClick(View itemView, final LeftBean data, final int position) {
                hideKeyboard();

                // The index is stored before the full refresh so that both the old and the new
                // highlighted rows redraw, and then the members of the clicked group are loaded.
                selectGridIndex = position;
                notifyDataSetChanged();
                refreshMembersByCacheOrNet(data);
                return true;
            }

        };
        mGridRecyclerView.setAdapter(mGridAdapter);

        mMemberRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMemberAdapter = new SingleTypeRecycleAdapter<T>(this, R.layout.business_moped_item_common_selector) {
            public void onBind(CommonViewHolder viewHolder, T data, int position) {
                ImageView ivSelected = (ImageView) viewHolder.getView(R.id.filter_check_status);
                TextView nameTv = (TextView) viewHolder.getView(R.id.filter_name);

                nameTv.setText(data.getCommonSelectRightName());

                // In single mode the check mark shows only on the row whose guid equals
                // selectedUser's, and a state of 2 disables the name.
                if (maxCount == SINGLE_CHOICE) {
                    ivSelected.setImageResource(R.drawable.business_business_blue_check_mark);
                    nameTv.setEnabled(data.getCommonSelectRightSelected() != 2);
                    viewHolder.getView(R.id.filter_check_status).setVisibility(selectedUser != null && TextUtils.equals(selectedUser.getCommonSelectRightGuid(), data.getCommonSelectRightGuid()) ? View.VISIBLE : View.GONE);
                    nameTv.setSelected(selectedUser != null && TextUtils.equals(selectedUser.getCommonSelectRightGuid(), data.getCommonSelectRightGuid()));
                } else {
                    ivSelected.setVisibility(View.VISIBLE);
                    ivSelected.setImageResource(R.drawable.business_moped_selector_check_three_state);
                    // States are 2 for disabled, 0 for unselected and 1 for selected, driving the
                    // three-state check drawable.
                    if (data.getCommonSelectRightSelected() == 2) {
                        ivSelected.setEnabled(false);
                        nameTv.setEnabled(false);
                    } else if (data.getCommonSelectRightSelected() == 0) {
                        ivSelected.setEnabled(true);
                        ivSelected.setSelected(false);
                        nameTv.setEnabled(true);
                        nameTv.setSelected(false);
                    } else if (data.getCommonSelectRightSelected() == 1) {
                        ivSelected.setEnabled(true);
                        ivSelected.setSelected(true);
                        nameTv.setEnabled(true);
                        nameTv.setSelected(true);
                    }
                }
            }

            public boolean onItemClick(View itemView, final T data, final int position) {
                hideKeyboard();

                // Rows in state 2 ignore clicks entirely.
                if (data.getCommonSelectRightSelected() == 2) {
                    return false;
                }

                if (maxCount == SINGLE_CHOICE) {
                    // Replacing the pick needs a full refresh, because the previously checked row
                    // can be anywhere in the list.
                    selectedUser = data;
                    mMemberAdapter.notifyDataSetChanged();
                    tvConfirmBtn.setEnabled(true);
                } else {
                    // Toggles 0 and 1: a row in state 0 becomes 1 and is added to selectUsers, and
                    // a row in state 1 becomes 0 and is removed; confirm stays enabled only while
                    // at least one pick remains.
                    data.select(data.getCommonSelectRightSelected() == 0 ? 1 : 0);
                    if (data.getCommonSelectRightSelected() == 1) {
                        selectUsers.add(data);
                    } else if (data.getCommonSelectRightSelected() == 0) {
                        selectUsers.remove(data);
                    }
                    tvConfirmBtn.setEnabled(!CollectionUtils.isEmpty(selectUsers));
                    // Only this row changed, so a single-item refresh is enough.
                    mMemberAdapter.notifyItemChanged(position);
                }

                return false;
            }
        };
        mMemberRecyclerView.setAdapter(mMemberAdapter);

        initPopWindow();
    }

    private void refreshMembersByCacheOrNet(LeftBean data) {
        // On a cache hit the cached list is replayed through onMemberListRefresh without the
        // presenter; on a miss the presenter loads the group.
        List<T> rightBeans = memberCaches.get(data.getCommonSelectLeftGuid());
        if (rightBeans != null) {
            onMemberListRefresh(data.getCommonSelectLeftGuid(), rightBeans);
        } else {
            mPresenter.selectLeft(data);
        }
    }

    /**
     * Clearing the box fires the text watcher, which resets the presenter's keyword.
     */
    public void onClearBtnClick(View view) {
        mEtSearch.setText("");
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        ClickTracker.trackViewClick(view);
        switch (view.getId()) {
            case R.id.tv_confirm_btn:
                // Single mode hands over one item, and multi mode hands over the accumulated list.
                if (maxCount == SINGLE_CHOICE) {
                    mPresenter.selectItem(selectedUser);
                } else {
                    mPresenter.setItems(selectUsers);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onGridListVisibilityChange(boolean visibility) {
        mGridRecyclerView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMemberListRefresh(String leftGuid, List<T> members) {
        // The adapter and the cache share this copy, while the presenter receives the incoming
        // list; on a cache hit the entry is overwritten by a fresh copy of itself.
        List<T> selectedMembers = new ArrayList<>(members);
        mPresenter.appendItems(members);
        memberCaches.put(leftGuid, selectedMembers);
        mMemberAdapter.updateData(selectedMembers);
        mMemberAdapter.notifyDataSetChanged();
        // Each group switch scrolls back to the top of the member list.
        mMemberRecyclerView.smoothScrollToPosition(0);
    }


    @Override
    public void onSearchHitChange(String hint) {
        // Emptying the text also fires the watcher, so the keyword resets along with the new hint.
        mEtSearch.setText("");
        mEtSearch.setHint(hint);
    }

    @Override
    public void onSearchMemberListRefresh(List<T> members) {
        // Search results are shown directly and are not stored in memberCaches.
        mPresenter.appendItems(members);
        mMemberAdapter.updateData(members);
        mMemberAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchTypeRefresh(String buttonName) {
        mTvSearchType.setText(buttonName);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports window focus changes to the Matrix trace tooling.
        AppMethodBeat.at(this, hasFocus);
    }

    public void searchTypeClick(View v) {
        // Guards against the popup not yet existing, since it is built only at the end of
        // initView.
        if (mPopWindow != null) {
            mPopWindow.show();
        }
    }

    @Override
    public void setClearVisible(boolean visible) {
        // INVISIBLE keeps the clear icon's layout space, so the search row does not shift.
        ivClear.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showData(List<? extends LeftBean> leftBeans) {
        // The highlight returns to the first row whenever a new left list arrives.
        selectGridIndex = 0;

        List<LeftBean> data = new ArrayList<>(leftBeans);
        mGridAdapter.updateData(data);
        mGridAdapter.notifyDataSetChanged();

        // The first group's members load automatically; an empty left list leaves the member list
        // as it was.
        if (!CollectionUtils.isEmpty(data)) {
            LeftBean firstLeft = data.get(selectGridIndex);
            refreshMembersByCacheOrNet(firstLeft);
        }
    }

    @Override
    public void callBackResult(List<T> selectedUsers) {

    }

    @Override
    public Bundle getArguments() {
        return null;
    }
}
