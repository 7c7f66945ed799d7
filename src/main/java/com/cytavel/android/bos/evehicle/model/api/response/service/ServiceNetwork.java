/*
 * Holds a three-level tree read from a service response. Each network has a category name and a
 * list of positions. Each position has a description and a list of service entries, and each entry
 * has an id, a name and a have flag. The types only store and return what their setters were
 * given. No list is created or copied, so each list getter returns null until its setter is
 * called.
 */
package com.cytavel.android.bos.evehicle.model.api.response.service;

import java.util.List;

public class ServiceNetwork
{
    private String categoryName;
    private List<ServicePosition> servicePositions;

    public String getCategoryName()
    {
        return categoryName;
    }

    public List<ServicePosition> getServicePositions()
    {
        return servicePositions;
    }

    public void setCategoryName(String categoryName)
    {
        this.categoryName = categoryName;
    }

    public void setServicePositions(List<ServicePosition> servicePositions)
    {
        this.servicePositions = servicePositions;
    }

    /**
     * Middle level of the tree, reached through a network's servicePositions list and holding the
     * entries below it.
     */
    public static class ServicePosition
    {
        private String serviceDesc;
        private List<ServiceInfo> serviceInfos;

        public String getServiceDesc()
        {
            return serviceDesc;
        }

        public List<ServiceInfo> getServiceInfos()
        {
            return serviceInfos;
        }

        public void setServiceDesc(String serviceDesc)
        {
            this.serviceDesc = serviceDesc;
        }

        public void setServiceInfos(List<ServiceInfo> serviceInfos)
        {
            this.serviceInfos = serviceInfos;
        }
    }

    public static class ServiceInfo
    {
        /**
         * Defaults to false when never set, because it is a primitive boolean.
         */
        private boolean have;
        private String serviceId;
        private String serviceName;

        public boolean getHave()
        {
            return have;
        }

        public String getServiceId()
        {
            return serviceId;
        }

        public String getServiceName()
        {
            return serviceName;
        }

        public void setHave(boolean have)
        {
            this.have = have;
        }

        public void setServiceId(String serviceId)
        {
            this.serviceId = serviceId;
        }

        public void setServiceName(String serviceName)
        {
            this.serviceName = serviceName;
        }
    }
}
