/*
 * A captcha answer: its key plus the image address from image_url.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

data class Captcha(val key: String? = null,
                   @SerializedName("image_url") val imageUrl: String? = null)
