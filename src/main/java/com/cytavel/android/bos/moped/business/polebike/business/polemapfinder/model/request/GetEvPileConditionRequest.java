/*
 * Describes a request with no fields of its own. It builds its base with a fixed method string and
 * names PoleBikeFilterResponse as its expected response type. Because it adds no state, equality
 * and hashing pass to BaseApiRequest once the type checks succeed.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.request;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.PoleBikeFilterResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties({})
public class GetEvPileConditionRequest extends BaseApiRequest<PoleBikeFilterResponse> {
    public GetEvPileConditionRequest() {
        // The string is fixed, so every instance carries the same method name, and nothing else
        // can be set on this class.
        super("maint.evBosPile.getEvPileCondition");
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(45746);
        if (o == this) {
            AppMethodBeat.o(45746);
            return true;
        } else if (!(o instanceof GetEvPileConditionRequest)) {
            AppMethodBeat.o(45746);
            return false;
        } else {
            GetEvPileConditionRequest other = (GetEvPileConditionRequest)o;
            // The other object's canEqual is asked first, then BaseApiRequest's equality decides,
            // since this class has no fields to compare.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(45746);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(45746);
                return false;
            } else {
                AppMethodBeat.o(45746);
                return true;
            }
        }
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetEvPileConditionRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(45747);
        // Adds 59 to the base hash code, so two instances hash alike whenever their base parts do.
        int result = 59 + super.hashCode();
        AppMethodBeat.o(45747);
        return result;
    }

    public String toString() {
        return "GetEvPileConditionRequest()";
    }

    // Returns the same class given as BaseApiRequest's type parameter, so the two must be changed
    // together.
    public Class<PoleBikeFilterResponse> getResponseClazz() {
        return PoleBikeFilterResponse.class;
    }
}
