package com.cytavel.android.bos.scenicspot.business.transport.config;

/**
 * The tabs of the scenic transport task list: the code is the one the list's presenter and screen
 * compare (1 in progress, 3 done: TakeListPresenterImpl.selectTab and the screen's setTab), the
 * text is the tab's title, and active marks the tab shown.
 */
public enum BikePutTabType {
    TASK_GOING(1, "进行中"),
    TASK_DONE(3, "已完成");

    private final int code;
    private final String text;
    private boolean active;

    BikePutTabType(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
