/*
 * Lombok @Data result bean whose single field is a list of prompt strings.
 */
package com.cytavel.android.bos.scenicspot.debug.home.model.bean;

import java.util.List;

import lombok.Data;

@Data
public class GetCueWordsResult {
    /**
     * 开始运营提示语
     */
    private List<String> startWorkText;
}
