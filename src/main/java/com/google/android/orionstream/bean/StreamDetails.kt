/*
 * Holds one stream's details in fourteen reassignable properties: numbers, text fields and lists
 * of languages, countries, genres and companies, with data-class equality comparing them all.
 */
package com.google.android.orionstream.bean

data class StreamDetails(
    var id: Int,
    var revenue: Long,
    var budget: Long,
    var runtime: Int,
    var title: String,
    var overview: String,
    var status: String,
    var spoken_languages: List<Language>,
    var production_countries: List<Country>,
    var release_date: String,
    var sublabel: String,
    var image: String,
    var genres: List<Genre>,
    var production_companies: List<Company>

)
