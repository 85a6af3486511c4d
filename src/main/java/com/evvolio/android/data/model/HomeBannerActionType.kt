/*
 * Moshi maps the lowercase JSON names article, category and brand onto these constants.
 */
package com.evvolio.android.data.model

import com.squareup.moshi.Json

enum class HomeBannerActionType {
    @Json(name = "article")
    Article,

    @Json(name = "category")
    Category,

    @Json(name = "brand")
    Brand,
}
