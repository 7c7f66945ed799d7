package com.cytavel.android.bos.bicycle.business.taskcenter.config;

/** The reasons a task can be reassigned for; the codes picked go to the server as reassignReasonType. */
public enum TaskReassignReasonConfig {
    TOO_MANY_TASKS(1, "手头任务过多"),
    TOO_FAR(2, "距离任务地点过远"),
    OFF_DUTY(3, "非当班时间");

    private final int code;
    private final String reason;

    TaskReassignReasonConfig(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
