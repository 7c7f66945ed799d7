/*
 * Shows, for one factory, an account count, an invalid-BOM count and a two-column grid of BOM
 * entries with their select-person counts, all filled from an audit-info presenter. init creates
 * the presenter with this fragment as its callback and builds the grid adapter. onViewCreated then
 * calls reset, which clears the screen and starts a search for the current factory's guid, and the
 * presenter answers through showAuditInfo. The factory and MonitorListener are set on the instance
 * through setters, and the listener is told to refresh whenever the fragment is shown or resumes
 * while visible. Taps on grid cells and on the two count rows are forwarded to the presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.bom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.api.response.apiresult.bom.GetAuditAccountInfoResult;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectCountItem;
import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bom.SelectMonitorPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom.BomAuditAccountPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.GridSpacingDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectMonitorFragment extends BicycleFragmentBase implements BomAuditAccountPresenter.Callback {
    
    @BindView(2131429273)
    TextView factoryNameTv;
    @BindView(2131429076)
    TextView accountCountTv;
    @BindView(2131429715)
    TextView unselectedValidBomNumberOfPersonCountTv;
    @BindView(2131428630)
    RecyclerView gridListRecyclerView;
    /**
     * Filled by showAuditInfo and emptied by reset; each change is followed by
     * notifyDataSetChanged.
     */
    private SingleTypeRecycleAdapter<BomSelectCountItem> adapter;
    private BomAuditAccountPresenter presenter;
    /**
     * Read by reset; a null factory means an empty name and an empty guid are used.
     */
    private FactoryItem factory;
    /**
     * May be null, so each call to onMonitorRefresh is guarded.
     */
    private MonitorListener listener;
    
    /**
     * The factory and listener are set through setters before the fragment is attached, so reset
     * can read the factory as soon as the view is created.
     */
    public static SelectMonitorFragment newInstance(FactoryItem factoryItem, MonitorListener listener) {
        AppMethodBeat.i(95140);
        SelectMonitorFragment selectMonitorFragment = new SelectMonitorFragment();
        selectMonitorFragment.setFactory(factoryItem);
        selectMonitorFragment.setListener(listener);
        AppMethodBeat.o(95140);
        return selectMonitorFragment;
    }
    
    /**
     * Must run after init, since it uses the bound views, the adapter and the presenter; the
     * controller calls it again after setFactory when another factory is picked. The old counts
     * and grid are cleared first, so the previous factory's figures are not left on screen while
     * the new search runs.
     */
    public void reset() {
        AppMethodBeat.i(95136);
        accountCountTv.setText("");
        unselectedValidBomNumberOfPersonCountTv.setText("");
        adapter.clearDataSource();
        adapter.notifyDataSetChanged();
        BomAuditAccountPresenter bomAuditAccountPresenter;
        String guid;
        if (factory != null) {
            factoryNameTv.setText(factory.getFactoryName());
            bomAuditAccountPresenter = presenter;
            guid = factory.getGuid();
        } else {
            factoryNameTv.setText("");
            bomAuditAccountPresenter = presenter;
            guid = "";
        }
        // search receives the guid before refresh is called; with a null factory the guid is the
        // empty string.
        bomAuditAccountPresenter.search(guid);
        presenter.refresh();
        AppMethodBeat.o(95136);
    }
    
    /**
     * A null result clears both counts and the grid. Otherwise the two counts come from the result
     * and the grid is given getBomSelectCountList. The single notifyDataSetChanged after the
     * branch covers both cases.
     */
    @Override
    public void showAuditInfo(GetAuditAccountInfoResult getAuditAccountInfoResult) {
        AppMethodBeat.i(95143);
        if (getAuditAccountInfoResult != null) {
            accountCountTv.setText(getAuditAccountInfoResult.getFactAccCount());
            unselectedValidBomNumberOfPersonCountTv.setText(getAuditAccountInfoResult.getInvalidBomCount());
            adapter.updateData(getAuditAccountInfoResult.getBomSelectCountList());
        } else {
            accountCountTv.setText("");
            unselectedValidBomNumberOfPersonCountTv.setText("");
            adapter.clearDataSource();
        }
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(95143);
    }
    
    public void setFactory(FactoryItem factoryItem) {
        factory = factoryItem;
    }
    
    public void setListener(MonitorListener monitorListener) {
        listener = monitorListener;
    }
    
    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_bom_select_monitor;
    }
    
    @Override
    protected void init(View view) {
        AppMethodBeat.i(95135);
        super.init(view);
        unbinder = ButterKnife.bind(this, view);
        presenter = new SelectMonitorPresenterImpl(getActivity(), this);
        // Raw adapter subclass: onBind and onItemClick receive Object items and cast them to
        // BomSelectCountItem before delegating to convertItem and handleItemClick, so every item
        // in the data source must be of that type.
        adapter = new SingleTypeRecycleAdapter(getActivity(), R.layout.business_bicycle_view_bom_monitor_common_rectangle) {
            public void convertItem(CommonViewHolder commonViewHolder, BomSelectCountItem bomSelectCountItem, int position) {
                AppMethodBeat.i(95132);
                commonViewHolder.setText(R.id.tv_top, getString(R.string.select_person_count));
                // TextUtils.isEmpty treats null as empty, so a null count or name is shown as an
                // empty string.
                commonViewHolder.setText(R.id.tv_center, TextUtils.isEmpty(bomSelectCountItem.getBomSelectPersonCount()) ? "" : bomSelectCountItem.getBomSelectPersonCount());
                commonViewHolder.setText(R.id.tv_bottom, TextUtils.isEmpty(bomSelectCountItem.getBomName()) ? "" : bomSelectCountItem.getBomName());
                AppMethodBeat.o(95132);
            }
            
            public boolean handleItemClick(View view, BomSelectCountItem bomSelectCountItem, int position) {
                AppMethodBeat.i(95131);
                // A tap on a cell asks the presenter to load counts for that BOM item; the false
                // result is passed back unchanged through onItemClick.
                presenter.loadCount(bomSelectCountItem);
                AppMethodBeat.o(95131);
                return false;
            }
            
            @Override
            public void onBind(CommonViewHolder commonViewHolder, Object item, int i) {
                AppMethodBeat.i(95133);
                convertItem(commonViewHolder, (BomSelectCountItem) item, i);
                AppMethodBeat.o(95133);
            }
            
            @Override
            public boolean onItemClick(View view, Object item, int i) {
                AppMethodBeat.i(95134);
                boolean handleItemClick = handleItemClick(view, (BomSelectCountItem) item, i);
                AppMethodBeat.o(95134);
                return handleItemClick;
            }
        };
        gridListRecyclerView.setAdapter(adapter);
        // The layout manager and GridSpacingDecoration both take a span of 2; changing the column
        // count means changing both.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        gridListRecyclerView.setLayoutManager(layoutManager);
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.padding_12), 2);
        gridListRecyclerView.addItemDecoration(gridSpacingDecoration);
        AppMethodBeat.o(95135);
    }
    
    /**
     * Only the change to shown notifies the listener. The page controller also forwards its own
     * hidden changes to visible children, so this runs when the parent page is shown too.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        AppMethodBeat.i(95138);
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (listener != null) {
                listener.onMonitorRefresh();
            }
        }
        AppMethodBeat.o(95138);
    }
    
    /**
     * Notifies the listener only when this fragment is visible and the parent, if any, is visible
     * too. Example: parent hidden, nothing happens; parent visible and this fragment shown,
     * onMonitorRefresh is called. The page controller also calls this method directly on its
     * visible children from its own onResume.
     */
    @Override
    public void onResume() {
        AppMethodBeat.i(95137);
        super.onResume();
        // Skip while the parent page is hidden
        if (!(getParentFragment() == null || getParentFragment().isVisible())) {
            AppMethodBeat.o(95137);
        } else if (isVisible()) {
            if (listener != null) {
                listener.onMonitorRefresh();
            }
            AppMethodBeat.o(95137);
        } else {
            AppMethodBeat.o(95137);
        }
    }
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        AppMethodBeat.i(95139);
        super.onViewCreated(view, bundle);
        reset();
        AppMethodBeat.o(95139);
    }
    
    /**
     * Clicking the account-count row calls the presenter's submit.
     */
    @OnClick({2131429077})
    public void seeAccountCount() {
        AppMethodBeat.i(95141);
        presenter.submit();
        AppMethodBeat.o(95141);
    }
    
    /**
     * Clicking the unselected-count row calls the presenter's cancel.
     */
    @OnClick({2131429716})
    public void seeUnselectedValidBomNumberOfPersonCount() {
        AppMethodBeat.i(95142);
        presenter.cancel();
        AppMethodBeat.o(95142);
    }
    
    /**
     * Implemented by SelectMonitorPageControllerFragment, which reports page 2 to its own
     * listener.
     */
    public interface MonitorListener
    {
        void onMonitorRefresh();
    }
}
