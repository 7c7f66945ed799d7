/*
 * Builds the request for weekly income progress: the constructor hands the fixed string
 * "maint.salary.list" to BaseApiRequest, getResponseClazz names MopedIncomeWeekListDataRespones as
 * the response type, and two chaining setters fill the user and city identifiers. Equality and
 * hashing cover the base class state plus both identifiers.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.model.request;

import com.cytavel.android.bos.moped.business.incomestatistics.model.respones.MopedIncomeWeekListDataRespones;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

/**
 * @description 司机收入 周进度 请求数据
 */
public class MopedIncomeWeekListDataRequest extends BaseApiRequest<MopedIncomeWeekListDataRespones> {
    private String userGuid;

    private String cityGuid;

    public MopedIncomeWeekListDataRequest() {
        super("maint.salary.list");
    }

    /**
     * Lets equals reject a subclass that overrides canEqual, so equality stays symmetric between
     * this class and its subclasses.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof MopedIncomeWeekListDataRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MopedIncomeWeekListDataRequest)) {
            return false;
        }
        MopedIncomeWeekListDataRequest other = (MopedIncomeWeekListDataRequest) o;
        // Asked from the other side so that a subclass with its own canEqual refuses here, rather
        // than comparing equal in one direction only.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        String thisUserGuid = getUserGuid();
        String otherUserGuid = other.getUserGuid();
        // Null-safe: two null values count as equal, while null against non-null does not.
        if (thisUserGuid == null ? otherUserGuid != null : !thisUserGuid.equals(otherUserGuid)) {
            return false;
        }
        String thisCityGuid = getCityGuid();
        String otherCityGuid = other.getCityGuid();
        if (thisCityGuid == null ? otherCityGuid != null : !thisCityGuid.equals(otherCityGuid)) {
            return false;
        }
        return true;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    @Override
    public Class<MopedIncomeWeekListDataRespones> getResponseClazz() {
        return MopedIncomeWeekListDataRespones.class;
    }

    public String getUserGuid() {
        return userGuid;
    }

    @Override
    public int hashCode() {
        // Starts from 59 plus the base hash, then folds in each field with multiplier 59, with
        // null counting as 0. For example, a base hash of 1 with both fields null gives
        // (60*59+0)*59+0 = 208860.
        int result = 59 + super.hashCode();
        String thisUserGuid = getUserGuid();
        result = result * 59 + (thisUserGuid == null ? 0 : thisUserGuid.hashCode());
        String thisCityGuid = getCityGuid();
        result = result * 59 + (thisCityGuid == null ? 0 : thisCityGuid.hashCode());
        return result;
    }

    /**
     * Returns this so calls can chain, as in new
     * MopedIncomeWeekListDataRequest().setUserGuid(u).setCityGuid(c).
     */
    public MopedIncomeWeekListDataRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public MopedIncomeWeekListDataRequest setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    @Override
    public String toString() {
        return "MopedIncomeWeekListDataRequest(userGuid=" + getUserGuid() + ", cityGuid=" + getCityGuid() + ")";
    }
}
