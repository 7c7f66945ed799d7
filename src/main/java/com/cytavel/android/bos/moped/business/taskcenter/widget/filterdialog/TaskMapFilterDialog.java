/*
 * Presents a bottom-anchored filter sheet built from a JSON list of groups passed as the
 * "item_list" argument. It shows titles and choices together in a three-column grid and reports
 * the user's final selection through OnFilterConfirmListener. init turns the groups into the flat
 * insideBeans list, and setupRecyclerView binds that list to the adapter. onClick handles reset,
 * which deselects everything, and confirm, which regroups the adapter's items, notifies the
 * listener and dismisses. Regrouping depends on every choice's tag matching its title's text, as
 * set during flattening.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.filterdialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.cytavel.android.bos.moped.business.taskcenter.widget.filterdialog.adapter.TaskMapFilterAdapter;
import com.cytavel.android.bos.moped.business.taskcenter.widget.filterdialog.bean.FilterChoiceBean;
import com.cytavel.android.bos.moped.business.taskcenter.widget.filterdialog.bean.FilterDialogBean;
import com.cytavel.android.bos.moped.business.taskcenter.widget.filterdialog.bean.FilterDialogInsideBean;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.adapter.recycler.GridSpacingDecoration;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

public class TaskMapFilterDialog extends BaseDialogFragment {

    /**
     * Title item then its choices, group after group, in the order shown in the grid.
     */
    private List<FilterDialogInsideBean> insideBeans;
    private RecyclerView recyclerView;
    private TaskMapFilterAdapter adapter;
    /**
     * Optional; if unset when confirm is tapped, the rebuilt groups are discarded and the dialog
     * still closes.
     */
    private OnFilterConfirmListener listener;

    public void setOnFilterConfirmListener(OnFilterConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnFilterConfirmListener {

        /**
         * Gets one bean per title, choices kept in shown order with their current selected flag.
         */
        void onConfirm(List<FilterDialogBean> insideBeans);
    }

    @Override
    protected boolean customStartAction(Window window) {
        AppMethodBeat.i(49270);
        // Colour 0 gives a transparent background; with no dim, MATCH_PARENT width (-1),
        // WRAP_CONTENT height (-2) and bottom gravity, the sheet hugs the lower edge.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.0f);
        window.setLayout(-1, -2);
        window.setGravity(Gravity.BOTTOM);
        AppMethodBeat.o(49270);
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_dialog_task_map_filter;
    }

    @Override
    protected void init(View parentView) {
        AppMethodBeat.i(49271);
        Bundle arguments = getArguments();
        // Missing arguments or context leave the grid empty; the AppMethodBeat.o call keeps the
        // enter/exit pair balanced on this path.
        if (arguments == null || getContext() == null) {
            AppMethodBeat.o(49271);
            return;
        }

        View confirm = parentView.findViewById(R.id.tv_confirm);
        View reset = parentView.findViewById(R.id.tv_reset);
        recyclerView = parentView.findViewById(R.id.rv_task_type);
        // The parsed groups supply each title, its multiChoice flag and its choices for the loops
        // below.
        List<FilterDialogBean> itemList = JacksonUtils.fromJsonTypeRef(arguments.getString("item_list"), new TypeReference<List<FilterDialogBean>>() {
        });
        // Flatten each group into a title item followed by its choice items
        insideBeans = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            FilterDialogBean bean = itemList.get(i);
            FilterDialogInsideBean dialogInsideBean = new FilterDialogInsideBean();
            // Both a title and its choices are tagged with the title text.
            dialogInsideBean.setTag(bean.getTitle());
            dialogInsideBean.setTitle(true);
            dialogInsideBean.setMultiChoice(bean.isMultiChoice());
            dialogInsideBean.setText(bean.getTitle());
            insideBeans.add(dialogInsideBean);
            for (int j = 0; j < bean.getChoice().size(); j++) {
                FilterDialogInsideBean insideBean = new FilterDialogInsideBean();
                // Choices copy the group's title as tag and its multi-choice flag;
                // buildFilterDialogBeans matches on this tag, so both must change together.
                insideBean.setTag(dialogInsideBean.getText());
                insideBean.setTitle(false);
                insideBean.setText(bean.getChoice().get(j).getText());
                insideBean.setMultiChoice(dialogInsideBean.isMultiChoice());
                insideBean.setSelected(bean.getChoice().get(j).isSelected());
                insideBeans.add(insideBean);
            }
        }

        // Both buttons route their clicks to this fragment's onClick.
        reset.setOnClickListener(TaskMapFilterDialog.this);
        confirm.setOnClickListener(TaskMapFilterDialog.this);
        adapter = new TaskMapFilterAdapter(getContext());
        // Called only after insideBeans is complete, since the adapter and decoration both use it.
        setupRecyclerView();

        AppMethodBeat.o(49271);
    }

    private void setupRecyclerView() {
        AppMethodBeat.i(49272);
        if (getContext() == null) {
            AppMethodBeat.o(49272);
            return;
        }
        // Three items per row in a vertical grid, shared by titles and choices.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Cell spacing is 5 dp turned into pixels for this display.
        recyclerView.addItemDecoration(new GridSpacingDecoration(ScreenUtils.dpToPx(getContext(), 5.0f), insideBeans.size()));

        adapter.updateData(insideBeans);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(49272);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(49273);
        ClickTracker.trackView(v);
        super.onClick(v);
        if (v.getId() == R.id.tv_reset) {
            // Deselects every item, titles included, and refreshes the grid without closing the
            // dialog or calling the listener.
            for (int i = 0; i < adapter.getDataSource().size(); i++) {
                ((FilterDialogInsideBean) adapter.getDataSource().get(i)).setSelected(false);
            }
            adapter.notifyDataSetChanged();
        } else if (v.getId() == com.cytavel.mopedmaintain.R.id.tv_confirm) {
            if (listener != null) {
                // The adapter's items hold the selection state at the time of the tap, and the
                // dialog is dismissed even with no listener.
                listener.onConfirm(buildFilterDialogBeans(adapter.getDataSource()));
            }
            dismiss();
        }
        AppMethodBeat.o(49273);
    }

    // Regroup the flat title/choice list back into one bean per title
    private List<FilterDialogBean> buildFilterDialogBeans(List<FilterDialogInsideBean> insideBeans) {
        // One pass over the flat list. Matching choices collect into choice, each title after the
        // first emits the group before it, and the final index emits the last group. Tracing
        // [title X, x1, title Y, y1, y2] emits X with [x1] at index 2 and Y with [y1, y2] at index
        // 4, and an empty input gives an empty result.
        AppMethodBeat.i(49274);
        List<FilterDialogBean> result = new ArrayList<>();
        String title = "";
        boolean multiChoice = false;
        List<FilterChoiceBean> choice = new ArrayList<>();
        for (int i = 0; i < insideBeans.size(); i++) {
            // Only non-title items tagged with the current title are kept; any others are dropped.
            if (!insideBeans.get(i).isTitle() && TextUtils.equals(insideBeans.get(i).getTag(), title)) {
                FilterChoiceBean choiceBean = new FilterChoiceBean();
                choiceBean.setText(insideBeans.get(i).getText());
                choiceBean.setSelected(insideBeans.get(i).isSelected());
                choice.add(choiceBean);
            }
            if (insideBeans.get(i).isTitle()) {
                // The first title has nothing before it to emit; after emitting, choice is
                // replaced so each bean keeps its own list.
                if (i > 0) {
                    FilterDialogBean bean = new FilterDialogBean();
                    bean.setTitle(title);
                    bean.setMultiChoice(multiChoice);
                    bean.setChoice(choice);
                    result.add(bean);
                    choice = new ArrayList<>();
                }
                title = insideBeans.get(i).getText();
                multiChoice = insideBeans.get(i).isMultiChoice();
            }

            // This check is independent of the title branch: a trailing title is emitted here with
            // an empty choice list, and a trailing choice closes its group.
            if (i == insideBeans.size() - 1) {
                FilterDialogBean bean = new FilterDialogBean();
                bean.setTitle(title);
                bean.setMultiChoice(multiChoice);
                bean.setChoice(choice);
                result.add(bean);
            }
        }
        AppMethodBeat.o(49274);
        return result;
    }

}
