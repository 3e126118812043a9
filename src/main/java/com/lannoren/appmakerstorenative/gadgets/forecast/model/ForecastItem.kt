/*
 * Forecast answer; each day is kept as a raw JsonObject.
 */
package com.lannoren.appmakerstorenative.gadgets.forecast.model

import com.google.gson.JsonObject

data class ForecastItem(val days: List<JsonObject> = emptyList())
