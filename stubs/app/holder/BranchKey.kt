package app.holder

/**
 * Stand-in for the deep-link attribution SDK's JSON key names (the SDK is not served; the code
 * names them app.holder.BranchKey): [key] is the name under which shared content keeps each field.
 */
enum class BranchKey(val key: String) {
    ContentTitle("content_title"),
    CanonicalIdentifier("canonical_identifier"),
    CanonicalUrl("canonical_url"),
    ContentDesc("content_description"),
    ContentImgUrl("content_image_url"),
    ContentExpiryTime("content_expiry_time"),
    ContentKeyWords("content_keywords"),
    PublicallyIndexable("publicly_indexable"),
    LocallyIndexable("locally_indexable"),
    CreationTimestamp("creation_timestamp"),
}
