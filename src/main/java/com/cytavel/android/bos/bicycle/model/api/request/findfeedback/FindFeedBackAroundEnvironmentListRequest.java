/*
 * Request model with no fields of its own that only fixes an operation string and a list response
 * type; two instances therefore differ only in inherited state, which the generated equals
 * compares.
 */
package com.cytavel.android.bos.bicycle.model.api.request.findfeedback;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.findfeedback.FindFeedbackAroundEnvironmentListResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FindFeedBackAroundEnvironmentListRequest extends BaseApiRequest<FindFeedbackAroundEnvironmentListResponse> {
    public FindFeedBackAroundEnvironmentListRequest() {
        super("maint.feedback.getBikePositionByApollo");
    }

    /**
     * Returns the list response class that matches the generic argument.
     */
    public Class<FindFeedbackAroundEnvironmentListResponse> getResponseClazz() {
        return FindFeedbackAroundEnvironmentListResponse.class;
    }
}
