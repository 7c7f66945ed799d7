/*
 * Wraps a nested BikePartInfoQuery of filter and paging fields as the single payload of a request
 * bound to BikePartInfoResponse. Callers build a BikePartInfoQuery, fill it through its setters
 * and attach it with setQuery. The outer request's equals, hashCode and toString delegate to the
 * query's own methods. The query class overrides only toString, so those delegations fall back to
 * Object identity for equals and hashCode.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.BikePartInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikePartInfoRequest extends BaseEvehicleApiRequest<BikePartInfoResponse>
{
    /**
     * Package-private and null until setQuery is called. equals, hashCode and toString each handle
     * a null query.
     */
    BikePartInfoQuery query;

    public BikePartInfoRequest()
    {
        // Fixed string passed to the base constructor for every instance.
        super("rent.bos.componet.query");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof BikePartInfoRequest;
    }

    public boolean equals(Object o)
    {
        AppMethodBeat.i(122847);
        if (o == this)
        {
            AppMethodBeat.o(122847);
            return true;
        }
        if (!(o instanceof BikePartInfoRequest))
        {
            AppMethodBeat.o(122847);
            return false;
        }
        BikePartInfoRequest other = (BikePartInfoRequest)o;
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(122847);
            return false;
        }
        if (!super.equals(o))
        {
            AppMethodBeat.o(122847);
            return false;
        }
        BikePartInfoQuery this$query = getQuery();BikePartInfoQuery other$query = other.getQuery();
        // BikePartInfoQuery does not override equals, so this passes only for the same query
        // instance or for two nulls. Two distinct queries with identical fields still make the
        // requests unequal.
        if (this$query == null ? other$query != null : !this$query.equals(other$query))
        {
            AppMethodBeat.o(122847);
            return false;
        }
        AppMethodBeat.o(122847);
        return true;
    }

    public BikePartInfoQuery getQuery()
    {
        return this.query;
    }

    public Class<BikePartInfoResponse> getResponseClazz()
    {
        return BikePartInfoResponse.class;
    }

    public int hashCode()
    {
        AppMethodBeat.i(122848);
        int result = super.hashCode();
        // Folds in the query's identity hash, or 43 when the query is null, with the usual
        // multiplier 59.
        BikePartInfoQuery $query = getQuery();result = result * 59 + ($query == null ? 43 : $query.hashCode());
        AppMethodBeat.o(122848);
        return result;
    }

    public void setQuery(BikePartInfoQuery query) {
        this.query = query;
    }

    public String toString()
    {
        AppMethodBeat.i(122846);
        // The nested part comes from the query's own toString, and StringBuilder prints null when
        // no query is set.
        StringBuilder localStringBuilder = new StringBuilder().append("BikePartInfoRequest(query=").append(getQuery()).append(")");

        AppMethodBeat.o(122846);
        return localStringBuilder.toString();
    }

    /**
     * Static nested class, so it can be created without an outer request. It defines no equals or
     * hashCode.
     */
    public static class BikePartInfoQuery {
        private String componentName;
        private String modelGuid;
        private String specGuid;
        /**
         * Primitive paging values default to 0 when never set.
         */
        private int pageIndex;
        private int pageSize;
        private String bikeNo;

        public String getBikeNo()
        {
            return this.bikeNo;
        }

        public String getComponentName()
        {
            return this.componentName;
        }

        public String getModelGuid()
        {
            return this.modelGuid;
        }

        public int getPageIndex()
        {
            return this.pageIndex;
        }

        public int getPageSize()
        {
            return this.pageSize;
        }

        public String getSpecGuid()
        {
            return this.specGuid;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }

        public void setComponentName(String componentName) {
            this.componentName = componentName;
        }

        public void setModelGuid(String modelGuid) {
            this.modelGuid = modelGuid;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSpecGuid(String specGuid) {
            this.specGuid = specGuid;
        }

        public String toString()
        {
            AppMethodBeat.i(122845);
            StringBuilder localStringBuilder = new StringBuilder().append("BikePartInfoRequest.BikePartInfoQuery(componentName=").append(getComponentName()).append(", modelGuid=").append(getModelGuid()).append(", specGuid=").append(getSpecGuid()).append(", pageIndex=").append(getPageIndex()).append(", pageSize=").append(getPageSize()).append(")");

            AppMethodBeat.o(122845);
            return localStringBuilder.toString();
        }
    }
}
