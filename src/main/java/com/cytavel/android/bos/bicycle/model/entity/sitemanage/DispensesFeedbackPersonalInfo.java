/*
 * One person's feedback row: name, a long date value, a reason code and a remark. It is shown
 * through MultiViewType, unknown JSON keys are skipped, and equality ignores superclass state.
 */
package com.cytavel.android.bos.bicycle.model.entity.sitemanage;

import com.cytavel.android.component.common.adapter.inter.MultiViewType;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DispensesFeedbackPersonalInfo extends MultiViewType {

    private String feedbackName;
    private long feedbackDate;
    private int feedbackReason;
    private String remark;
}
