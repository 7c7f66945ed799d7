/*
 * Shows a dialog of explanatory notes for the income screen: a close icon above a vertical list of
 * heading and body pairs. init, given the content view built from getContentView's layout, wires
 * the close button and gives the list a vertical layout manager. It then attaches an anonymous
 * single-type adapter and fills it with the two notes built from string resources. The adapter
 * passes binding to bindTipItem and clicks to handleItemClick, which leaves every click unhandled.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.list.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cytavel.android.bos.moped.business.incomestatistics.list.view.MopedMaxHeightListView;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MopedIncomeNoteTipDialogFragment extends BaseDialogFragment {

    /**
     * Canonical class name, set once in the static initializer.
     */
    public static final String TAG;
    private MopedMaxHeightListView listView;
    private SingleTypeRecycleAdapter<TipItem> adapter;

    static {
        AppMethodBeat.i(44451);
        TAG = MopedIncomeNoteTipDialogFragment.class.getCanonicalName();
        AppMethodBeat.o(44451);
    }

    /**
     * A note heading and its body text, with no setters, read directly by the adapter's bind
     * method.
     */
    private static class TipItem {

        private String title;
        private String info;

        protected TipItem(String title, String info) {
            this.title = title;
            this.info = info;
        }
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay even though it is empty.
     */
    public MopedIncomeNoteTipDialogFragment() {

    }

    /**
     * Builds a fixed list of two notes in display order, salary checking first and income second;
     * getString requires the fragment to be attached to a context.
     */
    private List<TipItem> buildTipItems() {
        AppMethodBeat.i(44450);
        List<TipItem> tipItems = new ArrayList<>();
        TipItem salaryChecked = new TipItem(
                getString(R.string.business_moped_income_tip_salary_checked_title),
                getString(R.string.business_moped_income_tip_salary_checked_info)
        );
        tipItems.add(salaryChecked);
        TipItem incomeInfo = new TipItem(
                getString(R.string.business_moped_income_tip_income_title),
                getString(R.string.business_moped_income_tip_income_info)
        );
        tipItems.add(incomeInfo);
        AppMethodBeat.o(44450);
        return tipItems;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_income_note_dialog_tip;
    }

    @Override
    protected void init(View contentView) {
        AppMethodBeat.i(44449);
        // Closing is the only action here; the click is reported to ClickTracker before the dialog
        // is dismissed.
        contentView.findViewById(R.id.dismiss_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(44444);
                ClickTracker.trackClick(v);
                dismiss();
                AppMethodBeat.o(44444);
            }
        });

        listView = (MopedMaxHeightListView) contentView.findViewById(R.id.info_list_view);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);

        adapter = new SingleTypeRecycleAdapter<TipItem>(getContext(), R.layout.business_moped_income_dialog_tip_item) {

            // Copies the note's heading and body into the item layout's two text views.
            public void bindTipItem(CommonViewHolder holder, TipItem tipItem, int position) {
                AppMethodBeat.i(44445);
                holder.setText(R.id.title_tv, tipItem.title);
                holder.setText(R.id.info_tv, tipItem.info);
                AppMethodBeat.o(44445);
            }

            // Returning false reports the tap as not handled, so tapping a note does nothing here.
            public boolean handleItemClick(View v, TipItem item, int position) {
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, TipItem tipItem, int position) {
                AppMethodBeat.i(44446);
                bindTipItem(holder, tipItem, position);
                AppMethodBeat.o(44446);
            }

            @Override
            public boolean onItemClick(View v, TipItem item, int position) {
                AppMethodBeat.i(44447);
                boolean handled = handleItemClick(v, item, position);
                AppMethodBeat.o(44447);
                return handled;
            }
        };
        listView.setAdapter(adapter);
        // Data is set after the adapter is attached, and notifyDataSetChanged then redraws the
        // list with the two notes.
        adapter.updateData(buildTipItems());
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(44449);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(44448);
        super.onViewCreated(view, savedInstanceState);
        AppMethodBeat.o(44448);
    }
}
