/*
 * Fixes the type parameter of BaseApiResponse to a List of PersonLocusBean and adds no members of
 * its own.
 */
package com.cytavel.android.bos.bicycle.model.api.response.visitingrecord;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.PersonLocusBean;

import java.util.List;

public class PersonLocusResponse extends BaseApiResponse<List<PersonLocusBean>>{
}
