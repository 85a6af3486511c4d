@file:JvmName("JavaInterop")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Java-callable forms of library functions whose JVM names Java cannot reach (value-class
// mangling, boxed value classes). Each only calls the library function under a plain JVM name;
// Java passes Color and TextUnit as long and Dp as float.

/** A boxed [Dp] of [value] dp, for Java callers, which cannot reach the Dp constructor. */
fun boxDp(value: Float): Any = Dp(value)

/** [PaddingValues] of the four sides in dp. */
@JvmName("paddingValues")
fun paddingValuesOf(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)

/** The raw value of a boxed [Color]. */
@JvmName("colorValue")
fun colorValue(color: Any): Long = (color as Color).value.toLong()

@JvmName("background")
fun backgroundOf(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

@JvmName("only")
fun onlyOf(insets: WindowInsets, sides: WindowInsetsSides): WindowInsets = insets.only(sides)

@JvmName("dpEquals")
fun dpEquals(a: Dp, b: Dp): Boolean = a == b

@JvmName("dpToString")
fun dpToString(dp: Dp): String = dp.toString()

@JvmName("size")
fun sizeOf(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("padding")
fun paddingOf(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/** [padding] of each side; a side whose bit (1 start, 2 top, 4 end, 8 bottom) is in [defaults] gets 0 dp. */
@JvmName("padding")
fun paddingOf(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier =
    modifier.padding(
        if (defaults and 1 != 0) 0.dp else start,
        if (defaults and 2 != 0) 0.dp else top,
        if (defaults and 4 != 0) 0.dp else end,
        if (defaults and 8 != 0) 0.dp else bottom,
    )

@Composable
@JvmName("Icon")
fun IconOf(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, tint)

/** Java callers whose call R8 left without the fontFamily argument pass null for it after fontWeight. */
@Composable
@JvmName("Text")
fun TextOf(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
