/*
 * Error body shape; the API test decodes it from a 422 answer.
 */
package com.lannoren.appmakerstorenative.data.entity

data class ErrorResponse(val success: Boolean = false,
                         val error: String? = null)
