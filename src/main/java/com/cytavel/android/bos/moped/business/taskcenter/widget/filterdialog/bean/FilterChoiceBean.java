/*
 * Holds one choice in a filter dialog: its text and whether it is selected. Lombok generates the
 * accessors, and Jackson skips unknown JSON fields.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.filterdialog.bean;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class FilterChoiceBean implements Serializable {
    //选项内容
    private String text;
    //是否已选中
    private boolean selected = false;

    public FilterChoiceBean() {

    }

    /**
     * Builds an unselected choice from its text.
     */
    public FilterChoiceBean(String text) {
        this.text = text;
    }
}
