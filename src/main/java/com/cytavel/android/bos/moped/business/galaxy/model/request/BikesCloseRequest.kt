/*
 * Request for the closeBikes action, identified only by a guid.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "power.putIn.closeBikes")
class BikesCloseRequest(val guid:String)
