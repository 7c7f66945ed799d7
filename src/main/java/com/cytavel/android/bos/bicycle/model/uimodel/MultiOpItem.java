/*
 * Holds one bike number row with display text, that text's colour resource and an attached object;
 * the all-args constructor takes them in that order.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import android.support.annotation.ColorRes;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class MultiOpItem {
    private String bikeNo;// 车牌号
    private String subText;// 显示内容
    @ColorRes
    private int subTextColorRid;// 显示内容颜色
    private Object data;// 自带参数

    /**
     * Leaves subTextColorRid at 0.
     */
    public MultiOpItem(String bikeNo, String subText, Object data) {
        this.bikeNo = bikeNo;
        this.subText = subText;
        this.data = data;
    }
}
