/*
 * Multi-select form of the member picker: up to ten members can be checked in the adapter's list,
 * and their guids are returned. The checked flag on each TaskMemberInfo holds the selection;
 * collectCheckedGuids rebuilds the caller's guid list from those flags whenever the count is
 * needed. updateSelectionCount shows the count or the limit message, and onConfirm returns the
 * guids under handle_user with RESULT_OK, or shows a hint when none are checked.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskMemberInfo;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TaskSelectMembersPresenterImpl extends TaskSelectMemberPresenterImpl {
    /**
     * Kept here as well because the base class holds its view reference privately.
     */
    private TaskSelectMemberView view;

    public TaskSelectMembersPresenterImpl(Context context, TaskSelectMemberView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onMemberClick(TaskMemberInfo member, List<String> selectedMemberGuies, SingleTypeRecycleAdapter adapter) {
        AppMethodBeat.i(84877);
        member.setChecked(!member.isChecked());
        updateSelectionCount(selectedMemberGuies, adapter.getDataSource());
        if (selectedMemberGuies.size() > 10) {
            member.setChecked(false);
            collectCheckedGuids(selectedMemberGuies, adapter.getDataSource());
        }
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(84877);
    }

    @Override
    public void onConfirm(ArrayList<String> selectedMemberGuies, List<TaskMemberInfo> members) {
        AppMethodBeat.i(84873);
        // The guid list is rebuilt from the members' flags before it is returned, so it matches
        // what is checked.
        if (collectCheckedGuids(selectedMemberGuies, members) <= 0) {
            this.view.showSelectHandlerHint();
        } else {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("handle_user", selectedMemberGuies);
            this.view.setResult(Activity.RESULT_OK, intent);
            this.view.finish();
        }
        AppMethodBeat.o(84873);
    }

    @Override
    public void clearAllSelection(List<String> selectedMemberGuies, SingleTypeRecycleAdapter adapter) {
        AppMethodBeat.i(84874);
        // Each pass unchecks one member, refreshes the adapter and recounts; with an empty list
        // nothing is refreshed or recounted.
        for (TaskMemberInfo member : (List<TaskMemberInfo>) adapter.getDataSource()) {
            member.setChecked(false);
            adapter.notifyDataSetChanged();
            updateSelectionCount(selectedMemberGuies, adapter.getDataSource());
        }
        AppMethodBeat.o(84874);
    }

    @Override
    public void updateSelectionCount(List<String> selectedMemberGuies, List<TaskMemberInfo> members) {
        AppMethodBeat.i(84875);
        int selected = collectCheckedGuids(selectedMemberGuies, members);
        // Above 10 the limit message is shown instead of the count; onMemberClick unchecks the member again.
        if (selected > 10) {
            this.view.showUplimitMessage();
        } else {
            this.view.setSelectNum(selected);
        }
        AppMethodBeat.o(84875);
    }

    /**
     * Clears the caller's list and refills it with the guids of checked members in list order,
     * returning how many were added.
     */
    public int collectCheckedGuids(List<String> selectedMemberGuies, List<TaskMemberInfo> members) {
        int selected = 0;
        AppMethodBeat.i(84876);
        selectedMemberGuies.clear();
        for (TaskMemberInfo member : members) {
            if (member.isChecked()) {
                selectedMemberGuies.add(member.getMaintUserGuid());
                selected++;
            }
        }
        AppMethodBeat.o(84876);
        return selected;
    }
}
