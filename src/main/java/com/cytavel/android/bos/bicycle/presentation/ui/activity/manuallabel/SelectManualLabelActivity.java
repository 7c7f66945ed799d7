/*
 * Shows the list of manual labels and opens the scan screen for the one the user taps. init binds
 * the views, makes this activity the top bar's right-action listener, builds an adapter that fills
 * each row with the label's name and description, then creates the presenter and asks it to load
 * the list. The presenter delivers the labels through showLabelList. Tapping a row starts
 * ScanQRCodeActivity titled with the label name and carrying its code. The top bar's right action
 * asks the presenter to refresh and records a history click event.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.manuallabel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.manuallable.ManualLabelBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.manuallabel.SelectManualLabelPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.label.ManualLabelListView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SelectManualLabelActivity extends BaseBackActivity implements ManualLabelListView.ManualLabelListListener, TopBar.OnRightActionClickListener {

    private ManualLabelListView presenter;

    @BindView(R.id.top_bar)
    TopBar mTopBar;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Declared raw; the anonymous subclass in init fixes its item type to ManualLabelBean.
     */
    private SingleTypeRecycleAdapter adapter;

    @Override
    public void showLabelList(List<ManualLabelBean> list) {
        AppMethodBeat.i(93092);
        // The whole data set is replaced and the full list redrawn, not just changed rows.
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(93092);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_select_manual_label;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93090);
        super.init();
        ButterKnife.bind(this);

        // Right-action clicks on the top bar arrive in onAction.
        mTopBar.setOnRightActionClickListener(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SingleTypeRecycleAdapter<ManualLabelBean>(this, R.layout.business_bicycle_item_scheduling_type) {
            @Override
            public void onBind(CommonViewHolder holder, final ManualLabelBean item, int position) {
                AppMethodBeat.i(93087);
                holder.setText(R.id.title, item.getName());
                holder.setText(R.id.desc, item.getDes());
                AppMethodBeat.o(93087);
            }

            @Override
            public boolean onItemClick(View v, ManualLabelBean item, int position) {
                AppMethodBeat.i(93086);
                // Extras are given as a flat string array of key then value, here "labelCode" and
                // the label's code turned into a string.
                ScanQRCodeActivity.startWithTitle(SelectManualLabelActivity.this, item.getName(), 35, new String[]{
                        "labelCode",
                        String.valueOf(item.getCode())});
                AppMethodBeat.o(93086);
                return false;
            }
        };
        mRvList.setAdapter(adapter);

        // Created after the adapter is set, since the presenter's result reaches showLabelList,
        // which uses the adapter.
        presenter = new SelectManualLabelPresenterImpl(this, this);
        presenter.loadList();
        // A page event is recorded each time init runs, apart from the history event sent from
        // onAction.
        UbtReporter.recordClickEvent(this, UbtPageConfig.manualTagProcess);
        AppMethodBeat.o(93090);
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(93091);
        presenter.refreshList();
        UbtReporter.recordClickEvent(this, UbtPageConfig.manualTagHistory);
        AppMethodBeat.o(93091);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
