package com.evvolio.android.ui.global.data

/**
 * One request to reset the home screen, sent by AppStateHolder.reset. Each request is a new
 * instance, so a repeated request is not taken for the previous one.
 */
class HomeResettingState(val force: Boolean)
