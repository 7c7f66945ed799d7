/*
 * Dependency interface that adds HTTP helper components and the network client to what AppDeps
 * already provides.
 */
package com.cytavel.android.bos.evehicle.network.api;

import com.cytavel.android.bos.evehicle.lib.common.deps.AppDeps;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;

public interface EvehicleApi extends AppDeps {

    CommonComponents getHttpHelper();


    EVehicleNetClient getNetworkClient();


}
