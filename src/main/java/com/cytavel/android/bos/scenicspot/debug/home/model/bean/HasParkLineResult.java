/*
 * Lombok @Data result bean carrying one boolean flag, which is false until set.
 */
package com.cytavel.android.bos.scenicspot.debug.home.model.bean;

import lombok.Data;

@Data
public class HasParkLineResult{

    private boolean open;
}
