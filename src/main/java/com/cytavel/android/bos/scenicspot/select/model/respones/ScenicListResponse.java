package com.cytavel.android.bos.scenicspot.select.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse2;
import com.cytavel.android.bos.scenicspot.select.model.bean.ScenicItem;

import java.util.List;

/**
 * Typed as BaseApiResponse2 over a list of ScenicItem; ScenicListRequest names this response
 * class.
 */
public class ScenicListResponse extends BaseApiResponse2<List<ScenicItem>> {
}
