/*
 * Wraps a search by city identifier and search name, passing the fixed string "arrange.area.query"
 * to AuthorOperateRequest and reporting WorkManageQueryResponse as the response class. equals and
 * hashCode compare and mix exactly these two strings after the superclass's own check and hash, so
 * two searches with the same city and name are equal only when super.equals also agrees.
 */
package com.cytavel.android.bos.moped.business.workmanage.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.workmanage.model.response.WorkManageQueryResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkManageQueryRequest extends AuthorOperateRequest<WorkManageQueryResponse> {

    private String cityGuid;
    private String searchName;

    /**
     * Either argument may be null and is stored that way.
     */
    public WorkManageQueryRequest(String cityGuid, String searchName) {
        super("arrange.area.query");
        this.cityGuid = cityGuid;
        this.searchName = searchName;
    }

    @Override
    public Class<WorkManageQueryResponse> getResponseClazz() {
        return WorkManageQueryResponse.class;
    }

    @Override
    public String toString() {
        // The i and o calls share one id, and the string is built between them.
        AppMethodBeat.i(50343);

        StringBuilder sb = new StringBuilder();

        sb.append("WorkManageQueryRequest(");
        sb.append("cityGuid=").append(getCityGuid());
        sb.append(", searchName=").append(getSearchName());
        sb.append(')');
        String s = sb.toString();
        AppMethodBeat.o(50343);
        return s;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof WorkManageQueryRequest;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(50344);
        if (o == this) {
            AppMethodBeat.o(50344);
            return true;
        }
        if (!(o instanceof WorkManageQueryRequest)) {
            AppMethodBeat.o(50344);
            return false;
        }
        final WorkManageQueryRequest other = (WorkManageQueryRequest) o;
        // The other object's canEqual is asked, so a subclass can decline equality and keep the
        // relation symmetric.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(50344);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(50344);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        cityGuidCheck:
        {
            if (this$cityGuid == null) {
                if (other$cityGuid == null) {
                    break cityGuidCheck;
                }
            } else if (this$cityGuid.equals(other$cityGuid)) {
                break cityGuidCheck;
            }
            AppMethodBeat.o(50344);
            return false;
        }
        final Object this$searchName = this.getSearchName();
        final Object other$searchName = other.getSearchName();
        // Both names null counts as a match, while one null and one non-null returns false.
        searchNameCheck:
        {
            if (this$searchName == null) {
                if (other$searchName == null) {
                    break searchNameCheck;
                }
            } else if (this$searchName.equals(other$searchName)) {
                break searchNameCheck;
            }
            AppMethodBeat.o(50344);
            return false;
        }
        AppMethodBeat.o(50344);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50345);
        // With a superclass hash of 0 and both strings null, the steps give 59, then 3481, then
        // 205379. Any non-null string adds its own hash at its step, with int overflow wrapping.
        int result = super.hashCode() + 59;
        result = result * 59 + ((this.getCityGuid() == null) ? 0 : this.getCityGuid().hashCode());
        result = result * 59 + ((this.getSearchName() == null) ? 0 : this.getSearchName().hashCode());
        AppMethodBeat.o(50345);
        return result;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getSearchName() {
        return this.searchName;
    }

    /**
     * Setters replace the values used by equals and hashCode without checks.
     */
    public void setCityGuid(final String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setSearchName(final String searchName) {
        this.searchName = searchName;
    }
}
