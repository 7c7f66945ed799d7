/*
 * Shows, for one factory and an optional date, two totals (valid bikes and valid BOMs) and a
 * two-column grid of bike counts per BOM. A presenter fills these by calling back into showCounts.
 * The host supplies the factory, date and a visibility listener through newInstance or
 * setFactoryAndDate. refreshViews then blanks the counts, fills the factory name and date label,
 * hands both to the presenter and asks it to reload. init must run first, since it builds the
 * adapter, grid and presenter that refreshViews, refresh and showCounts all use. The listener
 * hears onVisible when the fragment is unhidden, or resumed while shown.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.bom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.api.response.apiresult.bom.GetValidBikeAndBomCntResult;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomSubmitCountItem;
import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bom.SubmitQualifiedMonitorPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bom.BomSubmitCountPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.GridSpacingDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class SubmitQualifiedMonitorFragment extends BicycleFragmentBase implements BomSubmitCountPresenter.MonitorView {

    /**
     * Callback the host implements to learn that this fragment has become visible; it is fired
     * from onHiddenChanged and onResume.
     */
    public interface OnVisibleListener {
        void onVisible();
    }

    @BindView(2131429273)
    TextView factoryNameTv;
    @BindView(2131429232)
    TextView dateTv;
    @BindView(2131429140)
    TextView bikeSumTv;
    @BindView(2131429150)
    TextView bomSumTv;
    @BindView(2131428630)
    RecyclerView gridListRecyclerView;

    /**
     * Created in init; refresh, refreshViews and showCounts dereference it, so they may only be
     * called after init.
     */
    private BomSubmitCountPresenter presenter;

    private SingleTypeRecycleAdapter<BomSubmitCountItem> adapter;

    private OnVisibleListener listener;

    /**
     * A null factory shows an empty name; a null date is labelled as today and is still passed to
     * the presenter as null.
     */
    private FactoryItem factory;
    private Date date;

    /**
     * A null listener leaves the field unset, so visibility changes are then ignored. Factory and
     * date are only stored here; the views are filled later by refreshViews once the view exists.
     */
    public static SubmitQualifiedMonitorFragment newInstance(FactoryItem factory, Date date, OnVisibleListener listener) {
        AppMethodBeat.i(95187);
        SubmitQualifiedMonitorFragment fragment = new SubmitQualifiedMonitorFragment();
        fragment.setFactoryAndDate(factory, date);
        if (listener != null) {
            fragment.setListener(listener);
        }
        AppMethodBeat.o(95187);
        return fragment;
    }

    /**
     * Asks the presenter to submit again with the factory and date it already holds; results come
     * back through showCounts.
     */
    public void refresh() {
        AppMethodBeat.i(95182);
        presenter.submit();
        AppMethodBeat.o(95182);
    }

    @Override
    public void showCounts(GetValidBikeAndBomCntResult getValidBikeAndBomCntResult) {
        AppMethodBeat.i(95185);
        if (getValidBikeAndBomCntResult != null) {
            bikeSumTv.setText(getValidBikeAndBomCntResult.getValidBikeCount());
            bomSumTv.setText(getValidBikeAndBomCntResult.getValidBomCount());
            adapter.updateData(getValidBikeAndBomCntResult.getBomSubmitCountList());
        } else {
            bikeSumTv.setText("");
            bomSumTv.setText("");
            adapter.clearDataSource();
        }
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(95185);
    }

    public void setFactoryAndDate(FactoryItem factory, Date date) {
        this.factory = factory;
        this.date = date;
    }

    public void setListener(OnVisibleListener listener) {
        this.listener = listener;
    }

    /**
     * Views are blanked first so old totals do not show while loading. The presenter receives the
     * factory and date before refresh, so the reload uses the new selection.
     */
    public void refreshViews() {
        AppMethodBeat.i(95186);
        bikeSumTv.setText("");
        bomSumTv.setText("");
        if (factory != null) {
            factoryNameTv.setText(factory.getFactoryName());
        } else {
            factoryNameTv.setText("");
        }
        presenter.selectFactory(factory);
        adapter.clearDataSource();
        adapter.notifyDataSetChanged();
        if (date != null) {
            // A date on the current day shows the today label; any other date is formatted as
            // four-digit year, month and day separated by slashes.
            dateTv.setText(DateUtils.isToday(date.getTime()) ? getString(R.string.today) : DateTimeUtils.formatDate(date, "yyyy/MM/dd"));
        } else {
            dateTv.setText(R.string.today);
        }
        presenter.selectDate(date);
        presenter.refresh();
        AppMethodBeat.o(95186);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_submit_qualified_monitor;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(95180);
        super.init(view);
        unbinder = ButterKnife.bind(this, view);
        // Each grid cell shows a fixed vehicle-count caption on top, the BOM's bike count in the
        // middle and its name below. Tapping a cell hands that item to the presenter.
        adapter = new SingleTypeRecycleAdapter<BomSubmitCountItem>(getActivity(), R.layout.business_bicycle_view_bom_monitor_common_rectangle){
            @Override
            public void onBind(CommonViewHolder holder, final BomSubmitCountItem item, int position) {
                AppMethodBeat.i(95177);
                holder.setText(R.id.tv_top, SubmitQualifiedMonitorFragment.this.getString(R.string.number_of_vehicles));
                holder.setText(R.id.tv_center, item.getBikeCount());
                holder.setText(R.id.tv_bottom, item.getBomName());
                AppMethodBeat.o(95177);
            }

            @Override
            public boolean onItemClick(View view, BomSubmitCountItem item, int position) {
                AppMethodBeat.i(95176);
                presenter.showCount(item);
                AppMethodBeat.o(95176);
                return false;
            }
        };
        gridListRecyclerView.setAdapter(adapter);
        // Two columns, with padding_12 spacing between cells added by the decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        gridListRecyclerView.setLayoutManager(layoutManager);
        GridSpacingDecoration decoration = new GridSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.padding_12), 2);
        gridListRecyclerView.addItemDecoration(decoration);

        // Built after the adapter exists, since presenter callbacks such as showCounts write into
        // the adapter.
        presenter = new SubmitQualifiedMonitorPresenterImpl(getActivity(), this);
        AppMethodBeat.o(95180);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        AppMethodBeat.i(95184);
        super.onHiddenChanged(hidden);
        // Only an unhide (hidden false) notifies; hiding stays silent.
        if (!hidden && listener != null) {
            listener.onVisible();
        }
        AppMethodBeat.o(95184);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(95183);
        super.onResume();
        // When nested in a parent that is not visible, resuming stays silent, so the host does not
        // hear onVisible for a page that cannot be seen.
        if (getParentFragment() != null && !getParentFragment().isVisible()) {
            AppMethodBeat.o(95183);
            return;
        }
        if (isVisible() && listener != null) {
            listener.onVisible();
        }
        AppMethodBeat.o(95183);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(95181);
        super.onViewCreated(view, savedInstanceState);
        // Fills the views and starts the first load as soon as the view exists, using whatever
        // factory and date were set beforehand.
        refreshViews();
        AppMethodBeat.o(95181);
    }

}
