/*
 * Collects a reassignment for a list of order guids: reason types toggled from
 * TaskReassignReasonConfig, a free-text remark, and an executor picked in
 * TaskSelectMemberActivity. Every change goes through updateSubmitState, which enables submit once
 * an executor is set and there is at least one reason type or a remark. submitReassign only opens
 * the member picker with request code 1001, onActivityResult takes the chosen name and guid back,
 * and onCancel sends ReassignTaskRequest and finishes with RESULT_OK on success. Remarks that were
 * typed are kept in app prefs as a JSON list, newest first, at most four.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.taskcenter.config.TaskReassignReasonConfig;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.ReassignTaskRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskReassignPresenter;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskSelectMemberActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

public class TaskReassignPresenterImpl extends AbstractMustLoginPresenterImpl implements TaskReassignPresenter {
    private TaskReassignView view;
    private List<String> orderGuids;
    private List<String> recentReasons;
    /**
     * Reason codes currently ticked; toggled by onReasonSelected and read by checkReason.
     */
    private List<Integer> reasonTypes;
    private String reasonMessage;
    private String executorGuid;

    public TaskReassignPresenterImpl(Context context, List<String> orderGuids, TaskReassignView view) {
        super(context, view);
        AppMethodBeat.i(84856);
        this.view = view;
        this.orderGuids = orderGuids;
        this.reasonTypes = new ArrayList();
        // The reasons and recent remarks are shown first, then submit starts disabled because no
        // executor has been chosen yet.
        loadReasonTypes();
        loadRecentReasons();
        updateSubmitState();
        AppMethodBeat.o(84856);
    }

    private void loadReasonTypes() {
        AppMethodBeat.i(84858);
        TaskReassignReasonConfig[] values = TaskReassignReasonConfig.values();
        if (!CollectionUtils.isEmpty(values)) {
            this.view.showReasons(Arrays.asList(values));
        }
        AppMethodBeat.o(84858);
    }

    private void loadRecentReasons() {
        AppMethodBeat.i(84859);
        // With no saved value the result may be null; saveOtherReason creates the list in that
        // case.
        this.recentReasons = JacksonUtils.fromJsonTypeRef(SharedPrefsHelper.getAppPrefs(this.context).getString("key_reassign_task_other_reason", null), new TypeReference<List<String>>() {});
        this.view.showSelectedTasks(this.recentReasons);
        AppMethodBeat.o(84859);
    }

    @Override
    public void onReasonSelected(Integer value) {
        AppMethodBeat.i(84860);
        if (this.reasonTypes.contains(value)) {
            // value is an Integer object, so this is remove(Object) and drops the matching code
            // rather than the entry at that index.
            this.reasonTypes.remove(value);
        } else {
            this.reasonTypes.add(value);
        }
        this.view.dismissDialog();
        updateSubmitState();
        AppMethodBeat.o(84860);
    }

    @Override
    public void setRemark(String remark) {
        AppMethodBeat.i(84861);
        this.reasonMessage = remark;
        updateSubmitState();
        AppMethodBeat.o(84861);
    }

    @Override
    public boolean checkReason(int value) {
        AppMethodBeat.i(84864);
        // Boxing makes contains compare by value against the stored Integer codes.
        boolean contains = this.reasonTypes.contains(Integer.valueOf(value));
        AppMethodBeat.o(84864);
        return contains;
    }

    @Override
    public void submitReassign() {
        AppMethodBeat.i(84857);
        // The context must be an Activity; its result comes back through onActivityResult with
        // request code 1001.
        TaskSelectMemberActivity.start((Activity) this.context, 1001);
        AppMethodBeat.o(84857);
    }

    @Override
    public void onCancel() {
        AppMethodBeat.i(84862);
        this.view.showLoading();
        new ReassignTaskRequest().setOrderGuidList(this.orderGuids).setTaskExecutorGuid(this.executorGuid).setReassignReasonType(this.reasonTypes).setReassignReasonMessage(this.reasonMessage).buildCmd(this.context, false, new PresenterCallback<EmptyApiResponse>(this) {
            @Override
            public void onSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(84854);
                TaskReassignPresenterImpl.this.view.hideLoading();
                TaskReassignPresenterImpl.this.view.setResult(Activity.RESULT_OK);
                TaskReassignPresenterImpl.this.view.finish();
                AppMethodBeat.o(84854);
            }
        }).execute();
        // The remark is saved once the request has been issued, without waiting for onSuccess.
        saveOtherReason();
        AppMethodBeat.o(84862);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(84866);
        super.onActivityResult(data, requestCode, resultCode);
        // A cancelled pick leaves the executor as it was.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(84866);
            return;
        }
        if (requestCode == 1001) {
            // These extra keys are the ones TaskSelectMemberPresenterImpl.confirmSelection writes.
            String executor = data.getStringExtra("selectedUserName");
            this.executorGuid = data.getStringExtra("selectedUserGuid");
            this.view.showNotice(executor);
            updateSubmitState();
        }
        AppMethodBeat.o(84866);
    }

    private void saveOtherReason() {
        AppMethodBeat.i(84863);
        if (!TextUtils.isEmpty(this.reasonMessage)) {
            if (this.recentReasons == null) {
                this.recentReasons = new ArrayList();
            }
            // Moves a repeated remark to the front instead of duplicating it. Example: [a,b,c,d]
            // plus c gives [c,a,b,d]; then plus e gives [e,c,a,b,d] in memory, and [e,c,a,b] is
            // saved.
            if (this.recentReasons.contains(this.reasonMessage)) {
                this.recentReasons.remove(this.reasonMessage);
            }
            this.recentReasons.add(0, this.reasonMessage);
            // only the four most recent reasons are kept
            SharedPrefsHelper.getAppPrefs(this.context).edit().putString("key_reassign_task_other_reason", JacksonUtils.toJson(this.recentReasons.subList(0, this.recentReasons.size() > 4 ? 4 : this.recentReasons.size()))).apply();
        }
        AppMethodBeat.o(84863);
    }

    private void updateSubmitState() {
        AppMethodBeat.i(84865);
        // Example: executor set, no reason codes and an empty remark gives false; typing any
        // remark makes it true; with no executor it stays false whatever else is set.
        boolean enabled = !TextUtils.isEmpty(this.executorGuid) && (!CollectionUtils.isEmpty(this.reasonTypes) || !TextUtils.isEmpty(this.reasonMessage));
        this.view.setSubmitEnabled(enabled);
        AppMethodBeat.o(84865);
    }
}
