/*
 * Declares a command type whose callback adds one method receiving a list of FactoryItem entries.
 */
package com.cytavel.android.bos.moped.command.inter.business.logistics;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.entity.FactoryItem;

import java.util.List;

public interface FactoryListCommand extends MustLoginApiCommand
{
	interface FactoryListCallback extends MustLoginApiCallback
	{
		void onFactoriesLoaded(List<FactoryItem> factories);
	}
}
