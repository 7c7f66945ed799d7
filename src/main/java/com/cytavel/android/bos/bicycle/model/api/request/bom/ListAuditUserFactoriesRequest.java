/*
 * Sends "bom.monitor.listAuditUserFactories" with an optional factory name, with the reply typed
 * as ListAuditUserFactoriesResponse. The name is set after construction and read through its
 * getter by equals, hashCode and toString, so their results follow the current value.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bom;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bom.ListAuditUserFactoriesResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ListAuditUserFactoriesRequest extends
        BaseApiRequest<ListAuditUserFactoriesResponse> {

    /**
     * Null until set; null matches only null in equals and adds 0 to the hash.
     */
    private String factoryName;

    public ListAuditUserFactoriesRequest() {
        super("bom.monitor.listAuditUserFactories");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof ListAuditUserFactoriesRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(87999);
        if (o == this) {
            AppMethodBeat.o(87999);
            return true;
        }
        if (!(o instanceof ListAuditUserFactoriesRequest)) {
            AppMethodBeat.o(87999);
            return false;
        }
        ListAuditUserFactoriesRequest other = (ListAuditUserFactoriesRequest) o;
        // The reverse canEqual call keeps equality symmetric when a subclass restricts canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(87999);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(87999);
            return false;
        }
        Object this$factoryName = getFactoryName();
        Object other$factoryName = other.getFactoryName();
        // String.equals makes the name comparison exact and case-sensitive.
        if (this$factoryName != null ? !this$factoryName
                .equals(other$factoryName) : other$factoryName != null) {
            AppMethodBeat.o(87999);
            return false;
        }
        AppMethodBeat.o(87999);
        return true;
    }

    public String getFactoryName() {
        return this.factoryName;
    }

    @Override
    public Class<ListAuditUserFactoriesResponse> getResponseClazz() {
        return ListAuditUserFactoriesResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88000);
        int result = super.hashCode() + 59;
        Object $factoryName = getFactoryName();
        // Example: a base hash of 0 and a null name give 59, then 3481; a non-null name adds its
        // String hash to 3481 instead of 0.
        int result2 = (result * 59) + ($factoryName == null ? 0 : $factoryName.hashCode());
        AppMethodBeat.o(88000);
        return result2;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(87998);
        // A null name prints as factoryName=null.
        String str = "ListAuditUserFactoriesRequest(factoryName=" + getFactoryName() + ")";
        AppMethodBeat.o(87998);
        return str;
    }
}
