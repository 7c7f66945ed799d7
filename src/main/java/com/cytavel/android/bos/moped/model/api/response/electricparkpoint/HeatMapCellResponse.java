/*
 * Names a concrete response type whose payload is a list of strings.
 */
package com.cytavel.android.bos.moped.model.api.response.electricparkpoint;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class HeatMapCellResponse extends BaseApiResponse<List<String>> {
}
