/*
 * Marker exception that carries the Crashlytics reports for web page load failures.
 */
package com.evvolio.android.ui.web.components

internal class EvvolioWebException : RuntimeException()
