/*
 * Lists matrix entries, each showing a location and a matrix id, with a sort menu and
 * pull-to-refresh, and serves as the view for a MatrixMapPresenter. init reads an optional
 * DataCenterMatrixListJumpModel from the launch intent as JSON. It then wires the top-bar sort
 * action, the drop-down menu, the adapter and the refresh listener, and last creates
 * MatrixListPresenterImpl with the jump model and asks it to load the sort types. The presenter
 * drives the screen through showTypes, showDetails and clearDetails, while user actions reach it
 * through search, selectDetail and showLoading. start and init must use the same jumpModel extra
 * key.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixMapDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixMapTypeItem;
import com.cytavel.android.bos.bicycle.model.uimodel.DataCenterMatrixListJumpModel;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter.MatrixListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.MatrixMapPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.DropTextMenuPopupView;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class DataCenterMatrixListActivity extends BaseBackActivity implements MatrixMapPresenter.MatrixMapView {

    /**
     * ButterKnife.bind in init assigns the three views below; they are null before it runs.
     */
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_matrix_list)
    RecyclerView matrixListRecyclerView;
    @BindView(R.id.drop_text_menu_view)
    DropTextMenuPopupView<MatrixMapTypeItem> sortSelectView;
    /**
     * Created in init before the presenter, so showDetails always finds it set once the presenter
     * exists.
     */
    private SingleTypeRecycleAdapter<MatrixMapDetailItem> adapter;
    /**
     * Assigned at the end of init. The listeners read this field only when they fire, not when
     * they are registered.
     */
    private MatrixMapPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_data_center_matrix_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92941);
        super.init();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Stays null if the intent, the extra or its text is missing; the presenter receives it
        // either way.
        DataCenterMatrixListJumpModel jumpModel = null;
        if(intent != null) {
            if(intent.hasExtra("jumpModel")) {
                String jumpJson = intent.getStringExtra("jumpModel");
                if(!TextUtils.isEmpty(jumpJson)) {
                    jumpModel = JacksonUtils.fromJsonTypeRef(jumpJson, new TypeReference<DataCenterMatrixListJumpModel>() {});
                }
            }
        }

        // topBar comes from the base class, and its right action toggles the sort menu.
        topBar.setRightAction(R.string.title_right_action_sort);
        topBar.setRightActionColor(R.color.color_009ff0);
        topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener() {
            @Override
            public void onAction() {
                AppMethodBeat.i(92933);
                // The menu opens only when it has options, so a tap does nothing until showTypes
                // supplies a non-empty list. A tap while the menu is open hides it.
                if(!sortSelectView.isShowing()) {
                    if(!CollectionUtils.isEmpty(sortSelectView.getMenuOptions())) {
                        sortSelectView.show();
                    }
                }else {
                    sortSelectView.hide();
                }
                AppMethodBeat.o(92933);
            }
        });

        sortSelectView.setCallback(new DropTextMenuPopupView.OnMenuItemClickListener<MatrixMapTypeItem>() {
            @Override
            public void onClickMenuItem(int position, MatrixMapTypeItem data) {
                AppMethodBeat.i(92934);
                // Passes the chosen type's value to the presenter, whose results arrive later
                // through showDetails; the menu closes right after.
                presenter.search(data.getValue());
                sortSelectView.hide();
                AppMethodBeat.o(92934);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        matrixListRecyclerView.setLayoutManager(layoutManager);
        adapter = new SingleTypeRecycleAdapter<MatrixMapDetailItem>(this, R.layout.business_bicycle_item_matrix) {
            @Override
            public void onBind(CommonViewHolder viewHolder, MatrixMapDetailItem val, int pos) {
                AppMethodBeat.i(92937);
                // Rows show the location in tv_center_point_address and the matrix id in
                // tv_matrix_number.
                viewHolder.setText(R.id.tv_center_point_address, val.getLocation());
                viewHolder.setText(R.id.tv_matrix_number, val.getMatrixId());
                AppMethodBeat.o(92937);
            }

            @Override
            public boolean onItemClick(View view, MatrixMapDetailItem val, int pos) {
                AppMethodBeat.i(92936);
                // A row tap hands the tapped item to the presenter.
                presenter.selectDetail(val);
                AppMethodBeat.o(92936);
                return false;
            }
        };
        matrixListRecyclerView.setAdapter(adapter);
        DividerDecoration decoration = new DividerDecoration(RecyclerView.VERTICAL, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
        matrixListRecyclerView.addItemDecoration(decoration);
        // A swipe asks the presenter to reload with showLoading(false); clearDetails later stops
        // the spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(92940);
                presenter.showLoading(false);
                AppMethodBeat.o(92940);
            }
        });
        // The presenter is built after all views, the adapter and the listeners exist. loadTypes
        // and later loads call back into showTypes and showDetails, which use sortSelectView and
        // adapter.
        presenter = new MatrixListPresenterImpl(this, this, jumpModel);
        presenter.loadTypes();
        AppMethodBeat.o(92941);
    }

    /**
     * Only stops the pull-to-refresh spinner if it is running; the adapter's data is left as it
     * is.
     */
    @Override
    public void clearDetails() {
        AppMethodBeat.i(92943);
        if(refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        AppMethodBeat.o(92943);
    }

    /**
     * Replaces the list contents, redraws them, and scrolls back to the first row so a new search
     * starts at the top.
     */
    @Override
    public void showDetails(List<MatrixMapDetailItem> detailItems) {
        AppMethodBeat.i(92944);
        adapter.updateData(detailItems);
        adapter.notifyDataSetChanged();
        matrixListRecyclerView.smoothScrollToPosition(0);
        AppMethodBeat.o(92944);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(92946);
        // A true result from dismiss consumes the back press; otherwise the normal back handling
        // runs.
        boolean handle = sortSelectView.dismiss();
        if(!handle) {
            super.onBackPressed();
        }
        AppMethodBeat.o(92946);
    }

    @Override
    public void showTypes(List<MatrixMapTypeItem> typeItems) {
        AppMethodBeat.i(92945);
        // The options set here decide whether the sort action can open the menu at all.
        sortSelectView.setMenuOptions(typeItems);
        AppMethodBeat.o(92945);
    }

    /**
     * A null jump model, or one that serializes to empty text, starts the list with no extra, so
     * init passes null to the presenter.
     */
    public static void start(Context context, DataCenterMatrixListJumpModel jumpModel) {
        AppMethodBeat.i(92942);
        Intent intent = new Intent(context, DataCenterMatrixListActivity.class);
        if(jumpModel != null) {
            String jumpJson = JacksonUtils.toJson(jumpModel);
            if(!TextUtils.isEmpty(jumpJson)) {
                intent.putExtra("jumpModel", jumpJson);
            }
        }
        context.startActivity(intent);
        AppMethodBeat.o(92942);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
