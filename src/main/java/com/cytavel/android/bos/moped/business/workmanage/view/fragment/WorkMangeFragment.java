/*
 * Shows the users for one arrangement type of a small area as a list, each row with a work toggle
 * and an hour range, and records each change the user makes so the host activity can collect it
 * through getChangeListBeans. The presenter and adapter are built the first time the fragment
 * becomes visible, after init has found the views. List contents then arrive through updateList,
 * and the content, empty and scroll-to-top callbacks. Toggle taps and hour picks edit the row's
 * bean in place, redraw that row and pass the bean to createBeanList, which stamps it with values
 * read from the presenter and keeps one entry per user.
 */
package com.cytavel.android.bos.moped.business.workmanage.view.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.workmanage.arrange.contract.ArrangeUserParams;
import com.cytavel.android.bos.moped.business.workmanage.presenter.OfficeListPresenter;
import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeUserListBean;
import com.cytavel.android.bos.moped.business.workmanage.widget.BottomHourSelectDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.InsetDividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorkMangeFragment extends MopedFragmentBase implements ArrangeUserParams.ArrangeUserListView {
    private RecyclerView recyclerView;
    private View tvEmpty;

    private ArrangeUserParams mPresenter;
    private SingleTypeRecycleAdapter<ArrangeUserListBean> mAdapter;
    /**
     * Pending edits for this tab, with at most one bean per user guid. It is created with the
     * fragment, so it is empty rather than null even if the tab was never shown.
     */
    private List<ArrangeUserListBean> changeListBeans=new ArrayList<>();

    private final static String LARGE_AREA_GUID = "large_area_guid";
    private final static String LARGE_AREA_NAME = "large_area_name";
    private final static String SMALL_AREA_GUID = "small_area_guid";
    private final static String SMALL_AREA_NAME = "small_area_name";
    private final static String TYPE = "type";

    public static WorkMangeFragment newInstance(String largeAreaGuid, String largeAreaName, String smallAreaGuid, String smallAreaName, int type) {
        Bundle bundle = new Bundle();
        bundle.putString(LARGE_AREA_GUID, largeAreaGuid);
        bundle.putString(LARGE_AREA_NAME, largeAreaName);
        bundle.putString(SMALL_AREA_GUID, smallAreaGuid);
        bundle.putString(SMALL_AREA_NAME, smallAreaName);
        bundle.putInt(TYPE, type);
        WorkMangeFragment workMangeFragment = new WorkMangeFragment();
        workMangeFragment.setArguments(bundle);
        return workMangeFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_work_manage;
    }

    @Override
    protected void init(View view) {
        recyclerView = view.findViewById(R.id.rv_work_manage);
        tvEmpty = view.findViewById(R.id.tv_error);
    }

    @Override
    protected void firstVisiableToUser() {
        super.firstVisiableToUser();
        mPresenter = new OfficeListPresenter(getContext(), this);
        mAdapter = new SingleTypeRecycleAdapter<ArrangeUserListBean>(getContext(), R.layout.business_moped_item_work_arrange) {
            @Override
            public void onBind(CommonViewHolder holder, ArrangeUserListBean data, int position) {
                TextView tvHour = (TextView) holder.getView(R.id.tv_hour);
                holder.setText(R.id.tv_name, data.getArrangedUserName());
                holder.setText(R.id.tv_phone, data.getArrangedUserPhone());
                // The hour text is built from the start and end hours, e.g. start 8 and end 18
                // fill the two format arguments of business_moped_arrange_hours.
                tvHour.setText(ResourceUtils.getFormatString(R.string.business_moped_arrange_hours, new Object[]{data.getCustomTimeStart(), data.getCustomTimeEnd()}));
                ToggleButton toggleButton = (ToggleButton) holder.getView(R.id.tb_work);
                boolean isArrange = data.isArrange();
                toggleButton.setChecked(isArrange);
                // The hour range is shown only for arranged users, so turning a user off hides it
                // on the redraw that follows the toggle.
                tvHour.setVisibility(isArrange ? View.VISIBLE : View.GONE);
                // The adapter position is stored as a tag so the shared clickListener can find the
                // row's bean; it is refreshed on each bind because views are recycled.
                toggleButton.setTag(position);
                tvHour.setTag(position);
                tvHour.setOnClickListener(clickListener);
                toggleButton.setOnClickListener(clickListener);
                List<String> officeList = data.getArrangedOfficeList();
                String officeStr = "";
                // Offices are joined with a full-width comma, e.g. [A, B, C] gives "A，B，C"; an
                // empty list leaves the field blank.
                if (!CollectionUtils.isEmpty(officeList)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < officeList.size(); i++) {
                        stringBuilder.append(officeList.get(i));
                        if (i != officeList.size() - 1) {
                            stringBuilder.append("，");
                        }
                    }
                    officeStr = stringBuilder.toString();
                }
                holder.setText(R.id.tv_position, officeStr);

            }

            @Override
            public boolean onItemClick(View view, ArrangeUserListBean data, int position) {
                return false;
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.addItemDecoration(new InsetDividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1, ScreenUtils.dpToPx(MopedApp.getInstance(), 15.0F), ScreenUtils.dpToPx(MopedApp.getInstance(), 15.0F)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // The presenter is started only after the adapter is attached, since its callbacks, such
        // as updateList, use mAdapter.
        mPresenter.onCreate();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            int position = (int) v.getTag();
            if (v.getId() == R.id.tv_hour) {
                timeSelectDialog(position);
            } else if (v.getId() == R.id.tb_work) {
                ArrangeUserListBean listBean = mAdapter.getDataSource().get(position);
                // The bean is flipped in place, so set writes back the same object.
                // notifyItemChanged re-runs onBind, which brings the toggle and hour visibility in
                // line with the new state.
                listBean.setArrange(!listBean.isArrange());
                mAdapter.getDataSource().set(position, listBean);
                mAdapter.notifyItemChanged(position);
                createBeanList(listBean);
            }
        }
    };

    /**
     * Returns the live list, not a copy; the activity reads it on confirm, so edits made before
     * then are included.
     */
    public List<ArrangeUserListBean> getChangeListBeans() {
        return changeListBeans;
    }
    private void createBeanList(ArrangeUserListBean listBean){
        listBean.setLargeAreaGuid(mPresenter.getManagerId());
        listBean.setLargeAreaName(mPresenter.getSearchKey());
        listBean.setSmallAreaGuid(mPresenter.getSource());
        listBean.setSmallAreaName(mPresenter.getWorkType());
        listBean.setArrangeType(mPresenter.getPageType());
        listBean.setCityGuid(mPresenter.getAreaGuid());
        listBean.setCityName(mPresenter.getAreaName());
        // The presenter getters fill the bean's area, type and city fields; operationType is 1
        // when the user is now arranged and 2 when not.
        listBean.setOperationType(listBean.isArrange()?1:2);
        // keep only the latest change per user
        Iterator<ArrangeUserListBean> iterator=changeListBeans.iterator();
        // E.g. toggling a user on and then off leaves a single entry for that guid with
        // operationType 2, because the entry added last replaces any earlier one.
        while (iterator.hasNext()){
            ArrangeUserListBean arrangeUserListBean=iterator.next();
            if (arrangeUserListBean.getArrangedUserGuid().equals(listBean.getArrangedUserGuid())){
                iterator.remove();
            }
        }
        changeListBeans.add(listBean);
    }

    @Override
    public void updateList(List<ArrangeUserListBean> users) {
        // Replacing the data does not touch changeListBeans, so edits made before a reload stay
        // pending.
        mAdapter.updateData(users);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showContent() {
        tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void moveToTop() {
        recyclerView.scrollToPosition(0);
    }

    public void timeSelectDialog(final int position) {
        ArrangeUserListBean listBean = mAdapter.getDataSource().get(position);
        // The dialog opens preset to the row's current start and end hours and is shown through
        // showNonCancelable. Its callback writes the chosen hours into the same bean, redraws the
        // row and records the change just as a toggle does.
        BottomHourSelectDialog dialog = BottomHourSelectDialog.Companion.newInstance(listBean.getCustomTimeStart(), listBean.getCustomTimeEnd());
        dialog.showNonCancelable(this.getChildFragmentManager());
        dialog.setListener((int startHour, int endHour) -> {
            listBean.setCustomTimeStart(startHour);
            listBean.setCustomTimeEnd(endHour);
            mAdapter.getDataSource().set(position, listBean);
            mAdapter.notifyItemChanged(position);
            createBeanList(listBean);
        });
    }
}
