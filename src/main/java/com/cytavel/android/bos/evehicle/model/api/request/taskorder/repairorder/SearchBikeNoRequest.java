/*
 * Sends the search text held in input, sent as "rent.bos.fixOrder.querybikeNo", naming plain
 * Object as the data type rather than a specific model class.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;

public class SearchBikeNoRequest extends ApiRequest<Object> {
    private String input;

    public SearchBikeNoRequest() {
        super("rent.bos.fixOrder.querybikeNo");
    }
    @Override
    public Class<Object> getDataClazz() {
        return Object.class;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

}
