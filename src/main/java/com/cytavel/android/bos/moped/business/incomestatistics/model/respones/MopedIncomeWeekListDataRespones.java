package com.cytavel.android.bos.moped.business.incomestatistics.model.respones;

import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeWeekListDataBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

/**
 * @description 司机收入 周进度 结果数据
 */
public class MopedIncomeWeekListDataRespones extends BaseApiResponse<List<MopedIncomeWeekListDataBean>> {
}
