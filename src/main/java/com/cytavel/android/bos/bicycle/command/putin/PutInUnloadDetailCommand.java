/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one method, showPutInUnloadDetail,
 * taking a single PutInUnloadDetail object rather than a list.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.putin.PutInUnloadDetail;

public interface PutInUnloadDetailCommand extends ApiCommand {

	interface PutInUnloadDetailCallback extends ApiCallback {
		void showPutInUnloadDetail(PutInUnloadDetail putInUnloadDetail);
	}
}
