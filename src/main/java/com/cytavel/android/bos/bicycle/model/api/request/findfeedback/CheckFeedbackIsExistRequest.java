/*
 * Request model that carries a single bike number, set through chained setters; it pairs a fixed
 * operation string with a boolean response type.
 */
package com.cytavel.android.bos.bicycle.model.api.request.findfeedback;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BooleanApiResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CheckFeedbackIsExistRequest extends BaseApiRequest<BooleanApiResponse> {
    private String bikeNo;

    public CheckFeedbackIsExistRequest() {
        super("check.feedback.isExist");
    }

    /**
     * Keep this class token and the generic argument the same, because each one names the response
     * type separately.
     */
    public Class<BooleanApiResponse> getResponseClazz() {
        return BooleanApiResponse.class;
    }
}
