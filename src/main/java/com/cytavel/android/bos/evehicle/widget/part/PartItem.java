/*
 * Contract for a part, exposing its guid and name.
 */
package com.cytavel.android.bos.evehicle.widget.part;

/**
 * 车辆部件
 */
public interface PartItem {

    public String getGuid();

    public String getName();

}
