/*
 * Lombok data holder pairing a scrap guid with a bike count.
 */
package com.cytavel.android.bos.bicycle.model.entity.bikescrap;

import lombok.Data;

@Data
public class AddScrapedBikeResult {
    private String scrapGuid;
    private int scrapBikeNum;
}
