/*
 * Groups personal feedback rows under one reason code as a MultiViewType row. feedBackList stays
 * null when the JSON omits it, and equality ignores superclass fields.
 */
package com.cytavel.android.bos.bicycle.model.entity.sitemanage;

import com.cytavel.android.component.common.adapter.inter.MultiViewType;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DispensesFeedbackReasonInfo extends MultiViewType {

    private int feedbackReason;

    private List<DispensesFeedbackPersonalInfo> feedBackList;
}
