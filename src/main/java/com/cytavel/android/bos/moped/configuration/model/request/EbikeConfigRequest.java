/*
 * Describes the request for the platform-wide configuration: the constructor hands the API method
 * name to the base class, and getResponseClazz tells the sender which type to parse the reply
 * into. equals, hashCode and canEqual follow the canEqual pattern with no fields of their own,
 * deferring to the superclass.
 */
package com.cytavel.android.bos.moped.configuration.model.request;

import com.cytavel.android.bos.moped.configuration.model.respones.EbikeConfigRespones;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @title ：中台全局配置
 */
public class EbikeConfigRequest extends BaseApiRequest<EbikeConfigRespones> {
    public EbikeConfigRequest() {
        super("evbos.app.conf");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof EbikeConfigRequest;
    }

    /**
     * Equal only when the other object is an EbikeConfigRequest, accepts this one through
     * canEqual, and the superclass equals also holds.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(51625);
        if (o == this) {
            AppMethodBeat.o(51625);
            return true;
        } else if (!(o instanceof EbikeConfigRequest)) {
            AppMethodBeat.o(51625);
            return false;
        } else {
            EbikeConfigRequest other = (EbikeConfigRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(51625);
                return false;
            } else if (super.equals(o)) {
                AppMethodBeat.o(51625);
                return true;
            } else {
                AppMethodBeat.o(51625);
                return false;
            }
        }
    }

    public Class<EbikeConfigRespones> getResponseClazz() {
        return EbikeConfigRespones.class;
    }

    public int hashCode() {
        AppMethodBeat.i(51626);
        // Seeds with 59 and adds only the superclass hash, matching equals, which likewise
        // compares only superclass state.
        int result = 59 + super.hashCode();
        AppMethodBeat.o(51626);
        return result;
    }

    public String toString() {
        // Prints no field values, so the token does not show in this output.
        return "EbikeConfigRequest()";
    }
}
