/*
 * Pairs an Integer key with a String value; the no-arg constructor sits beside the two-argument
 * one.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import lombok.Data;

@Data
public class KeyValue {
    private Integer key;
    private String value;

    public KeyValue() {
    }

    public KeyValue(Integer key, String value) {
        this.key = key;
        this.value = value;
    }
}
