/*
 * Builds the request for one new-work-order detail query: the no-argument constructor hands a
 * fixed action string to BaseApiRequest, and the caller then fills guid, subClass and
 * smallWorkType through chained setters. getResponseClazz ties the request to
 * EBikeNewWorkOrderDetailResponse. equals, hashCode and toString read the three fields through
 * their getters and also fold in the base class's own equals and hashCode, so two requests match
 * only when both the base state and all three strings match.
 */
package com.cytavel.android.bos.moped.business.workorder.model.request;

import com.cytavel.android.bos.moped.business.workorder.model.response.EBikeNewWorkOrderDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EBikeNewWorkOrderDetailRequest extends BaseApiRequest<EBikeNewWorkOrderDetailResponse> {

    /**
     * Each of the three string fields accepts null; equals treats two nulls as equal, and hashCode
     * counts a null as 0.
     */
    private String guid;

    private String subClass;

    private String smallWorkType;

    /**
     * Returns the class literal that matches the generic type argument, so a caller can tell which
     * response type this request expects without needing an instance.
     */
    @Override
    public Class<EBikeNewWorkOrderDetailResponse> getResponseClazz() {
        return EBikeNewWorkOrderDetailResponse.class;
    }

    /**
     * The constructor sets only the action string, so every field starts as null until a setter
     * runs.
     */
    public EBikeNewWorkOrderDetailRequest() {
        super("maint.newWork.detail");
    }

    public String getGuid() {
        return this.guid;
    }

    public String getSubClass() {
        return this.subClass;
    }

    public String getSmallWorkType() {
        return this.smallWorkType;
    }

    /**
     * Returns this so calls can be chained, as in new
     * EBikeNewWorkOrderDetailRequest().setGuid(g).setSubClass(s); the value is stored without any
     * check.
     */
    public EBikeNewWorkOrderDetailRequest setGuid(String str) {
        this.guid = str;
        return this;
    }

    public EBikeNewWorkOrderDetailRequest setSubClass(String str) {
        this.subClass = str;
        return this;
    }

    public EBikeNewWorkOrderDetailRequest setSmallWorkType(String str) {
        this.smallWorkType = str;
        return this;
    }

    @Override
    public String toString() {
        // Every exit path calls AppMethodBeat.o with the same id that was passed to i, so each
        // traced entry has a matching exit.
        AppMethodBeat.i(50563);
        // String concatenation renders a null field as the text null instead of throwing.
        String str = "EBikeNewWorkOrderDetailRequest(guid=" + getGuid() + ", subClass=" + getSubClass() + ", smallWorkType=" + getSmallWorkType() + ")";
        AppMethodBeat.o(50563);
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(50564);
        if (obj == this) {
            AppMethodBeat.o(50564);
            return true;
        } else if (!(obj instanceof EBikeNewWorkOrderDetailRequest)) {
            AppMethodBeat.o(50564);
            return false;
        } else {
            EBikeNewWorkOrderDetailRequest eBikeNewWorkOrderDetailRequest = (EBikeNewWorkOrderDetailRequest) obj;
            // Asks the other object whether it accepts this one, so a subclass that narrows
            // canEqual cannot compare equal to a plain instance in only one direction.
            if (!eBikeNewWorkOrderDetailRequest.canEqual(this)) {
                AppMethodBeat.o(50564);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(50564);
                return false;
            } else {
                String guid2 = getGuid();
                String guid3 = eBikeNewWorkOrderDetailRequest.getGuid();
                // Two nulls count as equal; a null against a non-null is unequal, whichever side
                // holds the null.
                if (guid2 == null) {
                    if (guid3 != null) {
                        AppMethodBeat.o(50564);
                        return false;
                    }
                } else if (!guid2.equals(guid3)) {
                    AppMethodBeat.o(50564);
                    return false;
                }
                String subClass2 = getSubClass();
                String subClass3 = eBikeNewWorkOrderDetailRequest.getSubClass();
                if (subClass2 == null) {
                    if (subClass3 != null) {
                        AppMethodBeat.o(50564);
                        return false;
                    }
                } else if (!subClass2.equals(subClass3)) {
                    AppMethodBeat.o(50564);
                    return false;
                }
                String smallWorkType2 = getSmallWorkType();
                String smallWorkType3 = eBikeNewWorkOrderDetailRequest.getSmallWorkType();
                if (smallWorkType2 == null) {
                    if (smallWorkType3 != null) {
                        AppMethodBeat.o(50564);
                        return false;
                    }
                } else if (!smallWorkType2.equals(smallWorkType3)) {
                    AppMethodBeat.o(50564);
                    return false;
                }
                AppMethodBeat.o(50564);
                return true;
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof EBikeNewWorkOrderDetailRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50565);
        // Each step multiplies the running value by 59 and adds the next field's hash, with a null
        // field adding 0; int overflow simply wraps. With super.hashCode() 1 and all fields null:
        // (1 + 59) * 59 = 3540, then 3540 * 59 = 208860, then 208860 * 59 = 12322740, plus 0 gives
        // 12322740.
        int hashCode = (super.hashCode() + 59) * 59;
        int i = 0;
        String guid2 = getGuid();
        int hashCode2 = ((guid2 == null ? 0 : guid2.hashCode()) + hashCode) * 59;
        String subClass2 = getSubClass();
        int hashCode3 = ((subClass2 == null ? 0 : subClass2.hashCode()) + hashCode2) * 59;
        String smallWorkType2 = getSmallWorkType();
        if (smallWorkType2 != null) {
            i = smallWorkType2.hashCode();
        }
        int i2 = i + hashCode3;
        AppMethodBeat.o(50565);
        return i2;
    }
}
