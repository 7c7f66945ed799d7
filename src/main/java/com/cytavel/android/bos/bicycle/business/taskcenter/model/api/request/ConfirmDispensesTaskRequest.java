/*
 * Extends FinishTaskRequest with photos, feedback codes, a feedback message and the handler's
 * details, used to confirm a dispenses task. Lombok supplies the getters, setters and equality,
 * including the parent's fields.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class ConfirmDispensesTaskRequest extends FinishTaskRequest {
    private List<ImageItem> files;
    private List<Integer> feedbacks;
    private String feedbackMsg;
    /**
     * Every new instance starts with handleType "2", and the setters here return void rather than
     * this.
     */
    private String handleType = "2";
    private String handleUserGuid;
    private String handleUserName;
}
