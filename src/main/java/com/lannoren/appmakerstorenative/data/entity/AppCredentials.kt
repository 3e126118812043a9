/*
 * Holds Stripe and PayPal client keys decoded from snake_case JSON; a missing key stays null.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.google.gson.annotations.SerializedName

data class AppCredentials(@SerializedName("stripe_publishable_key") val stripePublishableKey: String? = null,
                          @SerializedName("paypal_client_id") val paypalClientId: String? = null)
