/*
 * Lists the scheduling detail entries for one date, guid and creator, with a work type filter
 * panel the user can open. start puts in only the non-empty strings, and init reads them back with
 * "" defaults. init passes them to SchedulingFilterPresenter and submits them to start a load. The
 * presenter replies with showSchedules to fill the list, setLoadingVisible to swap between list
 * and message, and showWorkTypes to show or hide the filter. The panel is inflated from a ViewStub
 * on its first visible call; later calls only toggle its visibility. Picking a work type tells the
 * presenter and hides the panel.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.scheduling;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.workorder.model.bean.SchedulingDetailItem;
import com.cytavel.android.bos.moped.model.entity.WorkTypeBean;
import com.cytavel.android.bos.moped.presentation.scheduling.map.SchedulingFilterPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.scheduling.SchedulingPresenter;
import com.cytavel.android.bos.moped.presentation.ui.adapter.ELectricBikeSchedulingDetailListAdapter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ElectricBikeSchedulingDetailActivity extends BaseBackActivity
        implements SchedulingPresenter.SchedulingView {

    @BindView(R.id.list_empty_msg)
    TextView listEmptyMsgTV;
    @BindView(R.id.scheduling_detail_list)
    ListView listView;
    @BindView(R.id.vs_work_types)
    ViewStub vsWorkTypes;

    /**
     * Stays null until the first showWorkTypes(true, ...) call, so being non-null shows that the
     * stub has already been inflated.
     */
    private FrameLayout workTypesView;
    private RecyclerView workTypeRecyclerView;

    private ELectricBikeSchedulingDetailListAdapter adapter;
    private SingleTypeRecycleAdapter<WorkTypeBean> workTypeAdapter;

    private SchedulingPresenter presenter;

    /**
     * The presenter is expected to answer with showWorkTypes, which opens the panel.
     */
    private void showFilterChoice() {
        AppMethodBeat.i(53568);
        presenter.loadWorkTypes();
        AppMethodBeat.o(53568);
    }

    public static void start(Context context, String date, String guid, String createUserGuid, int lookType) {
        AppMethodBeat.i(53560);
        Intent starter = new Intent(context, ElectricBikeSchedulingDetailActivity.class);
        // Null or empty strings are left out, so init keeps its "" default for that key.
        if (!TextUtils.isEmpty(date)) {
            starter.putExtra("date", date);
        }
        if (!TextUtils.isEmpty(guid)) {
            starter.putExtra("guid", guid);
        }
        if (!TextUtils.isEmpty(createUserGuid)) {
            starter.putExtra("createUserGuid", createUserGuid);
        }
        starter.putExtra("lookType", lookType);
        context.startActivity(starter);
        AppMethodBeat.o(53560);
    }

    @Override
    public void showSchedules(List<SchedulingDetailItem> items) {
        AppMethodBeat.i(53564);
        adapter.updateSource(items);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(53564);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        AppMethodBeat.i(53565);
        // A true value shows the message view and hides the list; false does the reverse.
        listEmptyMsgTV.setVisibility(visible ? View.VISIBLE : View.GONE);
        listView.setVisibility(visible ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(53565);
    }

    @Override
    public void showWorkTypes(boolean visible, List<WorkTypeBean> workTypeList) {
        AppMethodBeat.i(53566);
        if (visible) {
            // Only the first visible call uses workTypeList. Later true calls just show the
            // existing panel, and the adapter keeps whatever data it already holds.
            if (workTypesView == null) {
                initWorkTypeFilter(workTypeList);
            } else {
                workTypesView.setVisibility(View.VISIBLE);
            }
        } else {
            if (workTypesView != null) {
                workTypesView.setVisibility(View.GONE);
            }
        }
        AppMethodBeat.o(53566);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_scheduling_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53561);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String guid = "";
        String date = "";
        String createUserGuid = "";
        // With no intent, no presenter or adapter is created and both the message and the list
        // stay hidden.
        if (intent != null) {
            if (intent.hasExtra("guid")) {
                guid = intent.getStringExtra("guid");
            }
            if (intent.hasExtra("date")) {
                date = intent.getStringExtra("date");
            }
            if (intent.hasExtra("createUserGuid")) {
                createUserGuid = intent.getStringExtra("createUserGuid");
            }

            presenter = new SchedulingFilterPresenter(this, this, 1,
                    guid, date, createUserGuid);
            adapter = new ELectricBikeSchedulingDetailListAdapter();
            listView.setAdapter(adapter);

            // The date becomes the screen title, or "" when it was not passed.
            setTitle(date);
            presenter.submitScheduling(guid, date, createUserGuid, new ArrayList<>());
        } else {
            listEmptyMsgTV.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        }
        // This puts the filter icon on the top bar's right action text.
        Drawable drawable = getResources().getDrawable(R.drawable.business_moped_shaixuan);
        TextView rightActionTV = (TextView) topBar.findViewById(R.id.right_action);
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the icon
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightActionTV.setCompoundDrawables(drawable, null, null, null);
        rightActionTV.setVisibility(View.VISIBLE);
        UbtUtil.trackClickButton(this, BosTrackingPoints.mapRelocate);
        AppMethodBeat.o(53561);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(53567);
        showFilterChoice();
        AppMethodBeat.o(53567);
    }

    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(53563);
        // The right image action reloads the schedules with the presenter's current filter state.
        presenter.loadSchedules();
        UbtUtil.trackClickButton(this, BosTrackingPoints.platformKey141);
        AppMethodBeat.o(53563);
    }

    @OnItemClick(R.id.scheduling_detail_list)
    public void onSchedulingDetailItemClick(int position) {
        AppMethodBeat.i(53562);
        presenter.onDetailSelected((SchedulingDetailItem) adapter.getItem(position));
        AppMethodBeat.o(53562);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }


    private void initWorkTypeFilter(List<WorkTypeBean> list) {
        AppMethodBeat.i(53569);
        if (workTypesView == null) {
            // ViewStub.inflate swaps the stub for the inflated layout and can be called only once,
            // which is why workTypesView guards this block. The layout's root must be a
            // FrameLayout for this cast.
            workTypesView = (FrameLayout) vsWorkTypes.inflate();
            workTypeRecyclerView = (RecyclerView) workTypesView.findViewById(R.id.rv_choose);
            workTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false));
            // The adapter is built once and keeps the presenter callbacks below for the life of
            // the activity.
            if (workTypeAdapter == null) {
                workTypeAdapter = new SingleTypeRecycleAdapter<WorkTypeBean>(this, R.layout.business_moped_item_work_type_button) {
                    @Override
                    public void onBind(CommonViewHolder holder, WorkTypeBean workTypeBean, int position) {
                        AppMethodBeat.i(53557);
                        AppCompatCheckBox button = (AppCompatCheckBox) holder.getView(R.id.rb_all);
                        // Each row's checkbox shows the bean's value and its checked state, so
                        // redrawing the list brings every row in line with the beans.
                        button.setText(workTypeBean.getValue());
                        button.setChecked(workTypeBean.isChecked());
                        AppMethodBeat.o(53557);
                    }

                    @Override
                    public boolean onItemClick(View view, WorkTypeBean workTypeBean, int position) {
                        AppMethodBeat.i(53556);
                        // The presenter is given the chosen bean, then every row is rebound so
                        // each checkbox reads isChecked again.
                        presenter.onWorkTypeSelected(workTypeBean);
                        workTypeAdapter.notifyDataSetChanged();

                        // The panel closes after each choice, so picking another type means
                        // opening the filter again.
                        showWorkTypes(false, null);
                        AppMethodBeat.o(53556);
                        return false;
                    }
                };
            }

            // The data is set before measuring, so the measured height reflects the real number of
            // rows.
            workTypeAdapter.updateData(list);
            workTypeRecyclerView.setAdapter(workTypeAdapter);
            measureListHeight();
        }
        AppMethodBeat.o(53569);
    }

    // Limits the work type list to two fifths of the screen height.
    private void measureListHeight() {
        AppMethodBeat.i(53570);
        // AT_MOST with Integer.MAX_VALUE >> 1 (2^30 - 1) lets the list measure to its natural
        // size. That is the largest size a MeasureSpec can carry, because its top two bits hold
        // the mode.
        int w = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 1,
                View.MeasureSpec.AT_MOST);
        workTypeRecyclerView.measure(w, w);
        int h = workTypeRecyclerView.getMeasuredHeight();
        // For example, a 1920 px screen gives a limit of 768. A list measured at 1000 is fixed to
        // 768, while one at 500 keeps WRAP_CONTENT.
        int maxHeight = ScreenUtils.getScreenHeight() * 2 / 5;

        // The cast assumes the RecyclerView sits directly inside a FrameLayout, as workTypesView
        // is one.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) workTypeRecyclerView.getLayoutParams();
        if (h > maxHeight) {
            layoutParams.height = maxHeight;
        } else {
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        }
        workTypeRecyclerView.setLayoutParams(layoutParams);
        AppMethodBeat.o(53570);
    }
}
