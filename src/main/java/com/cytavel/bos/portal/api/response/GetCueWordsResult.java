/*
 * Holds start-of-work text lines, with accessors generated by Lombok @Data.
 */
package com.cytavel.bos.portal.api.response;

import java.util.List;

import lombok.Data;

@Data
public class GetCueWordsResult {
    private List<String> startWorkText;
}
