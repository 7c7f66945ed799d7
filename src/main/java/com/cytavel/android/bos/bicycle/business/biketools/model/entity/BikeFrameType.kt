/*
 * Entity describing one bike frame type, filled from JSON.
 */
package com.cytavel.android.bos.bicycle.business.biketools.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Jackson skips unknown JSON keys, and the null defaults give the class a no-argument constructor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BikeFrameType(var bikeFrameType: Int? = null,
                         var name: String? = null,
                         var imageThumbnail: String? = null,
                         var imageUrl: String? = null)
