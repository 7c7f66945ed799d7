/*
 * Contract for the platform entry point: a network client plus a shared UI callback holder.
 */
package com.cytavel.android.bos.component.platform;

import com.cytavel.android.bos.component.platform.callback.WeakCallbackHolder;
import com.cytavel.android.bos.component.platform.net.ApiClient;

public interface PlatformApi {
    ApiClient getService();

    WeakCallbackHolder getUiSupport();
}
