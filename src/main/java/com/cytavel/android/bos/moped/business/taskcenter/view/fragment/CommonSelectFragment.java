/*
 * Runs a two-pane picker: a left list of groups (LeftBean) and a right list of selectable items of
 * type T, plus keyword search, tag-based search, a first-run guide and a confirm button. The
 * presenter is built first in init, so the popup and listeners can use it, and it feeds the screen
 * through the SelectListView callbacks: showData fills the left pane and loads the first group,
 * and onMemberListRefresh or onSearchMemberListRefresh fill the right pane. maxCount picks the
 * mode: a value of 1 keeps one item in selectedUser, and any other value collects items in
 * selectUsers. Confirm hands the choice to the presenter, and callBackResult forwards a result
 * list to the registered GetResultListener.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.LeftBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RightBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TagBean;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.CommonSelectPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.ParkingListPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.SelectListPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.view.SelectMode;
import com.cytavel.android.bos.moped.business.taskcenter.widget.TagSelectPopup;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.views.SimpleTextWatcher;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 通用筛选类
 */
public class CommonSelectFragment<T extends RightBean> extends MopedFragmentBase
        implements
        View.OnClickListener, SelectListPresenter.SelectListView<T> {

    /**
     * Bundle key for the select type, read in init to build the presenter.
     */
    public static final String SELECT_TYPE_EXTRA = "select_type_extra";

    /**
     * Bundle key for the maximum selection count, read in init into maxCount.
     */
    public static final String SELECT_COUNT_EXTRA = "select_count_extra";

    /**
     * Bundle key for the disabled-item list; newInstance stores it only when the string is
     * non-empty.
     */
    public static final String UNABLE_SELECT_LIST = "unable_select_list";
    /**
     * Default select type used when the argument is missing.
     */
    public static final int CREATE_SCHEDULE_SELECT_TYPE = 1;

    /**
     * A maxCount equal to this value switches both row binding and clicks to single-choice mode.
     */
    private static final int SINGLE_CHOICE = 1;


    /**
     * Created in init before initView, because initPopWindow calls getTags on it and every
     * listener delegates to it.
     */
    private SelectListPresenter<T> mPresenter;

    /**
     * Raw-typed and optional: every use checks it for null first, so with no listener, results and
     * map switching are silently dropped.
     */
    private GetResultListener onResultListener;

    private RecyclerView mGridRecyclerView;

    private SingleTypeRecycleAdapter<LeftBean> mGridAdapter;

    /**
     * Position of the highlighted left row; showData resets it to 0 and left-row clicks move it.
     */
    private int selectGridIndex;

    private RecyclerView mMemberRecyclerView;

    private SingleTypeRecycleAdapter<T> mMemberAdapter;

    private EditText mEtSearch;

    private TagSelectPopup mPopWindow;

    /**
     * Multi-choice picks in click order, handed to setItems on confirm; cleared in init.
     */
    private List<T> selectUsers = new ArrayList<>();

    private TextView mTvSearchType;

    private View tvConfirmBtn;

    private TopBar topBar;

    /**
     * Single-choice pick; rows are matched to it by guid, not by identity.
     */
    private T selectedUser;

    /**
     * Read from the arguments in init after the presenter's onCreate; the adapters read it only
     * when binding or clicking rows.
     */
    private int maxCount;


    /**
     * Member lists keyed by left guid. Entries are only added, never removed, and they share bean
     * objects with the adapter, so selection flags toggled on a row remain when that group is
     * shown again from the cache.
     */
    private HashMap<String, List<T>> memberCaches = new HashMap<>();

    private View ivClear;

    /**
     * Receiver of the final choice and of the request to switch to a map view.
     */
    public interface GetResultListener<T extends RightBean> {

        void onGetResult(int seletType, List<T> selectList);

        void switchToMap();

    }

    /**
     * Returns a ParkingListPresenter bound to this view; the selectType argument does not change
     * the result.
     */
    private CommonSelectPresenter getPresenter(int selectType) {
        return new ParkingListPresenter(getActivity(), this);
    }

    /**
     * Packs the arguments into a Bundle, e.g. newInstance(3, 1, "") stores type 1 and count 3 and
     * leaves out the disabled-list key.
     */
    public static <T extends RightBean> CommonSelectFragment<T> newInstance(int maxCount, int selectType, String disableList) {
        Bundle bundle = new Bundle();
        bundle.putInt(SELECT_TYPE_EXTRA, selectType);
        bundle.putInt(SELECT_COUNT_EXTRA, maxCount);
        if (!TextUtils.isEmpty(disableList)) {
            bundle.putString(UNABLE_SELECT_LIST, disableList);
        }
        CommonSelectFragment<T> commonSelectFragment = new CommonSelectFragment<>();
        commonSelectFragment.setArguments(bundle);
        return commonSelectFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_common_selector;
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        // Must run before initView, since the tag popup is built from mPresenter.getTags().
        mPresenter = getPresenter(getArguments().getInt(SELECT_TYPE_EXTRA, CREATE_SCHEDULE_SELECT_TYPE));
        initView(rootView);
        // Clears multi-choice picks left over from an earlier view of this fragment.
        selectUsers.clear();
        mPresenter.onCreate();

        // Falls back to 1, meaning single choice, when no count was passed.
        maxCount = getArguments().getInt(SELECT_COUNT_EXTRA, 1);

        // Resets the presenter's search state once the view is wired.
        mPresenter.clearSearch();
    }

    /**
     * Hides the soft keyboard only when the focused view is an EditText; with no activity or
     * another focused view it does nothing.
     */
    private void hideKeyboard() {
        if (getActivity() == null) {
            return;
        }
        View view = getActivity().getCurrentFocus();
        if (view instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Shows the guide overlay once per install, keyed by a boolean preference.
     */
    private void initGuide(View rootView) {
        if (PreferenceUtil.getMaintainPrefs(getContext()).getBoolean("moped_key_station_choose_list_guide", false)) {
            return;
        }
        // The ViewStub is inflated only on the first run, so the overlay costs nothing afterwards.
        final View guideView = ((ViewStub) rootView.findViewById(R.id.vs_guide_map)).inflate();
        // the guide overlay consumes clicks so the list below is not touched
        guideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
            }
        });
        ((TextView) guideView.findViewById(R.id.tv_know)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideView.setVisibility(View.GONE);
            }
        });
        // Written immediately with commit, so the guide will not show again even if the user
        // leaves without pressing the dismiss button.
        PreferenceUtil.getMaintainEditor(getContext()).putBoolean("moped_key_station_choose_list_guide", true).commit();
    }

    /**
     * Anchors the tag dropdown below the search-type label; choosing a tag starts a presenter
     * search with that tag's name.
     */
    private void initPopWindow() {
        mPopWindow = new TagSelectPopup(getActivity(), mPresenter.getTags());
        mPopWindow.setAnchorView(mTvSearchType);
        mPopWindow.setDropDownGravity(Gravity.BOTTOM);
        mPopWindow.setSelectedListener(new TagSelectPopup.TagSelectListener() {
            @Override
            public void selectedItem(TagBean tagBean) {
                mPresenter.search(tagBean.getName());
            }
        });
    }

    /**
     * Looks up the views, wires the click and text listeners and builds both adapters; the top bar
     * is optional in the layout, so its setup is skipped when it is absent.
     */
    private void initView(View rootView) {
        mGridRecyclerView = rootView.findViewById(R.id.rv_task_grid_list);
        tvConfirmBtn = rootView.findViewById(R.id.tv_confirm_btn);
        mMemberRecyclerView = rootView.findViewById(R.id.rv_task_member_list);
        mTvSearchType = rootView.findViewById(R.id.tv_search_type);
        mEtSearch = rootView.findViewById(R.id.et_search);
        ivClear = rootView.findViewById(R.id.iv_clear);
        topBar = rootView.findViewById(R.id.top_bar);
        ivClear.setOnClickListener(this);
        mTvSearchType.setOnClickListener(this);

        if (topBar != null) {
            topBar.setOnLeftClickListener(new TopBar.OnLeftClickListener() {
                @Override
                public void onAction() {
                    // The back action closes this fragment.
                    CommonSelectFragment.this.finish();
                }
            });

            topBar.setRightAction(R.string.business_moped_map_select_point);
            topBar.setRightActionColor(R.color.color_0087ff);
            topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener() {
                @Override
                public void onAction() {
                    // The map switch and its tracking event fire only when a result listener is
                    // registered.
                    if (onResultListener != null) {
                        onResultListener.switchToMap();
                        UbtUtil.trackClickButton(MopedApp.getInstance(), BosTrackingPoints.switchToMapClick);
                    }

                }
            });
        }

        tvConfirmBtn.setOnClickListener(this);

        mEtSearch.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Every edit, including clearing the field, pushes the trimmed text to the
                // presenter as the current keyword.
                mPresenter.setKeyword(mEtSearch.getText().toString().trim());
            }
        });
        mGridRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mGridAdapter = new SingleTypeRecycleAdapter<LeftBean>
                (getActivity(), R.layout.business_moped_item_common_grid_selector) {
            @Override
            public void onBind(CommonViewHolder holder, final LeftBean bean, final int position) {
                TextView tv = (TextView) holder.getView(R.id.tv_grid_filter_name);
                tv.setText(bean.getCommonSelectLeftName());
                // A row is drawn as highlighted when its position equals selectGridIndex, with a
                // white background instead of the grey one.
                tv.setSelected(selectGridIndex == position);
                holder.itemView.setBackgroundColor(selectGridIndex == position ? getResources().getColor(R.color.color_white_bg)
                        : getResources().getColor(R.color.color_F7F7F7));
                holder.getView(R.id.list_divider).setVisibility(View.GONE);
            }

            @Override
            public boolean onItemClick(View view, LeftBean bean, int position) {
                hideKeyboard();
                // After selectGridIndex moves, the full refresh repaints both the old and the new
                // highlighted rows.
                selectGridIndex = position;
                mGridAdapter.notifyDataSetChanged();
                // Shows the group's members from the cache or asks the presenter to load them.
                refreshMembersByCacheOrNet(bean);
                return true;
            }
        };
        mGridRecyclerView.setAdapter(mGridAdapter);

        mMemberRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // selection state of an item: 0 = unselected, 1 = selected, 2 = not selectable
        mMemberAdapter = new SingleTypeRecycleAdapter<T>(getActivity(), R.layout.business_moped_item_common_selector) {

            @Override
            public void onBind(CommonViewHolder holder, final T bean, final int position) {
                ImageView ivCheckStatus = (ImageView) holder.getView(R.id.filter_check_status);
                final TextView tvName = (TextView) holder.getView(R.id.filter_name);
                tvName.setText(bean.getCommonSelectRightName());
                // In single-choice mode the check mark shows only on the row whose guid matches
                // selectedUser, and state 2 greys out the name.
                if (maxCount == SINGLE_CHOICE) {
                    ivCheckStatus.setImageResource(R.drawable.business_business_blue_check_mark);
                    tvName.setEnabled(bean.getCommonSelectRightSelected() != 2);
                    holder.getView(R.id.filter_check_status)
                            .setVisibility(selectedUser != null && TextUtils.equals(selectedUser.getCommonSelectRightGuid(), bean.getCommonSelectRightGuid()) ? View.VISIBLE : View.GONE);
                    tvName.setSelected(selectedUser != null && TextUtils.equals(selectedUser.getCommonSelectRightGuid(), bean.getCommonSelectRightGuid()));
                } else {
                    ivCheckStatus.setVisibility(View.VISIBLE);
                    ivCheckStatus.setImageResource(R.drawable.business_moped_selector_check_three_state);
                    // In multi-choice mode the three-state drawable follows the bean's state; any
                    // other value leaves the views as the recycled holder had them.
                    if (bean.getCommonSelectRightSelected() == 2) {
                        ivCheckStatus.setEnabled(false);
                        tvName.setEnabled(false);
                    } else if (bean.getCommonSelectRightSelected() == 0) {
                        ivCheckStatus.setEnabled(true);
                        ivCheckStatus.setSelected(false);
                        tvName.setEnabled(true);
                        tvName.setSelected(false);
                    } else if (bean.getCommonSelectRightSelected() == 1) {
                        ivCheckStatus.setEnabled(true);
                        ivCheckStatus.setSelected(true);
                        tvName.setEnabled(true);
                        tvName.setSelected(true);
                    }
                }
            }

            @Override
            public boolean onItemClick(View view, T bean, int position) {
                hideKeyboard();
                // Non-selectable rows ignore clicks.
                if (bean.getCommonSelectRightSelected() == 2) {
                    return false;
                }
                if (maxCount == SINGLE_CHOICE) {
                    // In single-choice mode the whole list is refreshed so the previous check mark
                    // disappears.
                    selectedUser = bean;
                    mMemberAdapter.notifyDataSetChanged();
                    tvConfirmBtn.setEnabled(true);
                } else {
                    int status = bean.getCommonSelectRightSelected();
                    // Toggles between 0 and 1, e.g. state 0 becomes 1 and the bean is added to
                    // selectUsers, and a second click sets 0 and removes it.
                    bean.select((status == 0) ? 1 : 0);

                    if (bean.getCommonSelectRightSelected() == 1) {
                        selectUsers.add(bean);
                    } else if (bean.getCommonSelectRightSelected() == 0) {
                        // Removal depends on the bean's equals, so an equal but distinct object
                        // would also be removed.
                        selectUsers.remove(bean);
                    }
                    // Confirm stays enabled only while at least one item is picked.
                    tvConfirmBtn.setEnabled(!CollectionUtils.isEmpty(selectUsers));
                    mMemberAdapter.notifyItemChanged(position);
                }
                return false;
            }
        };
        mMemberRecyclerView.setAdapter(mMemberAdapter);
        initPopWindow();
        initGuide(rootView);
    }

    /**
     * For example, the first visit to a group with guid "a" goes to the presenter, and a later
     * visit reuses memberCaches.get("a") without a new request.
     */
    private void refreshMembersByCacheOrNet(LeftBean bean) {
        List<T> cacheMembers = memberCaches.get(bean.getCommonSelectLeftGuid());
        if (cacheMembers != null) {
            onMemberListRefresh(bean.getCommonSelectLeftGuid(), cacheMembers);
        } else {
            mPresenter.selectLeft(bean);
        }
    }

    @Override
    public void showData(List<? extends LeftBean> list) {
        // A new left list always highlights and loads its first group; an empty list clears the
        // pane and loads nothing.
        selectGridIndex = 0;
        List<LeftBean> resultList = new ArrayList<>(list);
        mGridAdapter.updateData(resultList);
        mGridAdapter.notifyDataSetChanged();
        if (!CollectionUtils.isEmpty(resultList)) {
            refreshMembersByCacheOrNet(resultList.get(selectGridIndex));
        }
    }

    @Override
    public void onMemberListRefresh(String guid, List<T> list) {
        // The copy is what gets cached and shown, so later changes the caller makes to list do not
        // alter the displayed or cached rows.
        List<T> copyList = new ArrayList<>(list);
        mPresenter.appendItems(list);
        memberCaches.put(guid, copyList);
        mMemberAdapter.updateData(copyList);
        mMemberAdapter.notifyDataSetChanged();
        // Scrolls back to the top so a new group does not open at the previous scroll position.
        mMemberRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onSearchHitChange(String hit) {
        // Clearing the text triggers afterTextChanged, which sets an empty keyword on the
        // presenter before the new hint appears.
        mEtSearch.setText("");
        mEtSearch.setHint(hit);
    }

    @Override
    public void onSearchMemberListRefresh(List<T> list) {
        mPresenter.appendItems(list);
        // Search results are shown directly and are not put into memberCaches.
        mMemberAdapter.updateData(list);
        mMemberAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchTypeRefresh(String type) {
        // Shows the current search type on the label that opens the tag popup.
        mTvSearchType.setText(type);
    }

    /**
     * Opens the tag dropdown; it is a no-op before initPopWindow has run.
     */
    public void searchTypeClick(View view) {
        if (mPopWindow != null) {
            mPopWindow.show();
        }

    }

    /**
     * Empties the search box, which in turn resets the keyword through the text watcher.
     */
    public void onClearBtnClick(View view) {
        mEtSearch.setText("");
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Tracks every click first, then dispatches by view id.
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.tv_confirm_btn) {
            if (maxCount == SINGLE_CHOICE) {
                // Single choice passes selectedUser, and multi choice passes the accumulated
                // selectUsers list.
                mPresenter.selectItem(selectedUser);
            } else {
                mPresenter.setItems(selectUsers);
            }
        } else if (v.getId() == R.id.tv_search_type) {
            searchTypeClick(v);
        } else if (v.getId() == R.id.iv_clear) {
            onClearBtnClick(v);
        }
    }

    @Override
    protected void onFragmentShow(boolean isViewCreated, boolean isFirstShow, boolean isFragmentVisible) {
        super.onFragmentShow(isViewCreated, isFirstShow, isFragmentVisible);
        // Each time the fragment is shown, it records false for the last-station-select-type
        // preference and logs a tracking event.
        PreferenceUtil.getMaintainEditor(MopedApp.getInstance()).putBoolean("moped_key_last_station_select_type", false).apply();
        UbtUtil.trackClickButton(MopedApp.getInstance(), BosTrackingPoints.platformKey76);
    }

    /**
     * Forwards the result tagged with the Station mode, whatever select type was passed in the
     * arguments.
     */
    @Override
    public void callBackResult(List<T> result) {
        if (onResultListener != null) {
            onResultListener.onGetResult(SelectMode.Station.getMode(), result);
        }
    }

    /**
     * Usually called by the host before the user confirms; until then results are dropped.
     */
    public void setOnResultListener(GetResultListener resultListener) {
        this.onResultListener = resultListener;
    }

    @Override
    public void onGridListVisibilityChange(boolean visible) {
        // Lets the presenter hide the left pane, for example while search results are shown.
        mGridRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setClearVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the clear icon's space, so the search box does not
        // shift when the icon toggles.
        ivClear.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setTitle(String title) {
        // Without a top bar in the layout the title is ignored.
        if (topBar != null) {
            topBar.setTitle(title);
        }
    }
}
