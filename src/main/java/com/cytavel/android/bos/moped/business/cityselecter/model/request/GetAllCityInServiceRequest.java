/*
 * Defines a request with no parameters. It hands a fixed API method name to BaseApiRequest and
 * names CityInServiceResponse as the class the reply is parsed into. It has no fields of its own,
 * so equality and hashing rest entirely on the base class state.
 */
package com.cytavel.android.bos.moped.business.cityselecter.model.request;

import com.cytavel.android.bos.moped.business.cityselecter.model.respones.CityInServiceResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetAllCityInServiceRequest extends BaseApiRequest<CityInServiceResponse> {
    public GetAllCityInServiceRequest() {
        // The method name string identifies the server operation this request invokes.
        super("maint.operation.getAllCityInService");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetAllCityInServiceRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(43308);
        if (o == this) {
            AppMethodBeat.o(43308);
            return true;
        }
        if (!(o instanceof GetAllCityInServiceRequest)) {
            AppMethodBeat.o(43308);
            return false;
        }
        GetAllCityInServiceRequest other = (GetAllCityInServiceRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(43308);
            return false;
        }
        // Only the type checks above and the base class fields decide equality, because this class
        // adds no state.
        if (!super.equals(o)) {
            AppMethodBeat.o(43308);
            return false;
        }
        AppMethodBeat.o(43308);
        return true;
    }

    /**
     * Tells the request machinery which class to map the server's reply into.
     */
    @Override
    public Class<CityInServiceResponse> getResponseClazz() {
        return CityInServiceResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(43309);
        // Adds 59 to the base hash so the result stays consistent with equals, which also defers
        // to the base class.
        int result = 59 + super.hashCode();
        AppMethodBeat.o(43309);
        return result;
    }

    @Override
    public String toString() {
        // Does not include the base class fields, so two requests that differ only in inherited
        // state print the same text.
        return "GetAllCityInServiceRequest()";
    }
}
