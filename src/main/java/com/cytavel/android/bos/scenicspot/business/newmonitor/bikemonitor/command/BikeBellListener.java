/*
 * A listener type that adds nothing to the must-login API callback.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;

public interface BikeBellListener extends MustLoginApiCommand.MustLoginApiCallback {
}
