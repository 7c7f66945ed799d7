/*
 * Resource ids for a tab's title, icons and text colours in normal and selected states; the
 * constructor takes all five in field order.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TabItem {
    private int titleResId = -1;
    private int imgResId = -1;
    private int imgSelectResId = -1;
    private int textColorResId = -1;
    private int textColorSelectResId = -1;

}
