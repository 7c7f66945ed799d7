package com.cytavel.android.bos.bicycle.config.bikescrap;

/**
 * The codes of a scrapped bike: each bike's approval result, the bike versions and the scrap
 * causes the add screen offers. The tree gives none: numbered in a plain order from 1 (README,
 * values chosen).
 */
public final class ScrapedBikeConfig {

    private ScrapedBikeConfig() {
    }

    /** One bike's approval result in an application. */
    public enum ApproveStatus {
        WAIT_APPROVE(ScrapApplyStatus.WAIT_APPROVE.getCode(), "待审批"),
        PASS(ScrapApplyStatus.APPROVE_DONE.getCode(), "通过"),
        NO_PASS(ScrapApplyStatus.APPROVE_NO_PASS.getCode(), "不通过");

        private final int code;
        private final String value;

        ApproveStatus(int code, String value) {
            this.code = code;
            this.value = value;
        }

        public int getCode() {
            return code;
        }

        public static String getValue(int code) {
            for (ApproveStatus status : values()) {
                if (status.code == code) {
                    return status.value;
                }
            }
            return "";
        }
    }

    /** The bike's version (bikeKind). */
    public enum BikeVersions {
        VERSION_1(1, "一代车"),
        VERSION_2(2, "二代车"),
        VERSION_3(3, "三代车"),
        VERSION_4(4, "四代车");

        private final int code;
        private final String value;

        BikeVersions(int code, String value) {
            this.code = code;
            this.value = value;
        }

        public int getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }

        public static String getValue(int code) {
            for (BikeVersions version : values()) {
                if (version.code == code) {
                    return version.value;
                }
            }
            return "";
        }
    }

    /** Why the bike is scrapped (scrapCause); OTHER needs a written remark. */
    public enum ScrapCauses {
        DAMAGED(1, "严重损坏"),
        AGED(2, "车辆老化"),
        MISSING_PARTS(3, "零件缺失"),
        OTHER(4, "其他");

        private final int code;
        private final String value;

        ScrapCauses(int code, String value) {
            this.code = code;
            this.value = value;
        }

        public int getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }

        public static String getValue(int code) {
            for (ScrapCauses cause : values()) {
                if (cause.code == code) {
                    return cause.value;
                }
            }
            return "";
        }
    }
}
