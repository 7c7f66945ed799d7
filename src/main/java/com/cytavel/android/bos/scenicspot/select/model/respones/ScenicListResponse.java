package com.cytavel.android.bos.scenicspot.select.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.select.model.bean.ScenicItem;

import java.util.List;

/**
 * Typed as BaseApiResponse over a list of ScenicItem; ScenicListRequest names this response
 * class.
 */
public class ScenicListResponse extends BaseApiResponse<List<ScenicItem>> {
}
