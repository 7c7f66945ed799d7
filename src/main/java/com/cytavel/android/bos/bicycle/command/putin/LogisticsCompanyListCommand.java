/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one method, showLogisticsCompanies,
 * which receives a List of LogisticsCompany entities.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.LogisticsCompany;

import java.util.List;

public interface LogisticsCompanyListCommand extends ApiCommand {

	interface LogisticsCompanyListCallback extends ApiCallback {
		void showLogisticsCompanies(List<LogisticsCompany> logisticsCompanies);
	}
}
