/*
 * Shows a dismissible dialog that lists income change details. showTip stores the list and shows
 * the dialog only when the list has items. init then takes the dialog's view, wires the close
 * icon, sets up a vertical list with a split-colored divider, and binds the stored list into a
 * single-type adapter. Because init reads dataList, showTip has to store the list before the
 * dialog's view is built.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.detail.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cytavel.android.bos.moped.base.MopedBaseDialogFragment;
import com.cytavel.android.bos.moped.business.incomestatistics.list.view.MopedMaxHeightListView;
import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeChangeDetailDataBean;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MopedIncomeHandWorkTipDialogFragment extends MopedBaseDialogFragment {

    /**
     * Written only by showTip and read in init to fill the adapter.
     */
    private List<MopedIncomeChangeDetailDataBean> dataList;
    private SingleTypeRecycleAdapter<MopedIncomeChangeDetailDataBean> adapter;

    private MopedMaxHeightListView listView;

    public void showTip(FragmentManager fragmentManager, List<MopedIncomeChangeDetailDataBean> list) {
        AppMethodBeat.i(44425);
        // A list that CollectionUtils.isEmpty rejects leaves the dialog unshown and dataList
        // unchanged.
        if (!CollectionUtils.isEmpty(list)) {
            this.dataList = list;
            show(fragmentManager, "");
        }
        AppMethodBeat.o(44425);

    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_income_dialog_change_detail_tip;
    }

    public static final String TAG = MopedIncomeHandWorkTipDialogFragment.class.getCanonicalName();

    @Override
    protected void init(View view) {
        AppMethodBeat.i(44424);

        // The close icon records the click with ClickTracker, then dismisses the dialog.
        view.findViewById(R.id.dismiss_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(44419);

                ClickTracker.trackViewClick(v);
                dismiss();
                AppMethodBeat.o(44419);
            }
        });
        listView = view.findViewById(R.id.info_list_view);

        // The divider is added before the layout manager and adapter are set, so it applies from
        // the first layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration dividerDecoration = new DividerDecoration(LinearLayoutManager.VERTICAL, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);

        listView.addItemDecoration(dividerDecoration);

        listView.setLayoutManager(layoutManager);
        adapter = new SingleTypeRecycleAdapter<MopedIncomeChangeDetailDataBean>(getContext(), R.layout.business_moped_income_dialog_change_detail_tip_item) {
            @Override
            public void onBind(CommonViewHolder holder, MopedIncomeChangeDetailDataBean item, int position) {
                AppMethodBeat.i(44420);

                // Each row shows the raw datetime and three format-string values: the amount in
                // the money string, the content in the change-info string and the remark in the
                // change-case string.
                holder.setText(R.id.time_tv, item.getDatetime());
                holder.setText(R.id.money_tv, ResourceUtils.getFormattedString(R.string.business_moped_income_money, item.getAmount()));
                holder.setText(R.id.change_info_tv, ResourceUtils.getFormattedString(R.string.business_moped_income_hand_work_change_info_str, item.getContent()));
                holder.setText(R.id.change_case_tv, ResourceUtils.getFormattedString(R.string.business_moped_income_hand_work_change_case_str, item.getRemark()));



                AppMethodBeat.o(44420);

            }

            @Override
            public boolean onItemClick(View view, MopedIncomeChangeDetailDataBean item, int position) {
                // Returning false leaves row taps unhandled.
                return false;
            }
        };
        // No notify call follows because the adapter is attached to the list only after it already
        // holds the data.
        adapter.updateData(dataList);
        listView.setAdapter(adapter);
        AppMethodBeat.o(44424);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(44423);
        // Only delegates to the base class between the trace calls.
        super.onViewCreated(view, savedInstanceState);
        AppMethodBeat.o(44423);
    }

}
