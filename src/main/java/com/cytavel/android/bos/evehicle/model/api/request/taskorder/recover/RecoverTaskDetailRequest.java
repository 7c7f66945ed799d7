/*
 * Builds the detail request for one chase order, sent as "rent.bos.chaseOrder.detail" with
 * RecoverTaskOrder as the data type. The constructor is private, so an instance comes only from
 * Query.create(), then setId and setCityCode in either order, then build(). build copies the id
 * into chaseOrderId and hands the city code to the base class through setTabCityCode.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.recover;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.recover.RecoverTaskOrder;

public class RecoverTaskDetailRequest extends ApiRequest<RecoverTaskOrder> implements RequestBody {
    private String chaseOrderId;

    private RecoverTaskDetailRequest() {
        super("rent.bos.chaseOrder.detail");
    }

    /**
     * Mutable builder; each build call makes a new request, so one Query can produce several, and
     * later setter calls do not reach requests already built.
     */
    public static class Query {

        private String id;
        private String cityCode;

        private Query() {
        }

        public static Query create() {
            return new Query();
        }


        public RecoverTaskDetailRequest build() {
            RecoverTaskDetailRequest request = new RecoverTaskDetailRequest();
            // Writes the private field directly, which the nested class may do; this is the only
            // place chaseOrderId is set, as the request has no setter for it.
            request.chaseOrderId = id;
            request.setTabCityCode(cityCode);
            return request;
        }

        public boolean canEqual(Object o) {
            return o instanceof Query;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Query)) {
                return false;
            }
            Query other = (Query) o;
            if (!other.canEqual(this)) {
                return false;
            }
            if (id == null ? other.id != null : !id.equals(other.id)) {
                return false;
            }
            if (cityCode == null ? other.cityCode != null : !cityCode.equals(other.cityCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With id and cityCode both null this gives 59 + 43 = 102, then 102*59 + 43 = 6061.
            int result = 59 + (id == null ? 43 : id.hashCode());
            result = result * 59 + (cityCode == null ? 43 : cityCode.hashCode());
            return result;
        }

        public Query setCityCode(String cityCode) {
            this.cityCode = cityCode;
            return this;
        }

        public Query setId(String id) {
            this.id = id;
            return this;
        }
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof RecoverTaskDetailRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecoverTaskDetailRequest)) {
            return false;
        }
        RecoverTaskDetailRequest other = (RecoverTaskDetailRequest) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Only chaseOrderId is compared, so two requests built with the same id but different city
        // codes are equal here, while their Queries are not.
        String chaseOrderId = getChaseOrderId();
        String otherChaseOrderId = other.getChaseOrderId();
        if (chaseOrderId == null ? otherChaseOrderId != null : !chaseOrderId.equals(otherChaseOrderId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String chaseOrderId = getChaseOrderId();
        return 59 + (chaseOrderId == null ? 43 : chaseOrderId.hashCode());
    }

    public String getChaseOrderId() {
        return chaseOrderId;
    }

    @Override
    public Class<RecoverTaskOrder> getDataClazz() {
        return RecoverTaskOrder.class;
    }

}
