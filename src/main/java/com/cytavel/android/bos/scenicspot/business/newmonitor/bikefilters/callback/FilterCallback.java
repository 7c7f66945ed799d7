/*
 * Gives the must-login API callback its own name, adding no members.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.callback;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public interface FilterCallback extends MustLoginApiCommand.MustLoginApiCallback {
}
