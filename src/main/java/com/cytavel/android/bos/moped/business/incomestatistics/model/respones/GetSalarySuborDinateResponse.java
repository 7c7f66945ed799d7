/*
 * Response type whose payload, typed through BaseApiResponse, is a list of PersonIncomeBean; it
 * adds no members.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.model.respones;

import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.PersonIncomeBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetSalarySuborDinateResponse extends BaseApiResponse<List<PersonIncomeBean>> {
}
