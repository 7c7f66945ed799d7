/*
 * Shows the material applications of one warehouse: a horizontal strip of state tabs sits above a
 * pull-to-refresh list, and an empty-text view replaces the list when there is nothing to show.
 * openActivity puts the warehouse id and name into the intent, and init creates the presenter from
 * those extras after the views and adapters are ready. Tab taps, row taps, pull gestures, the
 * top-bar right action and activity results are all passed to the presenter. The presenter reports
 * back through onTabChange and refreshTab. materialApplyStateConfigs is shared by refreshTab,
 * which replaces it, and changeTap, which sets each entry's active flag.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.adapter.MaterialApplyListviewAdapter;
import com.cytavel.android.bos.bicycle.business.warehouse.config.MaterialApplyStateConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyListItem;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.MaterialApplyPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.MaterialApplyStatePresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.BicycleSwitchBtn;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.StretchesChildLinearLayoutManager;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MaterialApplyActivity extends BaseBackActivity
        implements AdapterView.OnItemClickListener, MaterialApplyStatePresenter.MaterialApplyStateView,
        XListView.XListViewListener {
    /**
     * Extra key for the warehouse id. openActivity writes it and init reads it, so both must use
     * this same constant.
     */
    private static final String WAREHOUE_ID = "warehoue_id";
    private static final String REPERTORYNAME = "repertoryName";
    @BindView(R.id.top_tab_rv)
    RecyclerView topTabRv;
    @BindView(R.id.xlv_content)
    XListView xlvContent;
    @BindView(R.id.tv_content_empty)
    TextView tvContentEmpty;
    private SingleTypeRecycleAdapter<MaterialApplyStateConfig> topTabAdapter;
    private MaterialApplyStatePresenter materialApplyPresenter;
    private MaterialApplyListviewAdapter materialApplyListviewAdapter;
    /**
     * Starts empty, so changeTap does nothing until refreshTab stores a list. After that it holds
     * the caller's own list, not a copy.
     */
    private List<MaterialApplyStateConfig> materialApplyStateConfigs = new ArrayList<>();

    /**
     * Marks as active only the configs whose code equals code, and marks every other config
     * inactive, then redraws the strip through refreshTab. For example, with codes 0, 1 and 2 and
     * code 1, only the middle tab is active. If no code matches, all tabs end up inactive. A null
     * or empty list skips the redraw.
     */
    private void changeTap(int code) {
        // AppMethodBeat.i and AppMethodBeat.o with the same number mark entry to and exit from a
        // method for Matrix tracing. Each exit path needs its own o call.
        AppMethodBeat.i(86463);
        if (!CollectionUtils.isEmpty(materialApplyStateConfigs)) {
            for (MaterialApplyStateConfig materialApplyStateConfig : materialApplyStateConfigs) {

                materialApplyStateConfig.setActive(materialApplyStateConfig.getCode() == code);
            }
            refreshTab(materialApplyStateConfigs);
        }
        AppMethodBeat.o(86463);
    }

    /**
     * Both strings are passed on unchanged, null included, and reach the presenter through init.
     * startActivity is used because this screen returns no result.
     */
    public static void openActivity(Context context, String warehoueId, String repertoryName) {
        AppMethodBeat.i(86458);

        Intent intent = new Intent(context, MaterialApplyActivity.class);
        intent.putExtra(WAREHOUE_ID, warehoueId);
        intent.putExtra(REPERTORYNAME, repertoryName);
        context.startActivity(intent);
        AppMethodBeat.o(86458);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_material_apply;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86459);
        super.init();
        // Binding must happen first, because the setup below uses topTabRv and xlvContent.
        ButterKnife.bind(this);
        topTabAdapter = new SingleTypeRecycleAdapter<MaterialApplyStateConfig>(this, R.layout.business_bicycle_item_bike_put_top_tab) {
            @Override
            public void onBind(CommonViewHolder viewHolder, MaterialApplyStateConfig data, int position) {
                AppMethodBeat.i(86454);
                // The cast requires the root view of the tab item layout to be a BicycleSwitchBtn;
                // any other type throws ClassCastException.
                BicycleSwitchBtn item = (BicycleSwitchBtn) viewHolder.itemView;
                item.setTitle(data.getText());
                item.setActive(data.isActive());
                AppMethodBeat.o(86454);
            }

            @Override
            public boolean onItemClick(View view, MaterialApplyStateConfig data, int position) {
                AppMethodBeat.i(86453);
                // The tap is not applied here. The highlight changes only when the presenter calls
                // back and changeTap runs.
                materialApplyPresenter.selectStateConfig(data);
                AppMethodBeat.o(86453);
                return false;
            }
        };
        StretchesChildLinearLayoutManager topLayout = new StretchesChildLinearLayoutManager(this);
        topLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        topTabRv.setLayoutManager(topLayout);
        topTabRv.setAdapter(topTabAdapter);

        materialApplyListviewAdapter = new MaterialApplyListviewAdapter();
        xlvContent.setAdapter(materialApplyListviewAdapter);
        // The activity itself handles row taps and pull gestures through the interfaces it
        // implements.
        xlvContent.setOnItemClickListener(this);
        xlvContent.setXListViewListener(this);
        Intent intent = getIntent();
        // The presenter is created last, once both adapters and listeners are set, because the
        // forwarding callbacks dereference it. Missing extras arrive here as null.
        materialApplyPresenter = new MaterialApplyPresenterImpl(this, this,
                intent.getStringExtra(WAREHOUE_ID), intent.getStringExtra(REPERTORYNAME));
        AppMethodBeat.o(86459);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(86467);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its requestCode, is passed on, and the presenter decides what to
        // do with it. data may be null, for example when the launched screen is cancelled.
        materialApplyPresenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(86467);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppMethodBeat.i(86464);
        ClickTracker.trackItemClick(parent, view, position);
        // the list's first row is the pull-refresh header
        materialApplyPresenter.selectStateTab(position - 1);
        AppMethodBeat.o(86464);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(86466);
        // The presenter calls that each pull gesture triggers are chosen here.
        materialApplyPresenter.refreshApplies();
        AppMethodBeat.o(86466);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(86465);
        materialApplyPresenter.loadMoreApplies();
        AppMethodBeat.o(86465);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(86461);
        super.onRightAction();
        // After the base class handles the tap, the top-bar right action makes the presenter load
        // the applications.
        materialApplyPresenter.loadApplies();
        AppMethodBeat.o(86461);
    }

    @Override
    public void onTabChange(int code, List<MaterialApplyListItem> source, boolean hasMore) {
        AppMethodBeat.i(86462);
        // An empty or null result hides the list, turns off pull-to-refresh and shows the empty
        // text. The adapter is not updated in that case, so it keeps its previous rows while
        // hidden.
        if (CollectionUtils.isEmpty(source)) {
            xlvContent.setVisibility(View.GONE);
            xlvContent.setPullRefreshEnable(false);
            tvContentEmpty.setVisibility(View.VISIBLE);
        } else {
            xlvContent.setVisibility(View.VISIBLE);
            xlvContent.setPullRefreshEnable(true);
            tvContentEmpty.setVisibility(View.GONE);
            if (materialApplyListviewAdapter == null)
                materialApplyListviewAdapter = new MaterialApplyListviewAdapter();
            materialApplyListviewAdapter.updateSource(source);
            materialApplyListviewAdapter.notifyDataSetChanged();
        }
        // Load-more follows hasMore whether or not the source was empty.
        xlvContent.setPullLoadEnable(hasMore);
        changeTap(code);
        // Both pull indicators are stopped unconditionally, so whichever gesture started the
        // request ends its animation.
        xlvContent.stopRefresh();
        xlvContent.stopLoadMore();
        AppMethodBeat.o(86462);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void refreshTab(List<MaterialApplyStateConfig> setBeanList) {
        AppMethodBeat.i(86460);
        // The reference is stored, not copied, so a later changeTap changes these same objects and
        // passes them back into this method.
        this.materialApplyStateConfigs = setBeanList;
        topTabAdapter.updateData(setBeanList);
        topTabAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86460);
    }


}
