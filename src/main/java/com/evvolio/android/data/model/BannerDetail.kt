/*
 * Describes a banner detail as an ordered list of content blocks, each a header, body text or
 * image carrying its own id. The sealed interface makes a when over Content exhaustive.
 */
package com.evvolio.android.data.model

data class BannerDetail(val contents: List<Content>) {
    sealed interface Content {
        val id: BannerDetailContentId
    }

    data class Header internal constructor(override val id: BannerDetailContentId, val text: String) : Content
    data class Body internal constructor(override val id: BannerDetailContentId, val text: String) : Content
    data class Image internal constructor(override val id: BannerDetailContentId, val imageUrl: String) : Content
}
