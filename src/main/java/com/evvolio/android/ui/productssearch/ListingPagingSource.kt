/*
 * Declares a nested validator that holds a private runtime exception for bad search query paging
 * data.
 */
package com.evvolio.android.ui.productssearch

class ListingPagingSource {
    class Validator {
        private class BadSearchQueryPagingDataException : RuntimeException("Bad search query paging data")
    }
}
