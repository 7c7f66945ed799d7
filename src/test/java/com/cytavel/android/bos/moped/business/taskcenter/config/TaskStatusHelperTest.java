package com.cytavel.android.bos.moped.business.taskcenter.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

/** The task centre's status rules, which its lists, maps and detail follow. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaskStatusHelperTest {

    @Test
    public void onlyTheOwnerOfATaskInProgressMayWorkOnIt() {
        assertTrue(TaskStatusHelper.canSchedule(TaskStatusHelper.STATUS_OPEN_LOCK, true, 1));
        assertTrue(TaskStatusHelper.isFindBikeVisible(TaskStatusHelper.STATUS_MARK, true, 1));
        assertFalse(TaskStatusHelper.canSchedule(TaskStatusHelper.STATUS_MARK, false, 1));
        assertFalse(TaskStatusHelper.canSchedule(TaskStatusHelper.STATUS_WAITING, true, 1));
        assertFalse(TaskStatusHelper.canShowExceptionFeedBack(true, 1, TaskStatusHelper.STATUS_DONE));
        assertFalse(TaskStatusHelper.isFeedbackEnabled(1));
    }

    @Test
    public void theTimeTextFollowsTheStatus() {
        StartSupport.app();
        assertEquals("", TaskStatusHelper.getTaskTimeText(TaskStatusHelper.STATUS_DONE, "10:00", null, false));
        assertEquals("车辆丢失", TaskStatusHelper.getTaskTimeText(TaskStatusHelper.STATUS_CANCELLED, "10:00", "车辆丢失", false));
        assertEquals("10:00前完成", TaskStatusHelper.getTaskTimeText(TaskStatusHelper.STATUS_MARK, "10:00", null, false));
        assertEquals("已超时（10:00）", TaskStatusHelper.getTaskTimeText(TaskStatusHelper.STATUS_MARK, "10:00", null, true));
    }
}
