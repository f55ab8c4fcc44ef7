package com.ixmedex.tdapassport.repository.model

/**
 * An education video category.
 */
data class VideoCategory(
    var id: Int = 0,
    var name: String? = null
)
