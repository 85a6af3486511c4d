package app.flow3

/** A session analytics service that the app starts and tells about its user and screens. */
interface AnalyticsSink
