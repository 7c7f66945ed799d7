/*
 * Fixes the type parameter of BaseApiResponse to an ArrayList of VisitingRecordBean, which is a
 * concrete list class rather than the List interface.
 */
package com.cytavel.android.bos.bicycle.model.api.response.visitingrecord;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.VisitingRecordBean;

import java.util.ArrayList;

public class GetVisitingRecordResponse extends BaseApiResponse<ArrayList<VisitingRecordBean>> {
}
