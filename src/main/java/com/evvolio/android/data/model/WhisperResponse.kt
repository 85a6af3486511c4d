/*
 * Wraps the Whisper list found under the results key.
 */
package com.evvolio.android.data.model

data class WhisperResponse(val results: List<Whisper>)
