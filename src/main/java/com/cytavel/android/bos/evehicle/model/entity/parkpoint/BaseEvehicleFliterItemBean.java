/*
 * Holds one filter option as a title, an integer code and a spare string parameter; valueOf builds
 * an option from code and title and leaves standbyParas null.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

@Data
public class BaseEvehicleFliterItemBean {
    private String title;
    private int code;
    private String standbyParas;

    public static BaseEvehicleFliterItemBean valueOf(int code, String title){
        AppMethodBeat.i(123290);
        BaseEvehicleFliterItemBean baseEvehicleFliterItemBean = new BaseEvehicleFliterItemBean();
        baseEvehicleFliterItemBean.setCode(code);
        baseEvehicleFliterItemBean.setTitle(title);
        AppMethodBeat.o(123290);
        return baseEvehicleFliterItemBean;
    }
}
