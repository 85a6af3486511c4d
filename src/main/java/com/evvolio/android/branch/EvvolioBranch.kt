package com.evvolio.android.branch

import app.holder.BranchError as j_2

/**
 * Both exception types are private, so only this class can throw them.
 */
internal class EvvolioBranch {

    /**
     * Thrown when Branch initialization fails; the message carries the
     * error's code and description.
     */
    private class BranchInitFailedException(
        error: j_2
    ) : RuntimeException("Branch init failed with code ${error.code}: ${error.message}")

    /** Thrown when Branch re-initialization fails. */
    private class BranchReInitFailedException(
        reason: String
    ) : RuntimeException(reason)
}
