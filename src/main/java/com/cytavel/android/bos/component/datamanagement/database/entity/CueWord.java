/*
 * Model for one cue_words row: id is the auto-increment key and stays null until assigned, and
 * cueWord holds the text.
 */
package com.cytavel.android.bos.component.datamanagement.database.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class CueWord extends BaseModel {

    public Long id;
    private String cueWord;
    public String getCueWord() {
        return cueWord;
    }

    public void setCueWord(String cueWord) {
        this.cueWord = cueWord;
    }
}
