/*
 * Empty class carrying only a @Request annotation with an action and a String target.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.network.Request;

@Request(
        action = "rent.bos.spot.areatag.list",
        target = String.class
)
public class GetParkPointTags {
}
