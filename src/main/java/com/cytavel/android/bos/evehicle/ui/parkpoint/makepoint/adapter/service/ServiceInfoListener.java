/*
 * Callback that ServiceInfoAdapter fires with an item after its have flag has been toggled.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.adapter.service;

import com.cytavel.android.bos.evehicle.model.api.response.service.ServiceNetwork;

public interface ServiceInfoListener {
    void onServiceInfoClick(ServiceNetwork.ServiceInfo serviceInfo);
}
