/*
 * Holds the guid for the schedule detail action and binds it to EScheduleDetailResponse, giving it
 * value equality based on the base state plus guid.
 */
package com.cytavel.android.bos.moped.business.workorder.model.request;

import com.cytavel.android.bos.moped.business.workorder.model.response.EScheduleDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EScheduleDetailRequest extends BaseApiRequest<EScheduleDetailResponse> {

    private String guid;

    @Override
    public Class<EScheduleDetailResponse> getResponseClazz() {
        return EScheduleDetailResponse.class;
    }

    /**
     * Each instance sends the same fixed action string; guid starts as null until setGuid runs.
     */
    public EScheduleDetailRequest() {
        super("maint.work.evScheduleDetail");
    }

    public String getGuid() {
        return this.guid;
    }

    /**
     * Returns this, so construction and setGuid can be written as one expression.
     */
    public EScheduleDetailRequest setGuid(String str) {
        this.guid = str;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(50572);
        String str = "EScheduleDetailRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(50572);
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(50573);
        if (obj == this) {
            AppMethodBeat.o(50573);
            return true;
        } else if (!(obj instanceof EScheduleDetailRequest)) {
            AppMethodBeat.o(50573);
            return false;
        } else {
            EScheduleDetailRequest eScheduleDetailRequest = (EScheduleDetailRequest) obj;
            // The canEqual check makes equality fail in both directions when a subclass narrows
            // what it may equal.
            if (!eScheduleDetailRequest.canEqual(this)) {
                AppMethodBeat.o(50573);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(50573);
                return false;
            } else {
                String guid2 = getGuid();
                String guid3 = eScheduleDetailRequest.getGuid();
                // A null guid equals only another null guid; otherwise String.equals decides.
                if (guid2 == null) {
                    if (guid3 != null) {
                        AppMethodBeat.o(50573);
                        return false;
                    }
                } else if (!guid2.equals(guid3)) {
                    AppMethodBeat.o(50573);
                    return false;
                }
                AppMethodBeat.o(50573);
                return true;
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof EScheduleDetailRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50574);
        // The base hash plus 59 is multiplied by 59 before the guid hash is added. For example,
        // base 2 with guid null gives (2 + 59) * 59 = 3599.
        int hashCode = (super.hashCode() + 59) * 59;
        int hashCode2 = getGuid() == null ? 0 : getGuid().hashCode();
        AppMethodBeat.o(50574);
        return hashCode2 + hashCode;
    }
}
