/*
 * Holds a list of vehicle number strings; the setter stores the given reference and returns this
 * for chaining.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model;

import java.util.List;

public class FailBikeBean {

    private List<String> failedBikeNos;

    public List<String> getFailedBikeNos() {
        return failedBikeNos;
    }

    public FailBikeBean setFailedBikeNos(List<String> failedBikeNos) {
        this.failedBikeNos = failedBikeNos;
        return this;
    }
}
