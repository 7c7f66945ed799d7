/*
 * A two-pane member filter popup: tapping a grid on the left loads that grid's members on the
 * right, either from memberCache or by asking requestListener, whose answer comes back through
 * putMembers. Checked member GUIDs are kept per grid GUID in selectedMembers, and both adapters
 * read and update that shared map. Confirming dismisses the popup, reports every checked GUID to
 * filterChangeListener and saves a copy of the selection. Each later onShown restores that saved
 * copy, so changes left unconfirmed are dropped. The inherited search mode shows results in a
 * second MemberAdapter that works across all grids.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskGridInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskMemberInfo;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TaskGridMemberFilterPopWindow extends SearchPopup<TaskMemberInfo> {
    /**
     * Working selection: grid GUID to the checked members' getMaintUserGuid values. It is edited
     * by toggleMember, cleared by reset and replaced on each onShown.
     */
    private HashMap<String, List<String>> selectedMembers;
    /**
     * Member lists by grid GUID, filled only by putMembers and never cleared here, so a grid's
     * list is requested once and then reused.
     */
    private HashMap<String, List<TaskMemberInfo>> memberCache;

    /**
     * Index into gridList of the highlighted grid; the non-search MemberAdapter uses it to find
     * which grid's selection to compare against.
     */
    private int selectedGridIndex = 0;
    private List<TaskGridInfo> gridList;
    private MemberAdapter memberAdapter;
    SingleTypeRecycleAdapter gridAdapter;

    private MemberFilterChangeListener filterChangeListener;
    private MemberListRequestListener requestListener;
    private MemberSearchListener searchListener;

    /**
     * Last confirmed selection. Only onSearchAction writes it, and onShown copies it back into
     * selectedMembers.
     */
    private HashMap<String, List<String>> savedSelectedMembers;

    public TaskGridMemberFilterPopWindow(final Context context) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.business_bicycle_view_task_grid_filter_container, null);
        view.findViewById(R.id.ll_grid_member_list).setVisibility(View.VISIBLE);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);

        selectedMembers = new HashMap<>();
        savedSelectedMembers = new HashMap<>();
        memberCache = new HashMap<>();

        RecyclerView gridFilterRv = view.findViewById(R.id.rv_grid_filter_list);
        gridFilterRv.setLayoutManager(new LinearLayoutManager(context));
        gridAdapter = new SingleTypeRecycleAdapter<TaskGridInfo>(context,
                R.layout.business_bicycle_item_task_grid_filter) {
            @Override
            public void onBind(CommonViewHolder holder, TaskGridInfo item, int position) {
                holder.getView(R.id.cb_grid_item).setVisibility(View.GONE);
                TextView textView = (TextView) holder.getView(R.id.tv_grid_filter_name);
                // A grid whose entry is missing or empty (toggleMember can leave an empty list
                // behind) shows just its name; otherwise the label includes the number of checked
                // members.
                List<String> users = selectedMembers.get(item.getGuid());
                if (users == null || users.isEmpty()) {
                    textView.setText(item.getGridAreaName());
                    textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                } else {
                    textView.setText(context.getString(R.string.grid_filter_select_count, item.getGridAreaName(),
                            users.size()));
                    textView.setTextColor(context.getResources().getColor(R.color.color_000000));
                }
                if (selectedGridIndex == position) {
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_W));
                } else {
                    holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_F5F5F9));
                }
                holder.getView(R.id.list_divider).setVisibility(View.GONE);
            }

            @Override
            public boolean onItemClick(View view, TaskGridInfo item, int position) {
                // The highlight moves before loading, so the grid list redraws even when the
                // members arrive later through putMembers.
                selectedGridIndex = position;
                notifyDataSetChanged();
                loadMembers(item.getGuid());
                return true;
            }
        };
        gridFilterRv.setAdapter(gridAdapter);

        RecyclerView memberFilterRv = view.findViewById(R.id.rv_member_filter_list);
        memberFilterRv.setLayoutManager(new LinearLayoutManager(context));
        memberAdapter = new MemberAdapter(context, false);
        memberFilterRv.setAdapter(memberAdapter);

        view.findViewById(R.id.tv_grid_filter_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchAction();
            }
        });
        view.findViewById(R.id.tv_grid_filter_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears only the working selection; savedSelectedMembers keeps the last
                // confirmed state until the next confirm.
                selectedMembers.clear();
                gridAdapter.notifyDataSetChanged();
                memberAdapter.notifyDataSetChanged();
                clearSearch();
            }
        });
        view.findViewById(R.id.filter_pop_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The search hint and empty text are set after initView receives the inflated view,
        // because searchInput and emptyView are first used here.
        super.initView(context, view);
        searchInput.setHint(R.string.task_member_filter_search_hint);
        emptyView.setText(R.string.task_member_filter_empty);
    }

    /**
     * On a cache hit the members show at once. On a miss the request goes out and the previous
     * grid's members stay shown until putMembers delivers. With no listener and no cached list,
     * nothing changes.
     */
    private void loadMembers(String gridGuid) {
        List<TaskMemberInfo> memberList = memberCache.get(gridGuid);
        if (memberList != null) {
            memberAdapter.updateItems(memberList);
            memberAdapter.notifyDataSetChanged();
        } else if (requestListener != null) {
            requestListener.onRequestMemberList(gridGuid);
        }
    }

    public void setFilterChangeListener(
            MemberFilterChangeListener filterChangeListener) {
        this.filterChangeListener = filterChangeListener;
    }

    public void setRequestListener(
            MemberListRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    public void setSearchListener(
            MemberSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * The list must not be null. Example: index 3 with a new list of two grids resets to 0, clears
     * the members and then loads grid 0. An empty list clears the members and loads nothing.
     */
    public void setGridList(List<TaskGridInfo> list) {
        this.gridList = list;
        if (selectedGridIndex >= gridList.size()) {
            selectedGridIndex = 0;
            memberAdapter.updateItems(null);
            memberAdapter.notifyDataSetChanged();
        }
        gridAdapter.updateData(gridList);
        gridAdapter.notifyDataSetChanged();
        // selectedGridIndex is kept while it fits the new list; otherwise it returns to the first
        // grid and the shown members are cleared.
        if (gridList.size() > selectedGridIndex) {
            loadMembers(gridList.get(selectedGridIndex).getGuid());
        }
    }

    /**
     * Caches the list, and shows it only when its grid is currently highlighted.
     */
    public void putMembers(String gridGuid, List<TaskMemberInfo> members) {
        // A null gridGuid is stored under HashMap's null key but is never shown, because the match
        // below requires a non-null GUID.
        this.memberCache.put(gridGuid, members);
        if (gridList != null && selectedGridIndex < gridList.size()
                && gridGuid != null && gridGuid.equals(gridList.get(selectedGridIndex).getGuid())) {
            memberAdapter.updateItems(members);
            memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies each member list, so later toggles on the working map cannot alter the saved one or
     * the reverse; null values are copied as null.
     */
    private static HashMap<String, List<String>> copySelection(HashMap<String, List<String>> source) {
        HashMap<String, List<String>> copy = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : source.entrySet()) {
            copy.put(entry.getKey(), entry.getValue() == null ? null : new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    public void setMemberList(List<TaskMemberInfo> members) {
        // Search results for the keyword passed to searchListener are shown through this method.
        showResults(members);
    }

    @Override
    protected void onShown() {
        // Discards any unconfirmed toggles from the previous opening. Only the member list is
        // refreshed here.
        selectedMembers = copySelection(savedSelectedMembers);
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    void onSearchAction() {
        // The listener is called after dismiss, and the selection is saved only after the listener
        // returns.
        dismiss();
        if (filterChangeListener != null) {
            filterChangeListener.onMemberFilterChange(hideResults());
        }
        savedSelectedMembers = copySelection(selectedMembers);
    }

    /**
     * Takes the union over all grids through a HashSet, so a member checked in two grids is
     * reported once and order is not kept. Example: A={u1,u2}, B={u2} gives [u1,u2] in some order.
     */
    private String[] hideResults() {
        Set<String> memberList = new HashSet<>();
        for (List<String> list : selectedMembers.values()) {
            memberList.addAll(list);
        }
        return memberList.toArray(new String[]{});
    }

    @Override
    void onCancelSearch() {
        // Refreshes both panes, because checks made in search results change the same
        // selectedMembers.
        gridAdapter.notifyDataSetChanged();
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    SearchResultAdapter createAdapter() {
        // Search results use allMode, whose "All" row checks against selections in every grid
        // rather than only the highlighted one.
        return new MemberAdapter(context, true);
    }

    @Override
    void search(String keyword) {
        if (searchListener != null) {
            searchListener.onSearchMember(keyword);
        }
    }

    /**
     * Row 0 is an "All" row and row n maps to members.get(n - 1). With allMode false it binds the
     * highlighted grid's members; with allMode true it binds search results.
     */
    class MemberAdapter extends SearchResultAdapter {
        List<TaskMemberInfo> members;
        private Context context;
        private boolean allMode;

        MemberAdapter(Context context, boolean isAll) {
            this.context = context;
            this.members = new ArrayList<>();
            this.allMode = isAll;
        }

        private void toggleMember(TaskMemberInfo member, boolean otherChecked) {
            String gridGuid = member.getGridAreaGuid();
            // The entry is keyed by the member's own grid GUID, not the highlighted grid, so
            // search results from several grids land in their own buckets.
            List<String> checkMembers = selectedMembers.get(gridGuid);
            if (checkMembers == null) {
                checkMembers = new ArrayList<>();
                selectedMembers.put(gridGuid, checkMembers);
            }
            String memberGuid = member.getMaintUserGuid();
            // 已选中的成员只在单项点击时取消选中，全选时保持选中
            if (checkMembers.contains(memberGuid)) {
                // otherChecked is true for a single-row click, which toggles; the "All" row passes
                // false, so it only adds members and never unchecks.
                if (otherChecked) {
                    checkMembers.remove(memberGuid);
                }
            } else {
                checkMembers.add(memberGuid);
            }
        }

        @Override
        public void updateItems(List<TaskMemberInfo> items) {
            members.clear();
            if (items != null) {
                members.addAll(items);
            }
        }

        @Override
        public int getItemCount() {
            // Three members give four rows (All plus three); an empty list gives zero rows, so no
            // lone "All" row appears.
            int size = members.isEmpty() ? 0 : members.size() + 1;
            return size;
        }

        public CommonViewHolder createItemHolder(ViewGroup parent, int viewType) {
            final CommonViewHolder holder = new CommonViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.business_bicycle_item_task_grid_filter, parent, false));
            return holder;
        }

        public void bindItem(final CommonViewHolder holder, final int position) {
            final CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_grid_item);
            View divider = holder.getView(R.id.list_divider);
            if (position == getItemCount() - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
            TextView textView = (TextView) holder.getView(R.id.tv_grid_filter_name);
            // The position is stored as the tag because itemClickListener is shared by every row
            // and reads the tag to tell which row was clicked.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(itemClickListener);

            if (allMode) {
                if (position == 0) {
                    textView.setText(R.string.all);
                    // "All" is checked when every shown member's GUID appears in the selection of
                    // any grid. Membership is tested by GUID only, so it does not require a
                    // matching grid.
                    List<String> all = new ArrayList<>();
                    for (List<String> userList : selectedMembers.values()) {
                        all.addAll(userList);
                    }
                    boolean selectAll = true;
                    for (TaskMemberInfo info : members) {
                        if (!all.contains(info.getMaintUserGuid())) {
                            selectAll = false;
                            break;
                        }
                    }
                    checkBox.setChecked(selectAll);
                } else {
                    TaskMemberInfo info = members.get(position - 1);
                    textView.setText(info.getMaintUserName());
                    List<String> checkedList = selectedMembers.get(info.getGridAreaGuid());
                    checkBox.setChecked(checkedList != null && checkedList.contains(info.getMaintUserGuid()));
                }

            } else {
                String gridGuid = gridList.get(selectedGridIndex).getGuid();
                List<String> gridCheckedUserList = selectedMembers.get(gridGuid);
                if (position == 0) {
                    // This check compares counts only: three members with three checked GUIDs in
                    // this grid shows "All" checked. It requires gridList and selectedGridIndex to
                    // be valid while rows are bound.
                    checkBox.setChecked(gridCheckedUserList != null && gridCheckedUserList.size() == getItemCount() - 1);
                    textView.setText(R.string.all);
                } else {
                    TaskMemberInfo info = members.get(position - 1);
                    textView.setText(info.getMaintUserName());
                    List<String> checkedList = selectedMembers.get(info.getGridAreaGuid());
                    checkBox.setChecked(checkedList != null && checkedList.contains(info.getMaintUserGuid()));
                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((CommonViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                if (position == 0) {
                    // Each shown member is added if missing, using toggleMember's add-only path.
                    for (TaskMemberInfo member : members) {
                        toggleMember(member, false);
                    }

                } else {
                    toggleMember(members.get(position - 1), true);
                }
                notifyDataSetChanged();
                // The grid list is refreshed too, so its selected-count labels follow the change.
                gridAdapter.notifyDataSetChanged();
            }
        };
    }

    public interface MemberFilterChangeListener {
        /**
         * Receives the deduplicated member GUIDs built by hideResults.
         */
        void onMemberFilterChange(String[] members);
    }

    public interface MemberListRequestListener {
        /**
         * Called on a cache miss; the list is delivered back through putMembers with the same
         * gridGuid.
         */
        void onRequestMemberList(String gridGuid);
    }

    public interface MemberSearchListener {
        /**
         * Called from search with the entered keyword.
         */
        void onSearchMember(String keyword);
    }
}
