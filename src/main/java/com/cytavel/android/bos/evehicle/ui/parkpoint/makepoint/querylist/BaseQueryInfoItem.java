/*
 * Base class for query list rows: each item's constructor stores its query type's ordinal in the
 * type field, which Lombok @Data exposes.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist;

import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleQueryHistoryType;

import lombok.Data;

@Data
public abstract class BaseQueryInfoItem {

    private int type;

    public BaseQueryInfoItem() {
        setType(getQueryType().ordinal());
    }

    @NonNull
    public abstract EVehicleQueryHistoryType getQueryType();
}
