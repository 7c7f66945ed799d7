package com.cytavel.android.bos.bicycle.business.taskcenter.config;

/** The reasons the staff give for abandoning a dispenses point, by the feedbackReason code the server sends. */
public enum AbandonDispensesReasonConfig {
    FEEDBACK_REASON_OTHER(1, "其他");

    private final int code;
    private final String reason;

    AbandonDispensesReasonConfig(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    /** The caption of a reason code; an unknown code gives "". */
    public static String getReason(int code) {
        for (AbandonDispensesReasonConfig config : values()) {
            if (config.code == code) {
                return config.reason;
            }
        }
        return "";
    }
}
