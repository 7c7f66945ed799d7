/*
 * Defines time-limit filter entries, each pairing a string resource with a code from 0 to 3.
 * getFilterValues gives the choices for a filter, and getStatus maps a code back to its name
 * resource through the full getValues list.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TaskTimeEntity extends FilterData {

  static {
      AppMethodBeat.i(84644);
  }

  /**
   * 超时,未超时
   */
  public static final TaskTimeEntity TASK_ALL = new TaskTimeEntity(R.string.all, 0);
  public static final TaskTimeEntity TASK_NOT_OVER_TIME = new TaskTimeEntity(R.string.task_not_time_over, 1);
  public static final TaskTimeEntity TASK_OVER_TIME = new TaskTimeEntity(R.string.task_time_over, 2);
  public static final TaskTimeEntity TASK_TOBE_OVER_TIME = new TaskTimeEntity(R.string.task_about_time_over, 3);

  static {
      AppMethodBeat.o(84644);
  }

  protected TaskTimeEntity(int nameRes, int value) {
      super(nameRes, value);
  }
  
  /**
   * Leaves out TASK_TOBE_OVER_TIME (3), so a filter built from this list can offer only codes 0, 1
   * and 2.
   */
  public static List<TaskTimeEntity> getFilterValues() {
      AppMethodBeat.i(84642);
      List<TaskTimeEntity> result = new ArrayList<TaskTimeEntity>();
      result.add(TASK_ALL);
      result.add(TASK_NOT_OVER_TIME);
      result.add(TASK_OVER_TIME);
      AppMethodBeat.o(84642);
      return result;
  }

  /**
   * Searches the full list, so code 3 still resolves to task_about_time_over even though it is
   * missing from the filter list. Any other unknown code returns R.string.unknow.
   */
  public static int getStatus(int status) {
      AppMethodBeat.i(84643);
      for (TaskTimeEntity e : TaskTimeEntity.getValues()) {
          if (e.value == status) {
              AppMethodBeat.o(84643);
              return e.nameRes;
          }
      }
      AppMethodBeat.o(84643);
      return R.string.unknow;
  }

  /**
   * Returns a new list on each call, ordered by code.
   */
  public static List<TaskTimeEntity> getValues() {
      AppMethodBeat.i(84641);
      List<TaskTimeEntity> result = new ArrayList<TaskTimeEntity>();
      result.add(TASK_ALL);
      result.add(TASK_NOT_OVER_TIME);
      result.add(TASK_OVER_TIME);
      result.add(TASK_TOBE_OVER_TIME);
      AppMethodBeat.o(84641);
      return result;
  }

}
