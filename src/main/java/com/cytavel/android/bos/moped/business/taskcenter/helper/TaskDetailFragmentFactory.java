/*
 * Chooses which detail fragment to show in the container id for a task type and returns it as a
 * TaskDetailDataCallback for the caller to feed data into. Types 9, 22 and 23 use the schedule-out
 * map, 14 and 15 the inspection map, 11 the fault-bike-in-store fragment, and 16, 19, 20 and 21
 * the overlay map. Every fragment's argument bundle carries marginBottom and applyUI. Any other
 * type shows nothing and returns null, so the caller must handle null.
 */
package com.cytavel.android.bos.moped.business.taskcenter.helper;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;

import com.cytavel.android.bos.moped.business.taskcenter.config.TaskDetailDataCallback;
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.TaskDetailFaultBikeInStoreFragment;
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.TaskDetailInspectionMapFragment;
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.TaskDetailOverLayMapFragment;
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.TaskDetailScheduleOutMapFragment;
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskDetailFragmentFactory {

    public TaskDetailDataCallback createTaskDetailFragment(FragmentManager fragmentManager, @IdRes int id, int taskType, Context context, boolean applyUI, int marginBottom) {
        AppMethodBeat.i(48123);
        // null stays the result when no branch matches, for example for type 2.
        TaskDetailDataCallback callback = null;
        if (taskType == 9
                || taskType == 22
                || taskType == 23) {
            // The canonical class name is passed as the fragment's identifying string. The cast
            // requires the shown fragment to implement TaskDetailDataCallback.
            callback = (TaskDetailDataCallback) FragmentManagementUtil.showFragment(context, fragmentManager, id, TaskDetailScheduleOutMapFragment.class,
                    TaskDetailScheduleOutMapFragment.class.getCanonicalName(), TaskDetailScheduleOutMapFragment.getParamsBundle(marginBottom, applyUI), true);
        } else if (taskType == 15
                || taskType == 14) {
            // The inspection and overlay bundles also take taskType, since one fragment class
            // serves several types, two for inspection and four for overlay, and needs to know
            // which one it is showing.
            callback = (TaskDetailDataCallback) FragmentManagementUtil.showFragment(context, fragmentManager, id, TaskDetailInspectionMapFragment.class,
                    TaskDetailInspectionMapFragment.class.getCanonicalName(), TaskDetailInspectionMapFragment.Companion.getParamsBundle(marginBottom, taskType, applyUI), true);
        } else if (taskType == 11) {
            callback = (TaskDetailDataCallback) FragmentManagementUtil.showFragment(context, fragmentManager, id, TaskDetailFaultBikeInStoreFragment.class,
                    TaskDetailFaultBikeInStoreFragment.class.getCanonicalName(), TaskDetailFaultBikeInStoreFragment.getParamsBundle(marginBottom, applyUI), true);
        } else if (taskType == 16
                || taskType == 19 ||
                taskType == 20 || taskType == 21) {
            callback = (TaskDetailDataCallback) FragmentManagementUtil.showFragment(context, fragmentManager, id, TaskDetailOverLayMapFragment.class,
                    TaskDetailOverLayMapFragment.class.getCanonicalName(), TaskDetailOverLayMapFragment.Companion.getParamsBundle(marginBottom, taskType, applyUI), true);
        }
        AppMethodBeat.o(48123);
        return callback;
    }
}
