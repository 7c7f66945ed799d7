/*
 * A request that carries one bike number to the "maint.bike.simpleInfo" action and names
 * SimpleInfoResponse as the type its reply is read into. The constructor fixes the action string,
 * and bikeNo is the only value a caller sets. equals and hashCode first defer to BaseApiRequest
 * and then add bikeNo, so two requests match only when both the base state and the bike number
 * match.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.operating.SimpleInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SimpleInfoRequest extends BaseApiRequest<SimpleInfoResponse> {

    private String bikeNo;

    /**
     * The only constructor fixes the action string, so a caller only has to call setBikeNo.
     */
    public SimpleInfoRequest() {
        super("maint.bike.simpleInfo");
    }

    @Override
    public Class<SimpleInfoResponse> getResponseClazz() {
        return SimpleInfoResponse.class;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public String toString() {
        // AppMethodBeat.i and o bracket the method for Matrix tracing under one id; every return
        // path in these methods calls o before it leaves.
        AppMethodBeat.i(88297);
        String str = "SimpleInfoRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(88297);
        return str;
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof SimpleInfoRequest;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(88298);
        if (obj == this) {
            AppMethodBeat.o(88298);
            return true;
        }
        if (!(obj instanceof SimpleInfoRequest)) {
            AppMethodBeat.o(88298);
            return false;
        }
        SimpleInfoRequest simpleInfoRequest = (SimpleInfoRequest) obj;
        // Asks the other object's canEqual with this, so a subclass that overrides canEqual to
        // reject this class also fails here, which keeps equals symmetric.
        if (!simpleInfoRequest.canEqual(this)) {
            AppMethodBeat.o(88298);
            return false;
        } else if (!super.equals(obj)) {
            AppMethodBeat.o(88298);
            return false;
        } else {
            String bikeNo2 = getBikeNo();
            String bikeNo3 = simpleInfoRequest.getBikeNo();
            // Null-safe match: two null bike numbers count as equal, but a null against a non-null
            // number does not.
            if (bikeNo2 == null) {
                if (bikeNo3 != null) {
                    AppMethodBeat.o(88298);
                    return false;
                }
            } else if (!bikeNo2.equals(bikeNo3)) {
                AppMethodBeat.o(88298);
                return false;
            }
            AppMethodBeat.o(88298);
            return true;
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88299);
        int hashCode = super.hashCode();
        String bikeNo2 = getBikeNo();
        // For example, with super.hashCode() at 0 and bikeNo "A" (hash 65), the result is (0 + 59)
        // * 59 + 65 = 3546; a null bikeNo adds 0.
        int hashCode2 = ((hashCode + 59) * 59) + (bikeNo2 == null ? 0 : bikeNo2.hashCode());
        AppMethodBeat.o(88299);
        return hashCode2;
    }
}
