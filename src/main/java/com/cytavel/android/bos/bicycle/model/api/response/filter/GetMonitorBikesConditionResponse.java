package com.cytavel.android.bos.bicycle.model.api.response.filter;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.MapScreenCommonItem;

import java.util.List;

/**
 * The city's monitor filter options: the lock versions and the short no-use time kinds the
 * screening screen offers.
 */
public class GetMonitorBikesConditionResponse extends BaseApiResponse<GetMonitorBikesConditionResponse.Condition> {

    public static class Condition {
        private List<MapScreenCommonItem> lockVersion;
        private List<MapScreenCommonItem> shortNoUseTimeType;

        public List<MapScreenCommonItem> getLockVersion() {
            return lockVersion;
        }

        public void setLockVersion(List<MapScreenCommonItem> lockVersion) {
            this.lockVersion = lockVersion;
        }

        public List<MapScreenCommonItem> getShortNoUseTimeType() {
            return shortNoUseTimeType;
        }

        public void setShortNoUseTimeType(List<MapScreenCommonItem> shortNoUseTimeType) {
            this.shortNoUseTimeType = shortNoUseTimeType;
        }
    }
}
