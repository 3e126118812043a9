/*
 * Social login body that pairs a provider name with its token.
 */
package com.lannoren.appmakerstorenative.data.entity.login

data class SocialModel(val provider: String? = null,
                       val token: String? = null)
