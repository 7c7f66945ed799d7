/*
 * Declares a command type whose callback adds one method receiving a list of LogisticsCompany
 * entries.
 */
package com.cytavel.android.bos.moped.command.inter.business.logistics;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.entity.LogisticsCompany;

import java.util.List;

public interface LogisticsListCommand extends MustLoginApiCommand {

	interface LogisticsListCallback extends MustLoginApiCallback
	{
		void onCompaniesLoaded(List<LogisticsCompany> companies);
	}
}
