/*
 * Shows a filter sheet pinned to the bottom of the screen. The filter groups arrive as JSON under
 * the "item_list" argument, the user toggles choices in a three-column grid, and the edited groups
 * go back through OnFilterConfirmListener. init parses the groups and flattens them into
 * insideBeans, and setupRecyclerView hands that flat list to the adapter. onClick either clears
 * every selection or rebuilds grouped beans from the adapter's items and dismisses. Flattening and
 * regrouping are inverses that rely on each choice item's tag equalling its group's title text,
 * and a listener must be set before confirm is pressed or the result is dropped.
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

public class CheckTaskFilterDialog extends BaseDialogFragment {

    /**
     * Flat list in display order, with each group's title item followed by that group's choice
     * items; it is built in init and given to the adapter.
     */
    private List<FilterDialogInsideBean> insideBeans;
    private RecyclerView recyclerView;
    private TaskMapFilterAdapter adapter;
    /**
     * Receives the regrouped filters on confirm; when it is null, confirm only dismisses.
     */
    private CheckTaskFilterDialog.OnFilterConfirmListener listener;

    public void setOnFilterConfirmListener(CheckTaskFilterDialog.OnFilterConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnFilterConfirmListener {

        /**
         * Gets one bean per title, with choices in the order they were shown, each carrying its
         * current selected flag.
         */
        void onConfirm(List<FilterDialogBean> insideBeans);
    }

    @Override
    protected boolean customStartAction(Window window) {
        AppMethodBeat.i(49265);
        // Transparent background (colour 0) and no dimming, full width (-1, MATCH_PARENT) with
        // wrap-content height (-2), anchored to the bottom edge.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.0f);
        window.setLayout(-1, -2);
        window.setGravity(Gravity.BOTTOM);
        AppMethodBeat.o(49265);
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_dialog_task_map_filter;
    }

    @Override
    protected void init(View parentView) {
        AppMethodBeat.i(49266);
        Bundle arguments = getArguments();
        // Without arguments or an attached context the grid is never filled; the early return
        // still closes the matching AppMethodBeat.i call.
        if (arguments == null || getContext() == null) {
            AppMethodBeat.o(49266);
            return;
        }

        View confirm = parentView.findViewById(R.id.tv_confirm);
        View reset = parentView.findViewById(R.id.tv_reset);
        recyclerView = parentView.findViewById(R.id.rv_task_type);
        // The argument string is parsed as a JSON array of groups; each group's title, multiChoice
        // flag and choice list drive the flattening below.
        List<FilterDialogBean> itemList = JacksonUtils.fromJsonTypeRef(arguments.getString("item_list"), new TypeReference<List<FilterDialogBean>>() {
        });
        // Flatten each group into a title item followed by its choice items
        insideBeans = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            FilterDialogBean bean = itemList.get(i);
            FilterDialogInsideBean dialogInsideBean = new FilterDialogInsideBean();
            // Title rows carry their own title text as tag, the same tag their children get.
            dialogInsideBean.setTag(bean.getTitle());
            dialogInsideBean.setTitle(true);
            dialogInsideBean.setMultiChoice(bean.isMultiChoice());
            dialogInsideBean.setText(bean.getTitle());
            insideBeans.add(dialogInsideBean);
            for (int j = 0; j < bean.getChoice().size(); j++) {
                FilterDialogInsideBean insideBean = new FilterDialogInsideBean();
                // Each choice inherits the group title as tag and the group's multi-choice flag;
                // buildFilterDialogBeans compares this tag, so changing one side means changing
                // the other.
                insideBean.setTag(dialogInsideBean.getText());
                insideBean.setTitle(false);
                insideBean.setText(bean.getChoice().get(j).getText());
                insideBean.setMultiChoice(dialogInsideBean.isMultiChoice());
                insideBean.setSelected(bean.getChoice().get(j).isSelected());
                insideBeans.add(insideBean);
            }
        }

        // The fragment itself is the click handler for both buttons, dispatched in onClick.
        reset.setOnClickListener(CheckTaskFilterDialog.this);
        confirm.setOnClickListener(CheckTaskFilterDialog.this);
        adapter = new TaskMapFilterAdapter(getContext());
        // Must run after insideBeans is filled, because both the decoration and the adapter read
        // it.
        setupRecyclerView();

        AppMethodBeat.o(49266);
    }

    private void setupRecyclerView() {
        AppMethodBeat.i(49267);
        if (getContext() == null) {
            AppMethodBeat.o(49267);
            return;
        }
        // Three cells per row, scrolling vertically; titles and choices occupy cells in the same
        // grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Spacing is 5 dp converted to pixels for the current screen.
        recyclerView.addItemDecoration(new GridSpacingDecoration(ScreenUtils.dpToPx(getContext(), 5.0f), insideBeans.size()));

        adapter.updateData(insideBeans);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(49267);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(49268);
        ClickTracker.trackView(v);
        super.onClick(v);
        if (v.getId() == R.id.tv_reset) {
            // Reset clears the selected flag on every item, titles included, and redraws the grid;
            // the dialog stays open and the listener is not told.
            for (int i = 0; i < adapter.getDataSource().size(); i++) {
                ((FilterDialogInsideBean) adapter.getDataSource().get(i)).setSelected(false);
            }
            adapter.notifyDataSetChanged();
        } else if (v.getId() == com.cytavel.mopedmaintain.R.id.tv_confirm) {
            if (listener != null) {
                // Confirm regroups whatever selection state the adapter's items hold at this
                // moment, then dismisses whether or not a listener is set.
                listener.onConfirm(buildFilterDialogBeans(adapter.getDataSource()));
            }
            dismiss();
        }
        AppMethodBeat.o(49268);
    }

    // Regroup the flat title/choice list back into one bean per title
    private List<FilterDialogBean> buildFilterDialogBeans(List<FilterDialogInsideBean> insideBeans) {
        // Walks the list while tracking the current title. A matching non-title item joins choice,
        // a later title closes the previous group, and the last index closes the final one. For
        // example, [title A, a1, a2, title B, b1] emits A with [a1, a2] at index 3 and B with [b1]
        // at index 4. An empty list returns an empty result.
        AppMethodBeat.i(49269);
        List<FilterDialogBean> result = new ArrayList<>();
        String title = "";
        boolean multiChoice = false;
        List<FilterChoiceBean> choice = new ArrayList<>();
        for (int i = 0; i < insideBeans.size(); i++) {
            // Choice items whose tag differs from the current title are skipped rather than
            // grouped.
            if (!insideBeans.get(i).isTitle() && TextUtils.equals(insideBeans.get(i).getTag(), title)) {
                FilterChoiceBean choiceBean = new FilterChoiceBean();
                choiceBean.setText(insideBeans.get(i).getText());
                choiceBean.setSelected(insideBeans.get(i).isSelected());
                choice.add(choiceBean);
            }
            if (insideBeans.get(i).isTitle()) {
                // Index 0 has no earlier group to close, so only later titles emit one; choice
                // then gets a fresh list so emitted beans never share it.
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

            // This is not an else branch: whether the last item is a choice or a title, the group
            // in progress is emitted here, so a trailing title yields a group with no choices.
            if (i == insideBeans.size() - 1) {
                FilterDialogBean bean = new FilterDialogBean();
                bean.setTitle(title);
                bean.setMultiChoice(multiChoice);
                bean.setChoice(choice);
                result.add(bean);
            }
        }
        AppMethodBeat.o(49269);
        return result;
    }

}
