/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one method, showFactories, taking a
 * List of FactoryItem from the bom entity package.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;

import java.util.List;

public interface FactoryListCommand extends ApiCommand {

	interface FactoryListCallback extends ApiCallback {
		void showFactories(List<FactoryItem> factories);
	}
}
