package com.cytavel.android.bos.moped.business.feedback.model.config;

/**
 * The moped feedback kinds the feedback screen offers (the codes the bicycle module gives them) (0 is none), each with the content screen's title.
 */
public enum FeedBackType {
    QUALITY(1, "车辆质量反馈"),
    INCORRUPT(2, "廉政举报"),
    SUGGESTION(3, "意见建议");

    private final int type;
    private final String title;

    FeedBackType(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /** The title of the kind with this type; an unknown type gives no title. */
    public static String getTitleByType(int type) {
        for (FeedBackType item : values()) {
            if (item.type == type) {
                return item.title;
            }
        }
        return "";
    }
}
