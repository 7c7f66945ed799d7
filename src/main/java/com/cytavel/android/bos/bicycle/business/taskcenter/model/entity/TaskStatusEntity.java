/*
 * Defines task-status filter entries: each constant pairs a string resource with an integer status
 * code and is built through FilterData's constructor. getValues returns the entries in display
 * order, and getTaskStatusNameRes maps a raw status code back to its name resource. The static
 * blocks run in textual order around the constant initializers, so the AppMethodBeat pair brackets
 * their construction.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TaskStatusEntity extends FilterData {

    static {
        AppMethodBeat.i(84640);
    }

    public static final TaskStatusEntity STATUS_ALL = new TaskStatusEntity(R.string.all, 0);
    public static final TaskStatusEntity STATUS_TO_BE_DO = new TaskStatusEntity(R.string.task_to_be_done, 20);
    public static final TaskStatusEntity STATUS_CANCELED = new TaskStatusEntity(R.string.task_canceled, 40);
    public static final TaskStatusEntity STATUS_DONE = new TaskStatusEntity(R.string.task_done, 50);
    public static final TaskStatusEntity STATUS_IN_PROGRESS = new TaskStatusEntity(R.string.task_in_progress, 30);
    public static final TaskStatusEntity STATUS_NOT_ASSIGN = new TaskStatusEntity(R.string.task_not_assign, 10);

    static {
        AppMethodBeat.o(84640);
    }
    
    protected TaskStatusEntity(int nameRes, int value) {
        super(nameRes, value);
    }
    
    /**
     * Searches getValues(true) so NOT_ASSIGN (10) resolves. STATUS_IN_PROGRESS (30) is not in that
     * list, so it is checked separately; any other unlisted code returns R.string.unknow.
     */
    public static int getTaskStatusNameRes(int status) {
        AppMethodBeat.i(84639);
        // Status 30 is checked before the loop because getValues never lists it.
        if (status == STATUS_IN_PROGRESS.getValue()) {
            AppMethodBeat.o(84639);
            return STATUS_IN_PROGRESS.nameRes;
        }
        // Example: status 50 matches STATUS_DONE and returns task_done. Status 0 matches
        // STATUS_ALL and returns R.string.all.
        for (TaskStatusEntity e : getValues(true)) {
            if (e.getValue() == status) {
                AppMethodBeat.o(84639);
                return e.nameRes;
            }
        }
        AppMethodBeat.o(84639);
        return R.string.unknow;
    }
    
    /**
     * Builds a new list on every call, so callers may change it freely. The order is fixed (all,
     * not assigned, to do, canceled, done) and does not follow the codes' numeric order.
     */
    public static List<TaskStatusEntity> getValues(boolean hasNotAssign) {
        AppMethodBeat.i(84638);
        List<TaskStatusEntity> result = new ArrayList<TaskStatusEntity>();
        result.add(STATUS_ALL);
        if (hasNotAssign) {
            result.add(STATUS_NOT_ASSIGN);
        }
        result.add(STATUS_TO_BE_DO);
        result.add(STATUS_CANCELED);
        result.add(STATUS_DONE);
        AppMethodBeat.o(84638);
        return result;
    }
    
}
