/*
 * Wraps the top-level list of service networks; getServices returns null until setServices has
 * been called.
 */
package com.cytavel.android.bos.evehicle.model.api.response.service;

import java.util.List;

public class ServiceNetworkResult
{
    private List<ServiceNetwork> services;

    public List<ServiceNetwork> getServices()
    {
        return services;
    }

    public void setServices(List<ServiceNetwork> services)
    {
        this.services = services;
    }
}
