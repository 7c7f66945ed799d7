/*
 * CommonPushData subclass with no fields; unlike its siblings here, it has no Lombok @Data.
 */
package com.cytavel.android.bos.evehicle.model.entity.push;

import com.cytavel.android.bos.evehicle.lib.common.push.model.CommonPushData;

public class ParkReturnPushData extends CommonPushData {

}
