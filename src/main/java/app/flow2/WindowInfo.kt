package app.flow2

import windowsize.ScreenSizeInfo

/**
 * Size information of the screen's width and height.
 */
data class WindowInfo(
    val screenWidthInfo: ScreenSizeInfo,
    val screenHeightInfo: ScreenSizeInfo,
)
