/*
 * Callback contract: viewDidLoad receives an HBLayerInfo.
 */
package com.cytavel.apm.matrix.listener;

import com.cytavel.apm.matrix.bean.HBLayerInfo;

public interface ILayerListener {

    public void viewDidLoad(HBLayerInfo streamInfo);
}
