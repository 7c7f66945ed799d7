/*
 * Holds a bike number and an int choice for an upload call, with the action name
 * "maint.bike.addFeedBackInfo" passed to BaseApiRequest at construction. Chained setters fill both
 * fields, and equals, hashCode and toString each cover both. Each of those three wraps its work in
 * a matching AppMethodBeat.i/o pair.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UploadFeedbackRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;
    /**
     * select has no range check and is 0 until setSelect runs.
     */
    private int select;

    public UploadFeedbackRequest() {
        super("maint.bike.addFeedBackInfo");
    }

    public UploadFeedbackRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public UploadFeedbackRequest setSelect(int select) {
        this.select = select;
        return this;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public int getSelect() {
        return this.select;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88575);
        if (o == this) {
            AppMethodBeat.o(88575);
            return true;
        }
        if (!(o instanceof UploadFeedbackRequest)) {
            AppMethodBeat.o(88575);
            return false;
        }
        UploadFeedbackRequest other = (UploadFeedbackRequest) o;
        // Asking the other side's canEqual keeps equality symmetric with subclasses.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88575);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88575);
            return false;
        }
        // Null-safe: two null bike numbers match.
        if (this.getBikeNo() == null ? other.getBikeNo() != null : !this.getBikeNo().equals(other.getBikeNo())) {
            AppMethodBeat.o(88575);
            return false;
        }
        if (this.getSelect() != other.getSelect()) {
            AppMethodBeat.o(88575);
            return false;
        }
        AppMethodBeat.o(88575);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof UploadFeedbackRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88576);
        // Worked example: with bikeNo null and select 3, the result is (59 + s) × 59 × 59 + 3,
        // which is 205382 + 3481 × s, where s is super.hashCode(). Overflow wraps silently.
        int PRIME = 59;
        int result = PRIME + super.hashCode();
        result = result * PRIME + (this.getBikeNo() == null ? 0 : this.getBikeNo().hashCode());
        result = result * PRIME + this.getSelect();
        AppMethodBeat.o(88576);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88574);
        // A null bike number prints as "null".
        String text = "UploadFeedbackRequest(bikeNo=" + this.getBikeNo() + ", select=" + this.getSelect() + ")";
        AppMethodBeat.o(88574);
        return text;
    }
}
