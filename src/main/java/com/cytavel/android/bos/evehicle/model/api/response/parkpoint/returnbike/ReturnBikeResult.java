/*
 * Plain holder that pairs an int result type with a text description, each read through a getter
 * and written through a setter with no checks.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint.returnbike;

public class ReturnBikeResult {

    private String resultDesc;
    private int resultType;

    public String getResultDesc() {
        return resultDesc;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setResultdesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }
}
