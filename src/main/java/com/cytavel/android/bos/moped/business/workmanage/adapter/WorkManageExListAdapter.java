/*
 * Feeds an expandable list of large areas, each holding small areas that are shown as child rows.
 * Every child row holds a two-column grid of job-title counts and a control button. Clicking the
 * button flips the small area's collected flag, reports it through OnControlChangeListener and
 * redraws the list. Clicking the row itself forwards its group and child positions to
 * OnChildClickListener, but only when that area has job-title entries. Group and child data are
 * always read from the internal groups list, which setGroups replaces.
 */
package com.cytavel.android.bos.moped.business.workmanage.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeSmallAreaListBean;
import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeTotalListBean;
import com.cytavel.android.bos.moped.business.workmanage.model.bean.LargeAreaSMSBean;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class WorkManageExListAdapter extends BaseExpandableListAdapter implements View.OnClickListener {
    /**
     * Owned list. setGroups copies entries into it, while getGroups hands out this same live list.
     */
    private List<LargeAreaSMSBean> groups;
    private Context context;
    // One job title adapter per (recycled) child RecyclerView
    private WeakHashMap<RecyclerView, ArrangeTotalAdapter> jobTitleAdapters;

    /**
     * Optional. onClick checks it for null before reporting a change.
     */
    private OnControlChangeListener controlChangeListener;

    /**
     * Receives row clicks forwarded by childItemClickListener.
     */
    private OnChildClickListener childClickListener;

    public WorkManageExListAdapter(Context context) {
        AppMethodBeat.i(50279);
        this.groups = new ArrayList<>();
        jobTitleAdapters = new WeakHashMap<>();
        this.context = context;
        AppMethodBeat.o(50279);
    }

    /**
     * Indexes straight into both lists with no range check, so out-of-range positions throw
     * IndexOutOfBoundsException.
     */
    public ArrangeSmallAreaListBean getSmallAreaBean(int groupPosition, int childPosition) {
        AppMethodBeat.i(50284);
        LargeAreaSMSBean groupBean = groups.get(groupPosition);
        ArrangeSmallAreaListBean arrangeSmallAreaListBean = groupBean.getArrangeSmallAreaList().get(childPosition);
        AppMethodBeat.o(50284);
        return arrangeSmallAreaListBean;
    }

    public LargeAreaSMSBean getGroupBean(int groupPosition) {
        AppMethodBeat.i(50283);
        // Past the end gives null. For example, with 3 groups, position 3 returns null. A negative
        // position still throws.
        LargeAreaSMSBean largeAreaSMSBean = groupPosition >= groups.size() ? null : groups.get(groupPosition);
        AppMethodBeat.o(50283);
        return largeAreaSMSBean;
    }

    public List<LargeAreaSMSBean> getGroups() {
        return groups;
    }

    public void setControlChangeListener(OnControlChangeListener controlChangeListener) {
        this.controlChangeListener = controlChangeListener;
    }

    public void setChildClickListener(OnChildClickListener clickListener) {
        this.childClickListener = clickListener;
    }

    /**
     * A null or empty argument just empties the list. This method doesn't call
     * notifyDataSetChanged, so the caller must do that.
     */
    public void setGroups(List<LargeAreaSMSBean> groups) {
        AppMethodBeat.i(50280);
        this.groups.clear();
        if (!CollectionUtils.isEmpty(groups)) {
            this.groups.addAll(groups);
        }
        AppMethodBeat.o(50280);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        AppMethodBeat.i(50290);
        ArrangeSmallAreaListBean bean = getSmallAreaBean(groupPosition, childPosition);
        AppMethodBeat.o(50290);
        return bean;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only child positions, so they repeat across groups. hasStableIds returns false
        // to match.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AppMethodBeat.i(50286);
        String groupGuid = getGroupBean(groupPosition).getGuid();

        ChildViewHolder holder;
        ArrangeSmallAreaListBean arrangeSmallAreaListBean = getSmallAreaBean(groupPosition, childPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .business_moped_item_child_work_arrange, parent, false);
            holder = new ChildViewHolder();
            ButterKnife.bind(holder, convertView);
            // The holder is kept on the row under a keyed tag so a recycled row reuses its bound
            // views.
            convertView.setTag(R.layout.business_moped_item_repair_tag, holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag(R.layout.business_moped_item_repair_tag);
        }

        // Positions read back by childItemClickListener
        convertView.setTag(R.id.iv_tag, new int[]{groupPosition, childPosition});
        // The tag and listener are reset on every bind because a recycled row may now show
        // different positions.
        convertView.setOnClickListener(childItemClickListener);

        // The first time a child RecyclerView is seen, it gets its own adapter and a 2-column
        // grid, recorded in jobTitleAdapters. After that, the same adapter just gets the new
        // area's list and a redraw.
        if (jobTitleAdapters.get(holder.rvJobTitle) == null) {
            ArrangeTotalAdapter arrangeTotalAdapter = new ArrangeTotalAdapter(context, R
                    .layout.business_moped_item_arrange_job_title);
            List<ArrangeTotalListBean> arrangeTotalListBeans = arrangeSmallAreaListBean.getArrangeTotalList();
            arrangeTotalAdapter.updateData(arrangeTotalListBeans);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            holder.rvJobTitle.setLayoutManager(gridLayoutManager);
            holder.rvJobTitle.setAdapter(arrangeTotalAdapter);
            jobTitleAdapters.put(holder.rvJobTitle, arrangeTotalAdapter);
        } else {
            ArrangeTotalAdapter adapter = jobTitleAdapters.get(holder.rvJobTitle);
            adapter.updateData(arrangeSmallAreaListBean.getArrangeTotalList());
            adapter.notifyDataSetChanged();
        }

        // Without manage permission the button is not styled or made visible here. It keeps
        // whatever state the layout or an earlier binding of this recycled row gave it.
        if (hasManagePermission()) {
            bindCollectedStyle(holder.tvManager, arrangeSmallAreaListBean.isCollected());
        }
        holder.tvAreaName.setText(arrangeSmallAreaListBean.getAreaName());

        // The large area guid and the bean travel on the button's tags so onClick can act without
        // knowing positions.
        holder.tvManager.setOnClickListener(this);
        holder.tvManager.setTag(R.id.moped_tag_larger_area_id, groupGuid);
        holder.tvManager.setTag(R.id.moped_tag_bean_item, arrangeSmallAreaListBean);
        AppMethodBeat.o(50286);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        AppMethodBeat.i(50282);
        LargeAreaSMSBean groupBean = getGroupBean(groupPosition);
        // Returns 0 for a missing group and for a null or empty small-area list, so expanding such
        // a group shows no children.
        int count = groupBean == null || CollectionUtils.isEmpty(groupBean.getArrangeSmallAreaList()) ? 0 : groupBean.getArrangeSmallAreaList().size();
        AppMethodBeat.o(50282);
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        AppMethodBeat.i(50291);
        LargeAreaSMSBean groupBean = getGroupBean(groupPosition);
        AppMethodBeat.o(50291);
        return groupBean;
    }

    @Override
    public int getGroupCount() {
        AppMethodBeat.i(50281);
        int size = groups.size();
        AppMethodBeat.o(50281);
        return size;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are their positions, which is consistent with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        AppMethodBeat.i(50285);
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_group_work_arrange, parent, false);
            holder = new GroupViewHolder();
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        LargeAreaSMSBean groupBean = getGroupBean(groupPosition);

        holder.titleTV.setText(groupBean.getAreaName());

        // The arrow's image level tracks expansion: 1 when expanded, 0 when collapsed.
        if (isExpanded) {
            holder.arrow.setImageLevel(1);
        } else {
            holder.arrow.setImageLevel(0);
        }
        AppMethodBeat.o(50285);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Its fields are filled and cleared by WorkManageExListAdapter$GroupViewHolder_ViewBinding.
     */
    static class GroupViewHolder {

        @BindView(R.id.title)
        TextView titleTV;

        @BindView(R.id.right_arrow)
        ImageView arrow;
    }

    /**
     * Its fields are filled and cleared by WorkManageExListAdapter$ChildViewHolder_ViewBinding.
     */
    static class ChildViewHolder {

        @BindView(R.id.rv_job_title)
        RecyclerView rvJobTitle;

        @BindView(R.id.tv_area_name)
        TextView tvAreaName;

        @BindView(R.id.tv_manager)
        TextView tvManager;
    }

    /**
     * Shows the button and picks one of two looks. A collected area gets the blue background,
     * white text and the in-control label. Otherwise it gets the gray background, grey text and
     * the to-control label.
     */
    private void bindCollectedStyle(TextView btnCollect, boolean collected) {
        AppMethodBeat.i(50288);
        btnCollect.setVisibility(View.VISIBLE);
        if (collected) {
            btnCollect.setBackgroundResource(R.drawable.business_moped_bg_blue_with_radius15);
            btnCollect.setTextColor(ResourceUtils.getColor(R.color.color_white_bg));
            btnCollect.setText(ResourceUtils.getString(R.string.business_moped_arrange_in_control));
        } else {
            btnCollect.setBackgroundResource(R.drawable.business_moped_bg_gray_with_radius15);
            btnCollect.setTextColor(ResourceUtils.getColor(R.color.color_666666));
            btnCollect.setText(ResourceUtils.getString(R.string.business_moped_arrange_to_control));
        }
        AppMethodBeat.o(50288);
    }

    /**
     * Flips the collected flag on the bean itself, so the change lives in the groups data. For
     * example, false becomes true, and the listener receives true with the large and small area
     * guids. notifyDataSetChanged then rebinds rows, so bindCollectedStyle shows the new state.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(50287);
        ClickTracker.trackClick(v);
        ArrangeSmallAreaListBean smallAreaListBean = (ArrangeSmallAreaListBean) v.getTag(R.id.moped_tag_bean_item);
        smallAreaListBean.setCollected(!smallAreaListBean.isCollected());

        if (controlChangeListener != null) {
            controlChangeListener.onChangeControl(smallAreaListBean.isCollected(), (String) v.getTag(R.id.moped_tag_larger_area_id),
                    smallAreaListBean.getGuid());
        }
        notifyDataSetChanged();
        AppMethodBeat.o(50287);
    }

    /**
     * Checked again on every child bind against the current user, so a change of role shows up on
     * the next redraw.
     */
    private boolean hasManagePermission() {
        AppMethodBeat.i(50289);
        boolean hasRole = UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getCurrentUser(),
                ElectricBikeAuth.EV_BIKE_MANAGE_WORK.code);
        AppMethodBeat.o(50289);
        return hasRole;
    }

    public interface OnControlChangeListener {
        void onChangeControl(boolean collected, String largeAreaGuid, String smallAreaGuid);
    }

    /**
     * Inner adapter for one child row's job-title grid. Each item's text is its name followed by
     * its amount in parentheses, for example a name with amount 3 ends in "(3)".
     */
    class ArrangeTotalAdapter extends SingleTypeRecycleAdapter<ArrangeTotalListBean> {

        public ArrangeTotalAdapter(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        @Override
        public void onBind(CommonViewHolder holder, ArrangeTotalListBean data, int position) {
            AppMethodBeat.i(50273);
            bindJobTitle(holder, data, position);
            AppMethodBeat.o(50273);
        }

        public void bindJobTitle(CommonViewHolder holder, ArrangeTotalListBean data, int position) {
            AppMethodBeat.i(50272);
            holder.setText(R.id.tv_job_title, data.getName() + "(" + data.getAmount() + ")");
            AppMethodBeat.o(50272);
        }

        @Override
        public boolean onItemClick(View view, ArrangeTotalListBean data, int position) {
            AppMethodBeat.i(50274);
            boolean state = handleItemClick(view, data, position);
            AppMethodBeat.o(50274);
            return state;
        }

        /**
         * Always returns false, and onItemClick passes that result straight back.
         */
        public boolean handleItemClick(View view, ArrangeTotalListBean data, int position) {
            return false;
        }
    }

    /**
     * Reads the positions stored on the row at its last bind, looks the bean up again in groups,
     * and forwards the click only if the area has job-title entries.
     */
    private View.OnClickListener childItemClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(50271);
            ClickTracker.trackClick(v);

            int[] positions = (int[]) v.getTag(R.id.iv_tag);
            ArrangeSmallAreaListBean smallAreaListBean = groups.get(positions[0]).getArrangeSmallAreaList().get(positions[1]);
            if (!CollectionUtils.isEmpty(smallAreaListBean.getArrangeTotalList())) {
                childClickListener.onChildClick(v, positions[0], positions[1]);
            }
            AppMethodBeat.o(50271);
        }
    };

    /**
     * childItemClickListener ignores the returned value.
     */
    public interface OnChildClickListener {
        boolean onChildClick(View view, int parentPosition, int position);
    }
}
