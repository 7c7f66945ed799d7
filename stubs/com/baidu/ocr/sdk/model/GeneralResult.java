/*
 * Plain stand-in for part of the Baidu OCR SDK, which no registry serves; the recognition is a cloud service that can't be had here.
 */
package com.baidu.ocr.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class GeneralResult {

    private List<WordSimple> wordList = new ArrayList<>();

    private String jsonRes;

    public List<WordSimple> getWordList() {
        return wordList;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
