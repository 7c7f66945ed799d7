/*
 * Holds one flattened grid row, which is either a title or a choice. Rows that share a tag form a
 * group, and single-choice selection clears only that group.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.filterdialog.bean;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class FilterDialogInsideBean implements Serializable {

    //选中选项文字
    private String text;
    //是否是标题项
    private boolean isTitle;
    //弹窗group，分组是否单双选
    private String tag;

    //单双选跟随分组
    private boolean multiChoice;

    //是否选中
    private boolean selected;
}
