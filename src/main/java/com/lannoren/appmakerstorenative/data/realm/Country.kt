/*
 * A country with its name and code, plus the wrapper that the countries request returns.
 */
package com.lannoren.appmakerstorenative.data.realm

data class Country(val id: Long = 0,
                   val name: String? = null,
                   val code: String? = null) {
    data class CountryList(val countries: List<Country> = emptyList())
}
