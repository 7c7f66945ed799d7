package com.cytavel.android.bos.moped.business.stroehouse.config;

/**
 * An inventory check's status as the check list shows it (-1 to commit, then committed, waiting for
 * review, passed, rejected), with ALL (0) for no status filter.
 */
public enum RevisionEnum {
    ALL(0, "全部"),
    WAITING(-1, "待提交"),
    FIRST(1, "已提交"),
    SECOND(2, "待审核"),
    THREE(3, "已通过"),
    FOUR(4, "已驳回");

    public final int status;
    public final String info;

    RevisionEnum(int status, String info) {
        this.status = status;
        this.info = info;
    }
}
