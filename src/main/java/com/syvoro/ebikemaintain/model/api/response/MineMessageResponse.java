/*
 * Binds the envelope's data field to a list of MineMessage.
 */
package com.syvoro.ebikemaintain.model.api.response;

import com.syvoro.ebikemaintain.model.entity.MineMessage;

import java.util.List;

public class MineMessageResponse  extends BaseApiResponse<List<MineMessage>>{
}
