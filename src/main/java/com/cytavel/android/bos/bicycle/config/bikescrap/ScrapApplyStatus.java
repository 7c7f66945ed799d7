package com.cytavel.android.bos.bicycle.config.bikescrap;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;

/**
 * A scrap application's status (its scrapStatus / approveStatus): the caption, the text colour,
 * the tag background and the detail's status icon. The tree gives no codes: numbered in the order
 * an application passes through them (README, values chosen); ScrapApproveStatus shares them.
 */
public enum ScrapApplyStatus {
    PRE_SUBMIT(1, "待提交", R.color.color_M, R.drawable.business_bicycle_shape_bg_cccccc_radius_5, R.drawable.business_bicycle_icon_restore),
    WAIT_APPROVE(2, "待审批", R.color.color_B, R.drawable.business_bicycle_shape_bg_blue_stroke_1_radius_5, R.drawable.business_bicycle_icon_restore),
    IN_APPROVE(3, "审批中", R.color.color_B, R.drawable.business_bicycle_shape_bg_blue_stroke_1_radius_5, R.drawable.business_bicycle_icon_restore),
    APPROVE_DONE(4, "审批完成", R.color.color_O, R.drawable.business_bicycle_shape_bg_gg_radius_5, R.drawable.business_bicycle_icon_circle_tick),
    APPROVE_NO_PASS(5, "审批不通过", R.color.color_R, R.drawable.business_bicycle_shape_bg_gg_radius_5, R.drawable.business_bicycle_icon_restore);

    private final int code;
    private final String value;
    final int colorRes;
    final int backgroundRes;
    final int imgRes;

    ScrapApplyStatus(int code, String value, int colorRes, int backgroundRes, int imgRes) {
        this.code = code;
        this.value = value;
        this.colorRes = colorRes;
        this.backgroundRes = backgroundRes;
        this.imgRes = imgRes;
    }

    public int getCode() {
        return code;
    }

    static ScrapApplyStatus of(int code) {
        for (ScrapApplyStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }

    /** The caption, or "" for a code no status has. */
    public static String getValue(int code) {
        ScrapApplyStatus status = of(code);
        return status == null ? "" : status.value;
    }

    public static int getColor(int code) {
        ScrapApplyStatus status = of(code);
        return ResourceUtils.getColor4(status == null ? R.color.color_M : status.colorRes);
    }

    public static int getBackground(int code) {
        ScrapApplyStatus status = of(code);
        return status == null ? R.drawable.business_bicycle_shape_bg_cccccc_radius_5 : status.backgroundRes;
    }

    public static int getImgRes(int code) {
        ScrapApplyStatus status = of(code);
        return status == null ? R.drawable.business_bicycle_icon_restore : status.imgRes;
    }
}
