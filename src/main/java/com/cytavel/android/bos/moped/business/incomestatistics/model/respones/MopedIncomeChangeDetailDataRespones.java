package com.cytavel.android.bos.moped.business.incomestatistics.model.respones;

import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeChangeDetailDataBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

/**
 * @description 司机收入 收入变化 结果数据
 */
public class MopedIncomeChangeDetailDataRespones extends BaseApiResponse<List<MopedIncomeChangeDetailDataBean>> {
}
