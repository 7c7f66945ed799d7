package com.cytavel.android.bos.scenicspot.select.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.select.model.bean.FactoryItem;

import java.util.List;

/**
 * Typed as BaseApiResponse over a list of FactoryItem; FactoryListRequest names this response
 * class.
 */
public class FactoryListResponse extends BaseApiResponse<List<FactoryItem>> {
}
