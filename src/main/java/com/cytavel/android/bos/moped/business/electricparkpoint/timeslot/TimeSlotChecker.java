/*
 * Tests whether a slot collides with the slots already in a list, for hour ranges with Integer
 * bounds and for date timestamps and ranges with Long bounds. The range checks accept a slot only
 * before the first entry, after the last, or in a gap between neighbours, so they assume entries
 * ordered by start time. The date checks work on a copy that drops the edited entry and any entry
 * lacking a bound. Every return path closes AppMethodBeat.i with AppMethodBeat.o of the same id.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.timeslot;

import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.DateBean;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.HourBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TimeSlotChecker {

  /**
   * 判断小时区间是否与已有时间段不冲突
   */
  public static boolean isHourRangeAvailable(List<HourBean> hourBeans, int startTime, int endTime) {

    AppMethodBeat.i(44167);

    // An empty list has nothing to collide with, so any range is accepted.
    if (hourBeans.size() < 1) {
      AppMethodBeat.o(44167);
      return true;
    }

    for (int i = 0; i < hourBeans.size(); i++) {
      Integer itemStartTime = hourBeans.get(i).getStartTime();
      Integer itemEndTime = hourBeans.get(i).getEndTime();

      if (itemStartTime == null || itemEndTime == null) {
        continue;
      }

      // Strict comparisons let a range start exactly where an entry ends, or end exactly where one
      // starts.
      if (startTime > itemStartTime && startTime < itemEndTime) {
        AppMethodBeat.o(44167);
        return false;
      }
      if (endTime > itemStartTime && endTime < itemEndTime) {
        AppMethodBeat.o(44167);
        return false;
      }
      // 第一段时间
      if (i == 0) {
        if (endTime < itemStartTime || endTime == itemStartTime) {
          AppMethodBeat.o(44167);
          return true;
        }
      }
      // 最后一段时间
      if (i == hourBeans.size() - 1) {
        if (startTime > itemEndTime || startTime == itemEndTime) {
          AppMethodBeat.o(44167);
          return true;
        }
      }
      // 中间的时间
      if (i < hourBeans.size() - 1) {
        Integer nextStartTime = hourBeans.get(i + 1).getStartTime();
        // Gap case: with entries 8-10 and 12-14 and range 10-12, neither endpoint is strictly
        // inside, and 10 <= 10 and 12 <= 12, so it returns true.
        if (nextStartTime != null && (itemEndTime < startTime || itemEndTime == startTime) && (endTime < nextStartTime || nextStartTime == endTime)) {
          AppMethodBeat.o(44167);
          return true;
        }
      }

    }
    // Reached when no edge or gap position fits, such as range 8-10 against a single entry 8-10.
    AppMethodBeat.o(44167);
    return false;
  }

  /**
   * @param timestamp 日期
   * @param position 下标
   */
  public static boolean isTimestampAvailable(List<DateBean> dateBeans, int position, long timestamp) {
    /**
     * 新建列表为了防止对源数据进行修改
     */
    AppMethodBeat.i(44168);
    List<DateBean> datas = new ArrayList<>();
    datas.addAll(dateBeans);
    // 从时间列表中移除其自身
    datas.remove(position);
    // 去除DateBean内无时间的数据,此字段有可能为null
    for (Iterator<DateBean> iterator = datas.iterator(); iterator.hasNext(); ) {
      DateBean value = iterator.next();
      if (value.getStartDate() == null || value.getEndDate() == null) {
        iterator.remove();
      }
    }
    // 在剩下的时间段中查找是否有匹配时间
    for (int i = 0; i < datas.size(); i++) {
      if (datas.get(i).getStartDate() == null || datas.get(i).getEndDate() == null) {
        continue;
      }
      // A timestamp on either bound of another entry counts as taken: 200 against 100-200 returns
      // false, while 250 returns true.
      if (timestamp == datas.get(i).getStartDate()) {
        AppMethodBeat.o(44168);
        return false;
      }
      if (timestamp == datas.get(i).getEndDate()) {
        AppMethodBeat.o(44168);
        return false;
      }
      if (timestamp > datas.get(i).getStartDate() && timestamp < datas.get(i)
          .getEndDate()) {
        AppMethodBeat.o(44168);
        return false;
      }
    }
    // 上面排除了不能选择的时间重复区域，到了时间轴上可以选择的区域即可成功
    AppMethodBeat.o(44168);
    return true;
  }

  /**
   * 判断时间段是否有效
   */
  public static boolean isDateSlotValid(List<DateBean> data, int position) {
    AppMethodBeat.i(44169);
    // 被修改数值
    long startDate = data.get(position).getStartDate();
    // Both dates of the entry at position are unboxed here, so that entry must have them set;
    // position indexes the caller's list before removal.
    long endDate = data.get(position).getEndDate();
    List<DateBean> datas = new ArrayList<>();
    datas.addAll(data);
    // 从时间列表中移除其自身并且 去除DateBean内无时间的数据,此字段有可能为null
    datas.remove(position);
    for (Iterator<DateBean> iterator = datas.iterator(); iterator.hasNext(); ) {
      DateBean value = iterator.next();
      if (value.getStartDate() == null || value.getEndDate() == null) {
        iterator.remove();
      }
    }
    // With no other bounded entry left, the slot is valid.
    if (datas.size() < 1) {
      AppMethodBeat.o(44169);
      return true;
    }
    for (int i = 0; i < datas.size(); i++) {
      Long itemStartDate = datas.get(i).getStartDate();
      Long itemEndDate = datas.get(i).getEndDate();
      if (itemStartDate == null || itemEndDate == null) {
        continue;
      }
      //第一个时间段在入参时间段的后面
      if (i == 0 && endDate < itemStartDate) {
        AppMethodBeat.o(44169);
        return true;
      }
      // 最后一个时间段在入参时间段的前面
      if (i == datas.size() - 1 && startDate > itemEndDate) {
        AppMethodBeat.o(44169);
        return true;
      }
      // 中间的时间
      if (i < datas.size() - 1) {
        Long nextStartDate = datas.get(i + 1).getStartDate();
        // Unlike the hour check these comparisons are strict, so touching is rejected: with others
        // 100-200 and 300-400, slot 210-290 fits the gap, but 200-300 falls through to false.
        if ((itemEndDate < startDate) && (endDate < nextStartDate)) {
          AppMethodBeat.o(44169);
          return true;
        }
      }
    }
    AppMethodBeat.o(44169);
    return false;
  }
}
