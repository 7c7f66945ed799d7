/*
 * Holds the data of BosTaskFlowListResponse as one non-null list of ApplyBeanItem.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class ApplyBeanData(var list: List<ApplyBeanItem>)
