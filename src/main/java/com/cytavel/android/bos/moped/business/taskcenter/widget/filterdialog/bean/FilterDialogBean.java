/*
 * Describes a filter dialog: its title, whether multiple choices may be picked, and its list of
 * choices. Jackson skips unknown JSON fields.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.filterdialog.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class FilterDialogBean implements Serializable {

    //弹窗主题
    private String title;
    //弹窗是否多选
    private boolean multiChoice;
    //弹窗选项
    private List<FilterChoiceBean> choice;
}
