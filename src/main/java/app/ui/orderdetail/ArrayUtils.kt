package app.ui.orderdetail

import D0.g0_2
import D0.i3_2
import D0.n4_2
import D0.t1
import Z0.a0_2
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.DashPathEffect
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.widget.CompoundButton
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.datastore.preferences.protobuf.X_2
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import c0.K0_2
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.QuestionnaireAnswer
import com.evvolio.android.data.model.format
import com.evvolio.android.data.model.isLoadingOrRefreshing
import com.evvolio.android.ui.customlist.network.model.Emoji
import com.evvolio.android.ui.navgraphs.HomeNavGraph
import g7.v0_2
import i0.C0_2
import i0.x0_2
import java.math.BigInteger
import kotlin.math.ceil
import n0.K_2
import app.layout4.U_2
import org.koin.androidx.compose.defaultExtras
import s1.Y0_2
import s1.n0_2

object ArrayUtils {

    /**
     * Copies exactly four elements, so both arrays need at least four.
     */
    @JvmStatic
    fun copyLongArray4(source: LongArray, destination: LongArray) {
        destination[0] = source[0]
        destination[1] = source[1]
        destination[2] = source[2]
        destination[3] = source[3]
    }

    /**
     * With no causes the shared ti.o_2.b is returned, and a single cause comes back unwrapped.
     * message is used only with two or more causes, and only then is the result passed through
     * ti.w_2.
     */
    @JvmStatic
    fun combineErrors(message: String, types: Collection<Ai.C_2>): ti.p_2 {
        val userErrors = types.map { it.R() }
        val newCause = Dh.d_2.L(userErrors)
        val cause: ti.p_2 = when (newCause.size) {
            0 -> ti.o_2.b
            1 -> newCause[0]
            else -> ti.b_2(message, newCause.toTypedArray())
        }
        return if (newCause.size > 1) ti.w_2(cause) else cause
    }

    // Renders a filled square and a circle of the given radius into a shared, cached bitmap.
    @JvmStatic
    fun drawCachedShadow(drawScope: DrawScope, radius: Float): Z0.h_2 {
        // The radius is rounded up before doubling: radius 4.3 gives a 10 x 10 bitmap.
        val diameter = ceil(radius).toInt() * 2
        var cachedBitmap = o_2.a_4
        var cachedCanvas = o_2.b
        var drawParams = o_2.c
        // The bitmap and canvas are shared across calls. They are replaced only when the diameter
        // exceeds the current width or height, so they never shrink.
        if (cachedBitmap == null || cachedCanvas == null ||
            diameter > cachedBitmap.a.width || diameter > cachedBitmap.a.height
        ) {
            cachedBitmap = a0_2.f(diameter, diameter, 1)
            o_2.a_4 = cachedBitmap
            cachedCanvas = Canvas(cachedBitmap)
            o_2.b = cachedCanvas
        }
        if (drawParams == null) {
            drawParams = b1.b_2()
            o_2.c = drawParams
        }
        val layoutDirection = drawScope.a.layoutDirection
        val bitmap = cachedBitmap.a
        // The draw size is the whole cached bitmap, which can be larger than this radius needs.
        val shadowSize = Size(bitmap.width.toFloat(), bitmap.height.toFloat())

        // These four fields are read before being overwritten, so that drawParams refers to what
        // it held before once the call returns.
        val previousParams = drawParams.h()
        val density = previousParams.a
        val direction = previousParams.b
        val canvas = previousParams.a()
        val previousSize = previousParams.c

        val currentParams = drawParams.h()
        currentParams.a = drawScope
        currentParams.b = layoutDirection
        currentParams.c(cachedCanvas)
        currentParams.c = shadowSize

        cachedCanvas.f()
        b1.e_2.G(drawParams, Color.Black, 0L, drawParams.e(), 0.0f, 0, 58)
        b1.e_2.G(drawParams, Color(4278190080L), 0L, Size(radius, radius), 0.0f, 0, 120)
        b1.e_2.n0(drawParams, Color(4278190080L), radius, xh.a_2.d(radius, radius), null, 120)
        cachedCanvas.s()

        val restoredParams = drawParams.h()
        restoredParams.a = density
        restoredParams.b = direction
        restoredParams.c(canvas)
        restoredParams.c = previousSize
        return cachedBitmap
    }

    @JvmStatic
    fun decrementFromIndex(words: Int, from: Int, x: IntArray): Int {
        for (index in from until words) {
            // Stops at the first word that didn't wrap from 0 to -1. -1 is returned only when
            // every word from `from` upward was 0, which includes from >= words. [0, 0, 5] from 0
            // becomes [-1, -1, 4] and returns 0.
            if (--x[index] != -1) {
                return 0
            }
        }
        return -1
    }

    @JvmStatic
    fun equalsPrefix(words: Int, x: IntArray, y: IntArray): Boolean {
        // Compares the first words entries from the highest index down; words 0 gives true.
        var i = words
        while (--i >= 0) {
            if (x[i] != y[i]) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun toIntWords(bits: Int, value: BigInteger): IntArray {
        var length = value
        // Negative values and values wider than bits are rejected, so the whole value always fits
        // the array.
        if (length.signum() < 0 || length.bitLength() > bits) {
            throw IllegalArgumentException()
        }

        // (bits + 31) shr 5 rounds up: 255 and 256 bits need 8 words, 257 needs 9. Words are
        // stored least significant first, and toInt keeps the low 32 bits each time.
        val buf = IntArray((bits + 31) shr 5)
        var i = 0
        while (i < buf.size) {
            buf[i] = length.toInt()
            length = length.shiftRight(32)
            ++i
        }
        return buf
    }

    @JvmStatic
    fun toLongWords(bits: Int, value: BigInteger): LongArray {
        var length = value
        if (length.signum() < 0 || length.bitLength() > bits) {
            throw IllegalArgumentException()
        }
        // 256 bits need 4 longs and 257 need 5; toLong keeps the low 64 bits each time.
        val longs = LongArray((bits + 63) shr 6)
        for (i in longs.indices) {
            longs[i] = length.toLong()
            length = length.shiftRight(64)
        }
        return longs
    }

    @JvmStatic
    fun getLowBit(block: IntArray): Int = block[0] and 1

    @JvmStatic
    fun buttonDrawableOf(button: X5.b_2): Drawable? = button.buttonDrawable

    @JvmStatic
    fun buttonTintListOf(view: h6.a_2): ColorStateList? = view.buttonTintList

    @JvmStatic
    fun buttonTintModeOf(button: X5.b_2): PorterDuff.Mode? = button.buttonTintMode

    @JvmStatic
    fun collectMeasuredChildren(measureScope: p1.y_2): ArrayList<Any?> {
        // measureScope is cast to U_2, so any other scope type throws ClassCastException.
        val node = (measureScope as U_2).H0()
        val useLookahead = isLookaheadPass(node)
        val children = node.p() as I0.a_2
        val vector = children.a
        val result = ArrayList<Any?>(vector.c)
        val count = vector.c
        for (i in 0 until count) {
            val child = children.get(i) as app.layout4.G_2
            // Reads l() during a lookahead pass and m() otherwise.
            result.add(if (useLookahead) child.l() else child.m())
        }
        return result
    }

    @JvmStatic
    fun createPropertyNode(name: String, v: Bk.v_2): J2.o_2 {
        c_2.s(v.b.a)
        return J2.o_2(name, v)
    }

    @JvmStatic
    fun getPageTextSegmentIterator(): s1.d_2 {
        // Created on the first call that finds the field null; later calls return the stored
        // instance.
        if (s1.d_2.e == null) {
            val iterator = s1.d_2(6, false)
            Rect()
            s1.d_2.e = iterator
        }
        return s1.d_2.e as s1.d_2
    }

    /**
     * Builds a JSONPath-style string from the first index entries. Types 1 and 2 add [n], types 3
     * to 5 add .name, and other types add nothing. types [1, 3], indices [2, _] and names [_,
     * "id"] give "$[2].id"; index 0 gives "$".
     */
    @JvmStatic
    fun buildJsonPath(index: Int, types: IntArray, namesOrValues: Array<String?>, indices: IntArray): String {
        val writer = StringBuilder("$")
        for (i in 0 until index) {
            when (types[i]) {
                1, 2 -> {
                    writer.append('[').append(indices[i]).append(']')
                }
                3, 4, 5 -> {
                    writer.append('.')
                    val name = namesOrValues[i]
                    // A null name still leaves the dot, as in "$.".
                    if (name != null) {
                        writer.append(name)
                    }
                }
            }
        }
        return writer.toString()
    }

    @JvmStatic
    fun isGreaterOrEqualUnsigned(words: Int, x: IntArray, y: IntArray): Boolean {
        for (i in words - 1 downTo 0) {
            // Flipping the sign bit turns an unsigned comparison into a signed one. 0xFFFFFFFF
            // becomes 0x7FFFFFFF and 1 becomes 0x80000001, so the first compares greater. Words
            // are compared from the top down, and equal numbers (or words 0) give true.
            val xi = x[i] xor Int.MIN_VALUE
            val yi = y[i] xor Int.MIN_VALUE
            if (xi < yi) {
                return false
            }
            if (xi > yi) {
                return true
            }
        }
        return true
    }

    /**
     * destination = source + 1. After the first word that doesn't wrap to 0, the remaining words
     * are copied unchanged. Returns 1 only when every word wrapped (source all 0xFFFFFFFF,
     * destination all zero), or when words is 0, in which case nothing is written.
     */
    @JvmStatic
    fun incrementArrayInto(words: Int, source: IntArray, destination: IntArray): Int {
        var index = 0
        while (index < words) {
            val word = source[index] + 1
            destination[index] = word
            index += 1
            if (word != 0) {
                while (index < words) {
                    destination[index] = source[index]
                    index += 1
                }
                return 0
            }
        }
        return 1
    }

    @JvmStatic
    fun isZeroAfterIncrement(y: IntArray): Int {
        // Always 16 words, incremented in place. Returns 1 only when all 16 were 0xFFFFFFFF and
        // are now zero.
        for (i in 0 until 16) {
            if (++y[i] != 0) return 0
        }
        return 1
    }

    @JvmStatic
    fun incrementFromIndex(words: Int, from: Int, x: IntArray): Int {
        // Returns 1 when the carry leaves the top word, and also when from >= words.
        for (index in from until words) {
            if (++x[index] != 0) {
                return 0
            }
        }
        return 1
    }

    /**
     * Returns 1 when the carry leaves the top word, and also when start >= words.
     */
    @JvmStatic
    fun incrementFromOffset(words: Int, start: Int, x: IntArray): Int {
        for (index in start until words) {
            if (++x[index] != 0) {
                return 0
            }
        }
        return 1
    }

    @JvmStatic
    fun invokeNavGraph(graph: HomeNavGraph): k9.g_2 = graph.invoke(Zd.s_2(false, false))

    /**
     * An idle node takes its answer from the nearest ancestor that is measuring or laying out. An
     * idle node with no parent throws IllegalArgumentException.
     */
    @JvmStatic
    fun isLookaheadPass(currentNode: app.layout4.G_2): Boolean {
        return when (currentNode.G2.c) {
            app.layout4.C_2.LookaheadMeasuring,
            app.layout4.C_2.LookaheadLayingOut -> true
            app.layout4.C_2.Measuring,
            app.layout4.C_2.LayingOut -> false
            app.layout4.C_2.Idle -> {
                val parent = currentNode.u() ?: throw IllegalArgumentException("no parent for idle node")
                isLookaheadPass(parent)
            }
        }
    }

    @JvmStatic
    fun isOneHot(x: IntArray, words: Int): Boolean {
        // x[0] is read even when words is 0. True only when the little-endian value is exactly 1.
        if (x[0] != 1) {
            return false
        }
        for (i in 1 until words) {
            if (x[i] != 0) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun isZero(x: IntArray, words: Int): Boolean {
        for (i in 0 until words) {
            if (x[i] != 0) {
                return false
            }
        }
        return true
    }

    // Returns only the final borrow of minuend - subtrahend; nothing is written.
    @JvmStatic
    fun subtractWithBorrow(words: Int, minuend: IntArray, subtrahend: IntArray): Int {
        var borrow = 0L
        for (index in 0 until words) {
            val diff = (minuend[index].toLong() and 0xFFFFFFFFL) -
                    (subtrahend[index].toLong() and 0xFFFFFFFFL) +
                    borrow
            // shr is arithmetic, so borrow is always 0 or -1. A final -1 means minuend is below
            // subtrahend: 0 - 1 gives diff -1 and borrow -1.
            borrow = diff shr 32
        }
        return borrow.toInt()
    }

    // destination[start..] += source * x; always processes at least one word.
    @JvmStatic
    fun multiplyAddWords(words: Int, x: Int, start: Int, source: IntArray, destination: IntArray): Int {
        val xLong = x.toLong() and 0xFFFFFFFFL
        var carry = 0L
        var index = 0
        do {
            val product = (source[index].toLong() and 0xFFFFFFFFL) * xLong
            val position = start + index
            val sum = product + (destination[position].toLong() and 0xFFFFFFFFL) + carry
            destination[position] = sum.toInt()
            // This is ushr, not shr. The largest sum is (2^32-1)^2 + 2(2^32-1) = 2^64 - 1, which
            // is negative as a signed Long, yet the carry must come out as 2^32 - 1.
            carry = sum ushr 32
        } while (++index < words)
        return carry.toInt()
    }

    @JvmStatic
    fun renderSection(section: rc.a_2, onClick: vh.a_2, onToggle: vh.a_2, hideSeeMore: Boolean, composer: Composer, changed: Int) {
        val composable = composer as Composer
        composable.startRestartGroup(2146065037)
        // Each parameter has a three-bit slot, with slot k at bits 3k+1..3k+3: section 0, onClick
        // 1, onToggle 2, hideSeeMore 3. A true check writes 2 into the slot and a false one writes
        // 1, hence 4/2, 32/16, 256/128 and 2048/1024.
        val dirty = changed or (if (composable.changedInstance(section)) 4 else 2) or (if (composable.changedInstance(onClick)) 32 else 16) or
                (if (composable.changedInstance(onToggle)) 256 else 128) or (if (composable.changed(hideSeeMore)) 2048 else 1024)
        // 0x493 keeps bit 0 and the low bit of slots 0 to 3. 1170 (0x492) requires all four slots
        // to read 1 with bit 0 clear before the skip branch is taken.
        if ((dirty and 0x493) == 1170 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            val base = Modifier
            val columnPolicy = i0.A_2.a(i0.o_2.c, Alignment.Start, composable, 0)
            val compositeKeyHash = composable.compoundKeyHash
            val localMap = composable.currentCompositionLocalMap
            val materialized = materializeModifier(composable, base)
            val constructor = r1.k_2.b
            composable.startReusableNode()
            if (composable.inserting) {
                composable.createNode(constructor)
            } else {
                composable.useNode()
            }
            G0.r_2.Z(composable, columnPolicy, r1.k_2.g)
            G0.r_2.Z(composable, localMap, r1.k_2.f)
            val setHash = r1.k_2.j
            if (composable.inserting || composable.rememberedValue() != compositeKeyHash) {
                X_2.x(compositeKeyHash, composable, compositeKeyHash, setHash)
            }
            G0.r_2.Z(composable, materialized, r1.k_2.d)
            val background = Color.Transparent
            val contentColor = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).b
            val content = rememberComposableLambda(206965612, true, Je.i_2(4, section, onToggle, hideSeeMore), composable, 54)
            // shr 3 moves every slot down by one. onClick lands in slot 0 (0xe) and hideSeeMore in
            // slot 2 (0x380), matching their positions in the Surface call.
            val shifted = dirty shr 3
            Surface(onClick, null, hideSeeMore, null, background, contentColor, 0f, 0f, null, null, content, composable,
                (shifted and 0xe) or 0x6000 or (shifted and 0x380), 970)
            composable.startReplaceGroup(132641498)
            // The divider follows only when section.j is false.
            if (!section.j) {
                H4.s_2.h(null, (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).h, false, composable, 0, 5)
            }
            composable.endReplaceGroup()
            composable.endNode()
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = Ef.f_2(section, onClick, onToggle, hideSeeMore, changed, 17)
    }

    @JvmStatic
    fun setButtonTint(checkBox: CompoundButton, buttonTintList: ColorStateList?) {
        checkBox.buttonTintList = buttonTintList
    }

    @JvmStatic
    fun renderDataState(
        dataState: DataState, onRefresh: vh.a_2, onLogin: vh.a_2, onPartnerClick: Function1<*, *>,
        onMethodClick: Function1<*, *>, onMethodChangeClick: Function1<*, *>, onVoucherDismissed: vh.a_2,
        onLevelDismissed: vh.a_2, onRetry: vh.a_2, composer: Composer, changed: Int
    ) {
        val composable = composer as Composer
        composable.startRestartGroup(-1914849781)
        // Slots 0 to 8 hold dataState, onRefresh, onLogin, onPartnerClick, onMethodClick,
        // onMethodChangeClick, onVoucherDismissed, onLevelDismissed and onRetry.
        val dirty = changed or (if (composable.changed(dataState)) 4 else 2) or (if (composable.changedInstance(onRefresh)) 32 else 16) or
                (if (composable.changedInstance(onLogin)) 256 else 128) or (if (composable.changedInstance(onPartnerClick)) 2048 else 1024) or
                (if (composable.changedInstance(onMethodClick)) 16384 else 8192) or
                (if (composable.changedInstance(onMethodChangeClick)) 131072 else 65536) or
                (if (composable.changedInstance(onVoucherDismissed)) 1048576 else 524288) or
                (if (composable.changedInstance(onLevelDismissed)) 8388608 else 4194304) or
                (if (composable.changedInstance(onRetry)) 67108864 else 33554432)
        // 0x2492493 keeps bit 0 and the low bit of all nine slots. 38347922 (0x2492492) means all
        // nine read 1.
        if ((dirty and 0x2492493) == 38347922 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            gh.r_2.c(
                null, false, null, dataState.isLoadingOrRefreshing(), false,
                rememberComposableLambda(
                    -131866900, true,
                    Qe.s_2(
                        onRefresh, dataState, onLevelDismissed, onRetry, onLogin,
                        onPartnerClick, onMethodClick, onMethodChangeClick, onVoucherDismissed, 2
                    ),
                    composable, 54
                ),
                composable, 196608, 23
            )
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = Lf.a_2(dataState, onRefresh, onLogin, onPartnerClick, onMethodClick, onMethodChangeClick, onVoucherDismissed, onLevelDismissed, onRetry, changed, 5)
    }

    /**
     * z = y shifted left one bit, with the top bit of x shifted into bit 0, and the top bit of the
     * last word is returned. With words 1, x 0x80000000 and y [0x80000001], z becomes [3] and 1 is
     * returned. y and z may be the same array, since each word is read before its slot is written.
     */
    @JvmStatic
    fun shiftLeftBy1(words: Int, x: Int, y: IntArray, z: IntArray): Int {
        var carry = x
        var index = 0
        while (index < words) {
            val value = y[index]
            z[index] = (value shl 1) or (carry ushr 31)
            carry = value
            ++index
        }
        return carry ushr 31
    }

    @JvmStatic
    fun navigateRoot(navigateUp: tb.m, arg: i9.e_2, pickupPointsResultRecipient: i9.g_2, content: qc.m?, composer: Composer, changed: Int) {
        val composable = composer as Composer
        composable.startRestartGroup(797085478)
        // content never gets a check: 0x400 presets its slot (slot 3) to 1, so the skip test
        // depends only on the first three arguments.
        val dirty = changed or (if (composable.changed(navigateUp)) 4 else 2) or (if (composable.changed(arg)) 32 else 16) or
                (if (composable.changed(pickupPointsResultRecipient)) 256 else 128) or 0x400
        val viewModel: qc.m?
        if ((dirty and 0x493) == 1170 && composable.skipping) {
            composable.skipToGroupEnd()
            viewModel = content
        } else {
            composable.startDefaults()
            val dirtyAfterDefaults: Int
            if ((changed and 1) != 0 && !composable.defaultsInvalid) {
                composable.skipToGroupEnd()
                // Clears slot 3 (content) once defaults are resolved.
                dirtyAfterDefaults = dirty and 0x1c00.inv()
                viewModel = content
            } else {
                composable.startReplaceableGroup(-1614864554)
                // Throws IllegalStateException when no ViewModelStoreOwner is available.
                val owner = LocalViewModelStoreOwner.current(composable)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = defaultExtras(owner)
                val scope = lm.a_2.b(composable)
                composable.startReplaceableGroup(-924953623)
                val created = Ig.a_2.W(qc.m::class, owner.viewModelStore, extras, scope)
                composable.endReplaceGroup()
                composable.endReplaceGroup()
                viewModel = created as qc.m
                dirtyAfterDefaults = dirty and 0x1c00.inv()
            }
            composable.endDefaults()
            // On the branch that keeps the passed content, a null content throws here.
            val model = viewModel!!
            val state = v0_2.m(model.h, composable)
            composable.startReplaceGroup(-1633490746)
            val navigateDirty = dirtyAfterDefaults and 0xe
            // navigateDirty 4 means slot 0 (navigateUp) reads 2.
            val invalidNavigate = composable.changedInstance(model) or (navigateDirty == 4)
            var navigateEffect = composable.rememberedValue()
            val empty = Composer.Empty
            if (invalidNavigate || navigateEffect == empty) {
                navigateEffect = qc.b_2(model, navigateUp, null)
                composable.updateRememberedValue(navigateEffect)
            }
            val navigateBlock = navigateEffect as vh.m
            composable.endReplaceGroup()
            LaunchedEffect(composable, model.j, navigateBlock)
            composable.startReplaceGroup(-1633490746)
            // 32 means slot 1 (arg) reads 2.
            val invalidResult = ((dirtyAfterDefaults and 0x70) == 32) or composable.changedInstance(model)
            var resultEffect = composable.rememberedValue()
            if (invalidResult || resultEffect == empty) {
                resultEffect = qc.g_2(model, arg, null)
                composable.updateRememberedValue(resultEffect)
            }
            val resultBlock = resultEffect as vh.m
            composable.endReplaceGroup()
            LaunchedEffect(composable, model.l, resultBlock)
            composable.startReplaceGroup(5004770)
            val invalidSelect = composable.changedInstance(model)
            var onSelect = composable.rememberedValue()
            if (invalidSelect || onSelect == empty) {
                onSelect = gc.p_2(1, model, qc.m::class.java, "onPickupPointSelect",
                    "onPickupPointSelect(Lcom/evvolio/android/ui/checkout/delivery/pickuppoint/data/PickupPointsResult;)V",
                    0, 23)
                composable.updateRememberedValue(onSelect)
            }
            composable.endReplaceGroup()
            // Shifts slot 2 (pickupPointsResultRecipient) down to slot 0.
            gh.r_2.Y(pickupPointsResultRecipient, onSelect as Function1<*, *>, composable, (dirtyAfterDefaults shr 6) and 0xe)
            val value = state.value as DataState
            composable.startReplaceGroup(5004770)
            var onNavigateUp = composable.rememberedValue()
            // Depends only on navigateUp, not on model.
            if (navigateDirty == 4 || onNavigateUp == empty) {
                onNavigateUp = dg.c_2(0, navigateUp, tb.m::class.java, "navigateUp", "navigateUp()Z", 8, 24)
                composable.updateRememberedValue(onNavigateUp)
            }
            composable.endReplaceGroup()
            composable.startReplaceGroup(5004770)
            val invalidCloseInfo = composable.changedInstance(model)
            var onCloseInfo = composable.rememberedValue()
            if (invalidCloseInfo || onCloseInfo == empty) {
                onCloseInfo = hf.d_2(0, model, qc.m::class.java, "onCloseMultipleShipmentsInfo",
                    "onCloseMultipleShipmentsInfo()V", 0, 10)
                composable.updateRememberedValue(onCloseInfo)
            }
            composable.endReplaceGroup()
            composable.startReplaceGroup(5004770)
            val invalidPartner = composable.changedInstance(model)
            var onPartnerClick = composable.rememberedValue()
            if (invalidPartner || onPartnerClick == empty) {
                onPartnerClick = gc.p_2(1, model, qc.m::class.java, "onPartnerClick",
                    "onPartnerClick(Lcom/evvolio/android/ui/checkout/delivery/method/data/CheckoutDeliveryMethodData\$PartnerHeader;)V",
                    0, 24)
                composable.updateRememberedValue(onPartnerClick)
            }
            composable.endReplaceGroup()
            composable.startReplaceGroup(5004770)
            val invalidMethod = composable.changedInstance(model)
            var onMethodClick = composable.rememberedValue()
            if (invalidMethod || onMethodClick == empty) {
                onMethodClick = gc.p_2(1, model, qc.m::class.java, "onMethodClick",
                    "onMethodClick(Lcom/evvolio/android/ui/checkout/delivery/method/data/CheckoutDeliveryMethodData\$DeliveryMethod;)V",
                    0, 25)
                composable.updateRememberedValue(onMethodClick)
            }
            composable.endReplaceGroup()
            composable.startReplaceGroup(5004770)
            val invalidMethodChange = composable.changedInstance(model)
            var onMethodChangeClick = composable.rememberedValue()
            if (invalidMethodChange || onMethodChangeClick == empty) {
                onMethodChangeClick = gc.p_2(1, model, qc.m::class.java, "onMethodChangeClick",
                    "onMethodChangeClick(Lcom/evvolio/android/ui/checkout/delivery/method/data/CheckoutDeliveryMethodData\$DeliveryMethod;)V",
                    0, 26)
                composable.updateRememberedValue(onMethodChangeClick)
            }
            composable.endReplaceGroup()
            composable.startReplaceGroup(5004770)
            val invalidSave = composable.changedInstance(model)
            var onSaveClick = composable.rememberedValue()
            if (invalidSave || onSaveClick == empty) {
                onSaveClick = hf.d_2(0, model, qc.m::class.java, "onSaveClick", "onSaveClick()V", 0, 11)
                composable.updateRememberedValue(onSaveClick)
            }
            composable.endReplaceGroup()
            composable.startReplaceGroup(5004770)
            val invalidRetry = composable.changedInstance(model)
            var onRetry = composable.rememberedValue()
            if (invalidRetry || onRetry == empty) {
                onRetry = hf.d_2(0, model, qc.m::class.java, "retry", "retry()V", 0, 9)
                composable.updateRememberedValue(onRetry)
            }
            composable.endReplaceGroup()
            composable.startReplaceGroup(5004770)
            var onNavigateAway = composable.rememberedValue()
            if (navigateDirty == 4 || onNavigateAway == empty) {
                onNavigateAway = Xd.z_2(navigateUp, 27)
                composable.updateRememberedValue(onNavigateAway)
            }
            composable.endReplaceGroup()
            // Arguments are positional: onNavigateUp fills onRefresh, onCloseInfo fills onLogin,
            // onSaveClick fills onVoucherDismissed, onRetry fills onLevelDismissed and
            // onNavigateAway fills onRetry.
            renderDataState(
                value, onNavigateUp as vh.a_2, onCloseInfo as vh.a_2, onPartnerClick as Function1<*, *>,
                onMethodClick as Function1<*, *>, onMethodChangeClick as Function1<*, *>, onSaveClick as vh.a_2,
                onRetry as vh.a_2, onNavigateAway as vh.a_2, composable, 0
            )
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = Be.a_2(navigateUp, arg, pickupPointsResultRecipient, viewModel, changed, 23)
    }

    @JvmStatic
    fun shiftLeftBy3(words: Int, x: IntArray, y: IntArray): Int {
        var carry = 0
        var index = 0
        while (index < words) {
            val value = x[index]
            // Kotlin uses only the low five bits of an Int shift count, so ushr -3 is ushr 29 and
            // brings in the top three bits of the previous word. With words 2 and x = [0xE0000001,
            // 0], y becomes [8, 7] and 0 is returned. y may be the same array as x, since each
            // word is saved in value before its slot is written.
            y[index] = (value shl 3) or (carry ushr -3)
            carry = value
            ++index
        }
        return carry ushr -3
    }

    @JvmStatic
    fun renderDeliveryItem(data: pc.e_2, showDivider: Modifier?, isLastItem: Boolean, composer: Composer, changed: Int, changed1: Int) {
        var isLast = isLastItem
        val composable = composer as Composer
        composable.startRestartGroup(-63257412)
        val withData = (if (composable.changed(data)) 4 else 2) or changed
        // showDivider's slot (slot 1) is preset to 3 without a check.
        var dirty = withData or 0x30
        val usesDefaultFlag = changed1 and 4
        // Bit 2 of changed1 marks isLastItem as defaulted. Its slot is then preset too (0x1b0),
        // and the value becomes false below.
        if (usesDefaultFlag != 0) {
            dirty = withData or 0x1b0
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composable.changed(isLast)) 256 else 128)
        }
        val modifierOut: Modifier?
        if ((dirty and 0x93) == 146 && composable.skipping) {
            composable.skipToGroupEnd()
            modifierOut = showDivider
        } else {
            val base = Modifier
            if (usesDefaultFlag != 0) {
                isLast = false
            }
            val spacing = 8f
            val paddedModifier = androidx.compose.foundation.layout.d_2.i(20f, spacing, base)
            val rowPolicy = C0_2.b(i0.o_2.a, Alignment.Top, composable, 0)
            val rowHash = composable.compoundKeyHash
            val rowLocals = composable.currentCompositionLocalMap
            val rowModifier = materializeModifier(composable, paddedModifier)
            val constructor = r1.k_2.b
            composable.startReusableNode()
            if (composable.inserting) {
                composable.createNode(constructor)
            } else {
                composable.useNode()
            }
            val setMeasurePolicy = r1.k_2.g
            G0.r_2.Z(composable, rowPolicy, setMeasurePolicy)
            val setLocals = r1.k_2.f
            G0.r_2.Z(composable, rowLocals, setLocals)
            val setHash = r1.k_2.j
            if (composable.inserting || composable.rememberedValue() != rowHash) {
                X_2.x(rowHash, composable, rowHash, setHash)
            }
            val setModifier = r1.k_2.d
            G0.r_2.Z(composable, rowModifier, setModifier)
            // The image URL is dropped for the last item.
            val imageUrl = if (!isLast) data.b else null
            val smallSpacing = 4f
            Mj.l.C(imageUrl, 60, smallSpacing, null, null, composable, 432, 24)
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.o(base, spacing))
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                val message = B5.a_2.h("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            val weightModifier: Modifier = LayoutWeightElement(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
            val alignedModifier = weightModifier.then(VerticalAlignElement(Alignment.CenterVertically))
            val columnPolicy = i0.A_2.a(i0.o_2.c, Alignment.Start, composable, 0)
            val columnHash = composable.compoundKeyHash
            val columnLocals = composable.currentCompositionLocalMap
            val columnModifier = materializeModifier(composable, alignedModifier)
            composable.startReusableNode()
            if (composable.inserting) {
                composable.createNode(constructor)
            } else {
                composable.useNode()
            }
            G0.r_2.Z(composable, columnPolicy, setMeasurePolicy)
            G0.r_2.Z(composable, columnLocals, setLocals)
            if (composable.inserting || composable.rememberedValue() != columnHash) {
                X_2.x(columnHash, composable, columnHash, setHash)
            }
            G0.r_2.Z(composable, columnModifier, setModifier)
            val typographyLocal = qg.p_2.a
            val titleStyle = (composable.consume(typographyLocal) as qg.o_2).c.c
            val titleColor = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).a
            // Moves isLast's slot (slot 2) to slot 1 and presets slot 0 to 3, for the three
            // Wf.k_2.R calls that take base and isLast.
            val placeholderDirty = ((dirty shr 3) and 0x70) or 6
            val titleModifier = Wf.k_2.R(base, isLast, null, composable, placeholderDirty, 2)
            Text(data.c, titleModifier, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composable, 0, 3120, 55288)
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.d(base, smallSpacing))
            val descriptionStyle = (composable.consume(typographyLocal) as qg.o_2).b.b
            val descriptionModifier = Wf.k_2.R(base, isLast, null, composable, placeholderDirty, 2)
            Text(data.d, descriptionModifier, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, descriptionStyle, composable, 0, 3120, 55292)
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.d(base, smallSpacing))
            composable.startReplaceGroup(1959348310)
            val measuringUnit = data.e
            // The unit entry is null when data.e is null; the other two entries always hold
            // content.
            val unitContent = if (measuringUnit == null) null else rememberComposableLambda(261760609, true, Af.G_2(measuringUnit, 17), composable, 54)
            composable.endReplaceGroup()
            H.i_2.f(
                gh.m.h0(
                    arrayOf<vh.n_2?>(
                        unitContent,
                        rememberComposableLambda(996686620, true, oc.a_2(data, 0), composable, 54),
                        rememberComposableLambda(-1354308771, true, oc.a_2(data, 1), composable, 54)
                    )
                ),
                Wf.k_2.R(base, isLast, null, composable, placeholderDirty, 2), 0f, 11, composable, 3072, 4
            )
            composable.endNode()
            composable.endNode()
            modifierOut = base
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = Kb.e_2(data, modifierOut, isLast, changed, changed1, 5)
    }

    @JvmStatic
    fun shiftLeftBy2(x: IntArray, y: Int): Int {
        var carry = 0
        var index = 0
        while (index < y) {
            val value = x[index]
            // ushr -2 is ushr 30, bringing in the top two bits of the previous word. With x =
            // [0xC0000000, 1] and y 2, x becomes [0, 7] and 0 is returned. Writing back into x
            // works because each word is saved in value first.
            x[index] = (value shl 2) or (carry ushr -2)
            carry = value
            ++index
        }
        return carry ushr -2
    }

    @JvmStatic
    fun renderSectionItems(section: rc.e_2, onItemClick: vh.a_2, showDivider: Modifier?, isLastSection: Boolean, composer: Composer, changed: Int) {
        val composable = composer as Composer
        composable.startRestartGroup(710741679)
        // showDivider's slot (slot 2) is preset to 3 (0x180) without a check.
        val dirty = changed or (if (composable.changed(section)) 4 else 2) or (if (composable.changedInstance(onItemClick)) 32 else 16) or
                0x180 or (if (composable.changed(isLastSection)) 2048 else 1024)
        val modifierOut: Modifier?
        if ((dirty and 0x493) == 1170 && composable.skipping) {
            composable.skipToGroupEnd()
            modifierOut = showDivider
        } else {
            val base = Modifier
            val columnPolicy = i0.A_2.a(i0.o_2.c, Alignment.Start, composable, 0)
            val compositeKeyHash = composable.compoundKeyHash
            val localMap = composable.currentCompositionLocalMap
            val materialized = materializeModifier(composable, base)
            val constructor = r1.k_2.b
            composable.startReusableNode()
            if (composable.inserting) {
                composable.createNode(constructor)
            } else {
                composable.useNode()
            }
            G0.r_2.Z(composable, columnPolicy, r1.k_2.g)
            G0.r_2.Z(composable, localMap, r1.k_2.f)
            val setHash = r1.k_2.j
            if (composable.inserting || composable.rememberedValue() != compositeKeyHash) {
                X_2.x(compositeKeyHash, composable, compositeKeyHash, setHash)
            }
            G0.r_2.Z(composable, materialized, r1.k_2.d)
            composable.startReplaceGroup(1197286420)
            // The top spacer is added only when section.c is positive.
            if (section.c > 0) {
                Xd.b_2.d(androidx.compose.foundation.layout.d_2.l(base, 0f, 16f, 0f, 0f, 13), composable, 6, 0)
            }
            composable.endReplaceGroup()
            // (dirty shr 3) and 0x38e moves onItemClick into slot 0 and isLastSection into slot 2,
            // where Surface takes them.
            Surface(
                onItemClick, null, isLastSection, null,
                (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).f,
                (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).b,
                0f, 0f, null, null, rememberComposableLambda(1256131248, true, Bb.u_2(section, 21), composable, 54), composable,
                (dirty shr 3) and 0x38e, 970
            )
            composable.endNode()
            modifierOut = base
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = Ef.f_2(section, onItemClick, modifierOut, isLastSection, changed, 18)
    }

    /**
     * Writes word to bytes[index..index+7], least significant byte first: 0x0102030405060708
     * becomes 08 07 06 05 04 03 02 01. Needs index + 8 <= bytes.size.
     */
    @JvmStatic
    fun writeLongLittleEndian(index: Int, word: Long, bytes: ByteArray) {
        bytes[index + 0] = (word and 0xFFL).toByte()
        bytes[index + 1] = ((word shr 8) and 0xFFL).toByte()
        bytes[index + 2] = ((word shr 16) and 0xFFL).toByte()
        bytes[index + 3] = ((word shr 24) and 0xFFL).toByte()
        bytes[index + 4] = ((word shr 32) and 0xFFL).toByte()
        bytes[index + 5] = ((word shr 40) and 0xFFL).toByte()
        bytes[index + 6] = ((word shr 48) and 0xFFL).toByte()
        bytes[index + 7] = ((word shr 56) and 0xFFL).toByte()
    }

    @JvmStatic
    fun renderEmojiPicker(
        answers: List<QuestionnaireAnswer>, selectedEmoji: String?, onEmojiSelect: Function1<*, *>,
        onSelectCustomEmoji: vh.a_2, isModifiable: Boolean, composer: Composer, changed: Int
    ) {
        val composable = composer as Composer
        composable.startRestartGroup(-10854531)
        // Each slot is checked only when changed leaves it at 0; otherwise the caller's value is
        // kept.
        var dirty = if ((changed and 6) == 0) (if (composable.changedInstance(answers)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composable.changed(selectedEmoji)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composable.changedInstance(onEmojiSelect)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composable.changedInstance(onSelectCustomEmoji)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composable.changed(isModifiable)) 16384 else 8192)
        }
        // Mask 0x2493 covers bit 0 and slots 0 to 4. Anything other than all five reading 1 with
        // bit 0 clear recomposes.
        if ((dirty and 0x2493) != 9362 || !composable.skipping) {
            // Answers with a null text are dropped, so page indices follow the filtered list.
            val texts = ArrayList<String>()
            for (answer in answers) {
                val text = answer.text
                if (text != null) {
                    texts.add(text)
                }
            }
            val emojis = texts.map { Emoji(it) }
            // With repeated texts the first match wins. A selectedEmoji not in the list falls back
            // to the page returned by b_2.N.
            val foundIndex = emojis.indexOfFirst { it.value == selectedEmoji }
            val selectedIndex: Int? = if (foundIndex == -1) null else foundIndex
            val pagerStyle = Rc.h_2(200f, 144f, q0.f_2.b(24), 4, 84.sp)
            composable.startReplaceGroup(-1841253329)
            val initialPage = selectedIndex ?: android.support.v4.media.session.b_2.N(pagerStyle, composable)
            composable.endReplaceGroup()
            composable.startReplaceGroup(5004770)
            val emojisChanged = composable.changedInstance(emojis)
            var pageCount = composable.rememberedValue()
            val empty = Composer.Empty
            // Rebuilt when the emoji list changes, so the page count follows it.
            if (emojisChanged || pageCount == empty) {
                pageCount = io.intercom.android.sdk.m5.inbox.a_2(emojis, 9)
                composable.updateRememberedValue(pageCount)
            }
            val pageCountProvider = pageCount as vh.a_2
            composable.endReplaceGroup()
            val pagerState = K_2.b(initialPage, pageCountProvider, composable, 0, 2)
            composable.startReplaceGroup(1849434622)
            var scrollFlagHolder = composable.rememberedValue()
            // Only created while the stored value is still the Composer.Empty marker.
            if (scrollFlagHolder == empty) {
                scrollFlagHolder = mutableStateOf(true, structuralEqualityPolicy())
                composable.updateRememberedValue(scrollFlagHolder)
            }
            val scrollFlag = scrollFlagHolder as MutableState
            composable.endReplaceGroup()
            composable.startReplaceGroup(-1746271574)
            val invalidSync = composable.changed(pagerState) or composable.changedInstance(emojis)
            var syncEffect = composable.rememberedValue()
            if (invalidSync || syncEffect == empty) {
                syncEffect = pg.f_2(pagerState, emojis, scrollFlag, null)
                composable.updateRememberedValue(syncEffect)
            }
            val syncBlock = syncEffect as vh.m
            composable.endReplaceGroup()
            LaunchedEffect(composable, emojis, syncBlock)
            composable.startReplaceGroup(-1746271574)
            // 0x380 == 256 means onEmojiSelect's slot (slot 2) reads 2.
            val invalidSelect = composable.changed(pagerState) or ((dirty and 0x380) == 256) or composable.changedInstance(emojis)
            var selectEffect = composable.rememberedValue()
            if (invalidSelect || selectEffect == empty) {
                selectEffect = pg.g_2(pagerState, onEmojiSelect, emojis, null)
                composable.updateRememberedValue(selectEffect)
            }
            val selectBlock = selectEffect as vh.m
            composable.endReplaceGroup()
            LaunchedEffect(pagerState, onEmojiSelect, emojis, selectBlock, composable)
            val base = Modifier
            val fillMaxSize = androidx.compose.foundation.layout.e_2.c
            val horizontalPadding = 20f
            val paddedModifier = androidx.compose.foundation.layout.d_2.l(fillMaxSize, 0f, horizontalPadding, 0f, 0f, 13)
            val columnPolicy = i0.A_2.a(i0.o_2.e, Alignment.Start, composable, 6)
            val compositeKeyHash = composable.compoundKeyHash
            val localMap = composable.currentCompositionLocalMap
            val materialized = materializeModifier(composable, paddedModifier)
            val constructor = r1.k_2.b
            composable.startReusableNode()
            if (composable.inserting) {
                composable.createNode(constructor)
            } else {
                composable.useNode()
            }
            G0.r_2.Z(composable, columnPolicy, r1.k_2.g)
            G0.r_2.Z(composable, localMap, r1.k_2.f)
            val setHash = r1.k_2.j
            if (composable.inserting || composable.rememberedValue() != compositeKeyHash) {
                X_2.x(compositeKeyHash, composable, compositeKeyHash, setHash)
            }
            G0.r_2.Z(composable, materialized, r1.k_2.d)
            // (dirty shl 3) and 0x70000 moves isModifiable from slot 4 to slot 5.
            android.support.v4.media.session.b_2.o(emojis, (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).h, null,
                pagerState, pagerStyle, isModifiable, composable, (dirty shl 3) and 0x70000)
            val buttonText = B5.a_2.g(base, 68, composable, 2131952859, composable)
            val buttonColors = G4.D_2.X(composable)
            val buttonBorder = G4.D_2.O(0L, composable, 3)
            val buttonSize = G4.D_2.m0(isModifiable)
            // (dirty shr 6) and 0x70 moves onSelectCustomEmoji from slot 3 to slot 1, its position
            // in this call.
            H4.s_2.j(buttonText, onSelectCustomEmoji, androidx.compose.foundation.layout.d_2.j(base, horizontalPadding, 0f, 2),
                2131231257, null, buttonSize, buttonColors, buttonBorder, false, composable,
                ((dirty shr 6) and 0x70) or 0x180, 272)
            composable.endNode()
        } else {
            composable.skipToGroupEnd()
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = Af.e_2(answers, selectedEmoji, onEmojiSelect, onSelectCustomEmoji, isModifiable, changed)
    }

    @JvmStatic
    fun subtractWithBorrowTo(words: Int, minuend: IntArray, subtrahend: IntArray, destination: IntArray): Int {
        var borrow = 0L
        for (index in 0 until words) {
            val diff = (minuend[index].toLong() and 0xFFFFFFFFL) -
                    (subtrahend[index].toLong() and 0xFFFFFFFFL) +
                    borrow
            destination[index] = diff.toInt()
            // Each word is read before destination is written at the same index, so destination
            // may be minuend or subtrahend. The returned borrow is 0 or -1.
            borrow = diff shr 32
        }
        return borrow.toInt()
    }

    @JvmStatic
    fun renderBox(modifier: v0.k_2, contentAlignment: Alignment, content: ComposableLambda, composer: Composer, changed: Int) {
        val composable = composer as Composer
        composable.startRestartGroup(476043083)
        // Bit 3 of changed (the top bit of slot 0) selects which of two checks runs on modifier.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composable.changed(modifier) else composable.changedInstance(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composable.changed(contentAlignment)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composable.changedInstance(content)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            // Rebuilt when contentAlignment's slot reads 2, when modifier's slot reads 2, or when
            // modifier's top slot bit is set and its check reports a change.
            val invalid = ((dirty and 0x70) == 32) or
                    ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composable.changed(modifier)))
            var positionProvider = composable.rememberedValue()
            if (invalid || positionProvider == Composer.Empty) {
                positionProvider = v0.j_2(contentAlignment, modifier)
                composable.updateRememberedValue(positionProvider)
            }
            // Moves content from slot 2 to slot 3 and presets slot 2 to 3.
            Popup(positionProvider as v0.j_2, null, PopupProperties(false, SecureFlagPolicy.Inherit, false), content, composable,
                ((dirty shl 3) and 0x1c00) or 0x180, 2)
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = t1(modifier, contentAlignment, content, changed, 8)
    }

    @JvmStatic
    fun subtractOneFromPair(items: Int, start: Int, x: IntArray) {
        // Subtracts start from x[0], then 1 plus the borrow from x[1]; the arithmetic shr leaves
        // borrow at 0 or -1. x = [0, 0, 7] with start 1 becomes [0xFFFFFFFF, 0xFFFFFFFE, 6].
        var borrow = ((x[0].toLong() and 0xFFFFFFFFL) - (start.toLong() and 0xFFFFFFFFL)).also { x[0] = it.toInt() }
        borrow = ((x[1].toLong() and 0xFFFFFFFFL) - 1L + (borrow shr 32)).also { x[1] = it.toInt() }
        if (borrow shr 32 == 0L) {
            return
        }
        // The borrow out of the top word that decrementFromIndex returns is discarded.
        decrementFromIndex(items, 2, x)
    }

    @JvmStatic
    fun renderLazyColumn(
        state: D_2, items: f0.v0_2, placeChildren: y_2, modifier: Modifier, contentPadding: x0_2,
        scrollAxisRange: f0.E_2, isScrollEnabled: Boolean, viewportSize: Float, collectionViewportHeightPx: Float,
        stableItems: io.intercom.android.sdk.m5.conversation.ui.components.composer.i_2, composer: Composer,
        changed: Int, changed1: Int
    ) {
        val composable = composer as Composer
        composable.startRestartGroup(288295126)
        var dirty = if ((changed and 6) == 0) (if (composable.changedInstance(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composable.changed(items)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // Bit 9 of changed, the top bit of slot 2, selects which of the two checks runs on
            // placeChildren.
            dirty = dirty or (if (if ((changed and 0x200) == 0) composable.changed(placeChildren) else composable.changedInstance(placeChildren)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composable.changed(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composable.changed(contentPadding)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            // Slot 5 is filled from a check on the constant false rather than on a parameter.
            dirty = dirty or (if (composable.changed(false)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composable.changed(scrollAxisRange)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composable.changed(isScrollEnabled)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composable.changed(viewportSize)) 67108864 else 33554432)
        }
        val fullDirty = if ((changed and 0x30000000) == 0) {
            dirty or (if (composable.changed(collectionViewportHeightPx)) 536870912 else 268435456)
        } else {
            dirty
        }
        val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composable.changedInstance(stableItems)) 4 else 2) else changed1
        // 0x12492493 keeps bit 0 and the low bit of all ten slots. 306783378 (0x12492492) means
        // every slot reads 1 with bit 0 clear, and dirty1 must also read 2 for stableItems.
        if ((fullDirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            composable.startDefaults()
            val empty = Composer.Empty
            if ((changed and 1) != 0 && !composable.defaultsInvalid) {
                composable.skipToGroupEnd()
            }
            composable.endDefaults()
            val stateDirty = fullDirty and 0xe
            val latestContent = rememberUpdatedState(stableItems, composable)
            val stateChanged = composable.changed(state)
            var itemProviderHolder = composable.rememberedValue()
            // The item provider and its holder are rebuilt whenever state changes.
            if (stateChanged || itemProviderHolder == empty) {
                val policy = referentialEqualityPolicy()
                val intervalContent = derivedStateOf(policy, Aj.q_2(6, latestContent))
                val itemProvider = derivedStateOf(policy, A0.d_2(10, intervalContent, state))
                itemProviderHolder = i3_2(0, 5, State::class.java, itemProvider, "value", "getValue()Ljava/lang/Object;")
                composable.updateRememberedValue(itemProviderHolder)
            }
            val itemProviderLambda = itemProviderHolder as Ch.s_2
            val scopeHolder = composable.rememberedValue()
            val coroutineScope = ((if (scopeHolder == empty) X_2.h(createCompositionCoroutineScope(composable), composable) else scopeHolder)
                    as androidx.compose.runtime.a_2).a
            val graphicsContext = composable.consume(n0_2.e) as GraphicsContext
            val shiftedBy6 = fullDirty shr 6
            val paddingBits = shiftedBy6 and 0x1c00
            val shiftedBy9 = fullDirty shr 9
            // Remaps slots for the measure-policy check. Slot k is bits 3k+1..3k+3. contentPadding
            // (slot 4) goes to slot 2, the literal false (slot 5) to slot 3, items (slot 1) to
            // slot 4, viewportSize (slot 8) to slot 5, collectionViewportHeightPx (slot 9) to slot
            // 6, and placeChildren (slot 2) to slot 8.
            val measureDirty = stateDirty or (shiftedBy6 and 0x380) or paddingBits or ((fullDirty shl 9) and 0xe000) or
                    (shiftedBy9 and 0x70000) or (shiftedBy9 and 0x380000) or ((fullDirty shl 18) and 0xe000000)
            // A clause is true when its slot's low two bits read 2. It is also true when the slot
            // reads 0 or has its top bit set and the live check on that argument reports a
            // difference. For contentPadding, slot values 0 and 4 to 7 run the check.
            val invalidMeasure = composable.changed(state) or composable.changed(itemProviderLambda) or
                    ((((measureDirty and 0x380) xor 0x180) > 256 && composable.changed(contentPadding)) || (measureDirty and 0x180) == 256) or
                    ((((measureDirty and 0x1c00) xor 0xc00) > 2048 && composable.changed(false)) || (measureDirty and 0xc00) == 2048) or
                    ((((measureDirty and 0xe000) xor 0x6000) > 16384 && composable.changed(items)) || (measureDirty and 0x6000) == 16384) or
                    ((((measureDirty and 0x70000) xor 0x30000) > 131072 && composable.changed(viewportSize)) || (measureDirty and 0x30000) == 131072) or
                    ((((measureDirty and 0x380000) xor 0x180000) > 1048576 && composable.changed(collectionViewportHeightPx)) || (measureDirty and 0x180000) == 1048576) or
                    ((((measureDirty and 0xe000000) xor 0x6000000) > 67108864 && composable.changed(placeChildren)) || (measureDirty and 0x6000000) == 67108864) or
                    composable.changed(graphicsContext)
            var measurePolicyHolder = composable.rememberedValue()
            if (invalidMeasure || measurePolicyHolder == empty) {
                measurePolicyHolder = q_2(state, items, placeChildren, itemProviderLambda, contentPadding, viewportSize, coroutineScope, graphicsContext)
                composable.updateRememberedValue(measurePolicyHolder)
            }
            val measurePolicy = measurePolicyHolder as vh.m
            // Moves the literal-false slot (slot 5) down to slot 1, beside state in slot 0.
            val reverseDirty = stateDirty or ((fullDirty shr 12) and 0x70)
            val invalidSemantics = composable.changed(state) or
                    (if ((((reverseDirty and 0x70) xor 0x30) <= 32 || !composable.changed(false)) && (reverseDirty and 0x30) != 32) false else true)
            var semanticsHolder = composable.rememberedValue()
            if (invalidSemantics || semanticsHolder == empty) {
                semanticsHolder = x_2(state)
                composable.updateRememberedValue(semanticsHolder)
            }
            val semanticsState = semanticsHolder as x_2
            val layoutModifier = androidx.compose.foundation.lazy.layout.d_2.b(
                modifier.then(state.g).then(state.h), itemProviderLambda, semanticsState, items, isScrollEnabled
            )
            val beyondBoundsChanged = composable.changed(state)
            var beyondBoundsHolder = composable.rememberedValue()
            if (beyondBoundsChanged || beyondBoundsHolder == empty) {
                beyondBoundsHolder = a_2(state)
                composable.updateRememberedValue(beyondBoundsHolder)
            }
            val beyondBoundsState = beyondBoundsHolder as a_2
            val layoutDirection = composable.consume(n0_2.l) as LayoutDirection
            // These flags put the literal-false slot in slot 3, items (slot 1) in slot 5 and
            // isScrollEnabled (slot 7) in slot 6; 0x200 sets the top bit of slot 2.
            androidx.compose.foundation.lazy.layout.d_2.a(
                itemProviderLambda,
                Ch.J_2.t0(
                    l0.G_2.o(
                        layoutModifier, beyondBoundsState, state.i, layoutDirection, items, isScrollEnabled, composable,
                        0x200 or paddingBits or ((fullDirty shl 12) and 0x70000) or ((fullDirty shr 3) and 0x380000)
                    ).then(state.r.k),
                    state, items, isScrollEnabled, false, scrollAxisRange, state.p, null, composable, 64
                ),
                state.k, measurePolicy, composable, 0, 0
            )
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = i_2(state, items, placeChildren, modifier, contentPadding, scrollAxisRange, isScrollEnabled, viewportSize, collectionViewportHeightPx, stableItems, changed, changed1)
    }

    // z[offset..] -= x; returns the final borrow.
    @JvmStatic
    fun addWithOffset(words: Int, offset: Int, x: IntArray, z: IntArray): Int {
        var borrow = 0L
        for (index in 0 until words) {
            val position = offset + index
            val diff = (z[position].toLong() and 0xFFFFFFFFL) - (x[index].toLong() and 0xFFFFFFFFL) + borrow
            z[position] = diff.toInt()
            // The arithmetic shr keeps borrow at 0 or -1, and a final -1 means z[offset..] was
            // smaller than x.
            borrow = diff shr 32
        }
        return borrow.toInt()
    }

    @JvmStatic
    fun renderPackageItem(
        packageItem: Ae.s_2, screen: Int, state: Int, onLegalClick: Function1<*, *>, onMoreClick: Function1<*, *>,
        onDeliveryDetailsClick: Function1<*, *>, onProductClick: Function1<*, *>, modifier: Modifier,
        composer: Composer, changed: Int
    ) {
        val composable = composer as Composer
        composable.startRestartGroup(1562495566)
        var dirty = if ((changed and 6) == 0) (if (composable.changedInstance(packageItem)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composable.changed(screen)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composable.changed(state)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composable.changedInstance(onLegalClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composable.changedInstance(onMoreClick)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composable.changedInstance(onDeliveryDetailsClick)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composable.changedInstance(onProductClick)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composable.changed(modifier)) 8388608 else 4194304)
        }
        // 0x492493 covers bit 0 and slots 0 to 7; 4793490 (0x492492) needs all eight to read 1.
        if ((dirty and 0x492493) == 4793490 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            val verticalArrangement = i0.o_2.c
            val horizontalAlignment = Alignment.Start
            val outerPolicy = i0.A_2.a(verticalArrangement, horizontalAlignment, composable, 0)
            val outerHash = composable.compoundKeyHash
            val outerLocals = composable.currentCompositionLocalMap
            val outerModifier = materializeModifier(composable, modifier)
            val constructor = r1.k_2.b
            composable.startReusableNode()
            if (composable.inserting) {
                composable.createNode(constructor)
            } else {
                composable.useNode()
            }
            val setMeasurePolicy = r1.k_2.g
            G0.r_2.Z(composable, outerPolicy, setMeasurePolicy)
            val setLocals = r1.k_2.f
            G0.r_2.Z(composable, outerLocals, setLocals)
            val setHash = r1.k_2.j
            if (composable.inserting || composable.rememberedValue() != outerHash) {
                X_2.x(outerHash, composable, outerHash, setHash)
            }
            val setModifier = r1.k_2.d
            G0.r_2.Z(composable, outerModifier, setModifier)
            val base = Modifier
            val largeSpacing = 24f
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.k(base, largeSpacing))
            val fullWidth = androidx.compose.foundation.layout.e_2.c(base, 1f)
            val horizontalPadding = 20f
            val headerModifier = androidx.compose.foundation.layout.d_2.j(fullWidth, horizontalPadding, 0f, 2)
            val headerPolicy = C0_2.b(i0.o_2.g, Alignment.Top, composable, 6)
            val headerHash = composable.compoundKeyHash
            val headerLocals = composable.currentCompositionLocalMap
            val headerMaterialized = materializeModifier(composable, headerModifier)
            composable.startReusableNode()
            if (composable.inserting) {
                composable.createNode(constructor)
            } else {
                composable.useNode()
            }
            G0.r_2.Z(composable, headerPolicy, setMeasurePolicy)
            G0.r_2.Z(composable, headerLocals, setLocals)
            if (composable.inserting || composable.rememberedValue() != headerHash) {
                X_2.x(headerHash, composable, headerHash, setHash)
            }
            G0.r_2.Z(composable, headerMaterialized, setModifier)
            val titlePolicy = i0.A_2.a(i0.o_2.g(4f), horizontalAlignment, composable, 6)
            val titleHash = composable.compoundKeyHash
            val titleLocals = composable.currentCompositionLocalMap
            val titleMaterialized = materializeModifier(composable, base)
            composable.startReusableNode()
            if (composable.inserting) {
                composable.createNode(constructor)
            } else {
                composable.useNode()
            }
            G0.r_2.Z(composable, titlePolicy, setMeasurePolicy)
            G0.r_2.Z(composable, titleLocals, setLocals)
            if (composable.inserting || composable.rememberedValue() != titleHash) {
                X_2.x(titleHash, composable, titleHash, setHash)
            }
            G0.r_2.Z(composable, titleMaterialized, setModifier)
            // (dirty shr 3) and 0x7e passes screen and state, moved from slots 1 and 2 to slots 0
            // and 1.
            Wj.x0_2.n(null, screen, state, (dirty shr 3) and 0x7e, composable, 4)
            composable.startReplaceGroup(-1633490746)
            val invalidLegal = ((dirty and 0x1c00) == 2048) or composable.changedInstance(packageItem)
            var legalClick = composable.rememberedValue()
            val empty = Composer.Empty
            if (invalidLegal || legalClick == empty) {
                legalClick = ze.c_2(onLegalClick, packageItem, 0)
                composable.updateRememberedValue(legalClick)
            }
            val onLegal = legalClick as vh.a_2
            composable.endReplaceGroup()
            Wj.x0_2.o(packageItem.b, onLegal, false, null, composable, 0, 12)
            composable.endNode()
            composable.startReplaceGroup(-445112920)
            val status = packageItem.h
            // The extra action button appears only for Delivered packages.
            if (status == Ae.v_2.Delivered) {
                composable.startReplaceGroup(-1633490746)
                val invalidMore = ((0xe000 and dirty) == 16384) or composable.changedInstance(packageItem)
                var moreClick = composable.rememberedValue()
                if (invalidMore || moreClick == empty) {
                    moreClick = ze.c_2(onMoreClick, packageItem, 1)
                    composable.updateRememberedValue(moreClick)
                }
                val onMore = moreClick as vh.a_2
                composable.endReplaceGroup()
                IconButton(onMore, null, false, null, ze.b_2.a, composable, 196608, 30)
            }
            composable.endReplaceGroup()
            composable.endNode()
            val mediumSpacing = 22f
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.k(base, mediumSpacing))
            val productsPolicy = i0.A_2.a(verticalArrangement, horizontalAlignment, composable, 0)
            val productsHash = composable.compoundKeyHash
            val productsLocals = composable.currentCompositionLocalMap
            val productsMaterialized = materializeModifier(composable, base)
            composable.startReusableNode()
            if (composable.inserting) {
                composable.createNode(constructor)
            } else {
                composable.useNode()
            }
            G0.r_2.Z(composable, productsPolicy, setMeasurePolicy)
            G0.r_2.Z(composable, productsLocals, setLocals)
            if (composable.inserting || composable.rememberedValue() != productsHash) {
                X_2.x(productsHash, composable, productsHash, setHash)
            }
            G0.r_2.Z(composable, productsMaterialized, setModifier)
            composable.startReplaceGroup(302150011)
            // packageItem.i must be an ArrayList, or the cast throws ClassCastException. Each
            // product gets its own cached click handler keyed on that product.
            for (product in packageItem.i as ArrayList<Ae.q_2>) {
                composable.startReplaceGroup(-1633490746)
                // 1048576 means onProductClick's slot (slot 6) reads 2.
                val invalidProduct = ((dirty and 0x380000) == 1048576) or composable.changed(product)
                var productClick = composable.rememberedValue()
                if (invalidProduct || productClick == empty) {
                    productClick = Ee.j_2(onProductClick, product, 2)
                    composable.updateRememberedValue(productClick)
                }
                val onProduct = productClick as vh.a_2
                composable.endReplaceGroup()
                o_2.g(product, onProduct, null, composable, 0)
            }
            composable.endReplaceGroup()
            composable.endNode()
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.k(base, mediumSpacing))
            val detailsModifier = androidx.compose.foundation.layout.d_2.j(base, horizontalPadding, 0f, 2)
            val detailsPolicy = i0.A_2.a(i0.o_2.g(12f), horizontalAlignment, composable, 6)
            val detailsHash = composable.compoundKeyHash
            val detailsLocals = composable.currentCompositionLocalMap
            val detailsMaterialized = materializeModifier(composable, detailsModifier)
            val detailsConstructor = r1.k_2.b
            composable.startReusableNode()
            if (composable.inserting) {
                composable.createNode(detailsConstructor)
            } else {
                composable.useNode()
            }
            val detailsSetPolicy = r1.k_2.g
            G0.r_2.Z(composable, detailsPolicy, detailsSetPolicy)
            val detailsSetLocals = r1.k_2.f
            G0.r_2.Z(composable, detailsLocals, detailsSetLocals)
            val detailsSetHash = r1.k_2.j
            if (composable.inserting || composable.rememberedValue() != detailsHash) {
                X_2.x(detailsHash, composable, detailsHash, detailsSetHash)
            }
            val detailsSetModifier = r1.k_2.d
            G0.r_2.Z(composable, detailsMaterialized, detailsSetModifier)
            c_2.i(androidx.compose.foundation.layout.e_2.c(base, 1f), stringResource(2131953190, composable, 0), 0L, 0L,
                packageItem.f, composable, 384, 24)
            c_2.i(androidx.compose.foundation.layout.e_2.c(base, 1f), stringResource(2131953191, composable, 0), 0L, 0L,
                packageItem.g.format(), composable, 384, 24)
            val deliveredAt = packageItem.e
            // A delivered date takes precedence over an estimated range; with neither, the line is
            // left out.
            if (deliveredAt != null) {
                composable.startReplaceGroup(529558430)
                c_2.i(androidx.compose.foundation.layout.e_2.c(base, 1f), stringResource(2131953217, arrayOf<Any>(""), composable, 0),
                    0L, 0L, Xc.c_2.M(Xc.c_2.R(cb.b_2.DayMonth, composable, 6), deliveredAt), composable, 384, 24)
                composable.endReplaceGroup()
            } else {
                val estimatedRange = packageItem.d
                if (estimatedRange != null) {
                    composable.startReplaceGroup(529962298)
                    c_2.i(androidx.compose.foundation.layout.e_2.c(base, 1f),
                        stringResource(2131953192, arrayOf<Any>(""), composable, 0), 0L, 0L,
                        Xc.c_2.U(estimatedRange.a as gj.B_2, estimatedRange.b as gj.B_2, cb.b_2.DayMonth, composable),
                        composable, 384, 24)
                    composable.endReplaceGroup()
                } else {
                    composable.startReplaceGroup(530477394)
                    composable.endReplaceGroup()
                }
            }
            val statusRowModifier = androidx.compose.foundation.layout.e_2.c(base, 1f)
            val statusRowPolicy = C0_2.b(i0.o_2.g, Alignment.CenterVertically, composable, 54)
            val statusRowHash = composable.compoundKeyHash
            val statusRowLocals = composable.currentCompositionLocalMap
            val statusRowMaterialized = materializeModifier(composable, statusRowModifier)
            composable.startReusableNode()
            if (composable.inserting) {
                composable.createNode(detailsConstructor)
            } else {
                composable.useNode()
            }
            G0.r_2.Z(composable, statusRowPolicy, detailsSetPolicy)
            G0.r_2.Z(composable, statusRowLocals, detailsSetLocals)
            if (composable.inserting || composable.rememberedValue() != statusRowHash) {
                X_2.x(statusRowHash, composable, statusRowHash, detailsSetHash)
            }
            G0.r_2.Z(composable, statusRowMaterialized, detailsSetModifier)
            Text(stringResource(2131953197, composable, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composable.consume(qg.p_2.a) as qg.o_2).c.b, composable, 0, 0, 65534)
            m1.e_2.d(status, null, composable, 0)
            composable.endNode()
            composable.endNode()
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.k(base, largeSpacing))
            H4.s_2.h(null, 0L, false, composable, 0, 7)
            val buttonModifier = androidx.compose.foundation.layout.d_2.h(base, horizontalPadding)
            val buttonText = stringResource(2131953189, composable, 0)
            composable.startReplaceGroup(325155236)
            val buttonContentPadding = ButtonDefaults.ContentPadding
            val buttonBorder = g0_2.a(Ig.a_2.E(composable).g, Ig.a_2.E(composable).b, Ig.a_2.E(composable).g,
                Ig.a_2.E(composable).e, composable, 0)
            val containerColor = Ig.a_2.E(composable).c
            val buttonStyle = Mc.d_2(buttonBorder, containerColor, true)
            composable.endReplaceGroup()
            composable.startReplaceGroup(-1633490746)
            val deliveryDetailsChanged = (dirty and 0x70000) == 131072
            val invalidDetails = composable.changedInstance(packageItem) or deliveryDetailsChanged
            var detailsClick = composable.rememberedValue()
            if (invalidDetails || detailsClick == empty) {
                detailsClick = ze.c_2(onDeliveryDetailsClick, packageItem, 2)
                composable.updateRememberedValue(detailsClick)
            }
            val onDetails = detailsClick as vh.a_2
            composable.endReplaceGroup()
            H4.s_2.j(buttonText, onDetails, buttonModifier, 2131231278, null, null, null, buttonStyle, false, composable, 384, 368)
            composable.endNode()
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = Mf.w_2(packageItem, screen, state, onLegalClick, onMoreClick, onDeliveryDetailsClick, onProductClick, modifier, changed)
    }

    /**
     * y -= x word by word; the final borrow is dropped.
     */
    @JvmStatic
    fun subtractInPlace(words: Int, x: IntArray, y: IntArray) {
        var borrow = 0L
        for (index in 0 until words) {
            val diff = (y[index].toLong() and 0xFFFFFFFFL) -
                    (x[index].toLong() and 0xFFFFFFFFL) +
                    borrow
            y[index] = diff.toInt()
            borrow = diff shr 32
        }
    }

    @JvmStatic
    fun renderRepeatedItems(
        total: Int, state: Int, modifier: Modifier?, onCompletedIcon: K0_2?, onNotCompletedIcon: K0_2?,
        composer: Composer, changed: Int, changed1: Int
    ) {
        val composable = composer as Composer
        composable.startRestartGroup(1818079304)
        // state gets no check, so its slot (slot 1) comes only from changed.
        var dirty = (if (composable.changed(total)) 4 else 2) or changed
        // Bit 2 of changed1 means modifier is defaulted: its slot is preset to 3 and Modifier is
        // used.
        val usesDefaultModifier = changed1 and 4
        if (usesDefaultModifier != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composable.changed(modifier)) 256 else 128)
        }
        val withCompleted = dirty or (if (composable.changedInstance(onCompletedIcon)) 2048 else 1024)
        val resolvedModifier: Modifier?
        if (((withCompleted or (if (composable.changedInstance(onNotCompletedIcon)) 16384 else 8192)) and 0x2493) != 9362 || !composable.skipping) {
            composable.startDefaults()
            resolvedModifier = if ((changed and 1) != 0 && !composable.defaultsInvalid) {
                composable.skipToGroupEnd()
                modifier
            } else if (usesDefaultModifier != 0) {
                Modifier
            } else {
                modifier
            }
            composable.endDefaults()
            val columnPolicy = i0.A_2.a(i0.o_2.c, Alignment.Start, composable, 0)
            val compositeKeyHash = composable.compoundKeyHash
            val localMap = composable.currentCompositionLocalMap
            val materialized = materializeModifier(composable, resolvedModifier)
            val constructor = r1.k_2.b
            composable.startReusableNode()
            if (composable.inserting) {
                composable.createNode(constructor)
            } else {
                composable.useNode()
            }
            G0.r_2.Z(composable, columnPolicy, r1.k_2.g)
            G0.r_2.Z(composable, localMap, r1.k_2.f)
            val setHash = r1.k_2.j
            if (composable.inserting || composable.rememberedValue() != compositeKeyHash) {
                X_2.x(compositeKeyHash, composable, compositeKeyHash, setHash)
            }
            G0.r_2.Z(composable, materialized, r1.k_2.d)
            composable.startReplaceGroup(562482952)
            var index = 0
            // Draws state dividers, the first total of them marked completed, with a connector
            // between each pair. total 2 and state 4 give completed, completed, not, not; the
            // connectors after the first two get onNotCompletedIcon and the third gets null. state
            // <= 0 draws nothing.
            while (true) {
                var completed = true
                if (index >= state) {
                    break
                }
                if (index > total - 1) {
                    completed = false
                }
                // The first divider never receives onCompletedIcon.
                renderDashedDivider(null, completed, if (index > 0) onCompletedIcon else null, composable, 0)
                composable.startReplaceGroup(562491591)
                if (index < state - 1) {
                    renderOptionalItem(null, if (completed) onNotCompletedIcon else null, composable, 0)
                }
                composable.endReplaceGroup()
                index++
            }
            composable.endReplaceGroup()
            composable.endNode()
        } else {
            composable.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = ng.b_2(total, state, resolvedModifier, onCompletedIcon, onNotCompletedIcon, changed, changed1)
    }

    /**
     * Values 11 and 12, and anything outside 0..28, map to SRC_IN. android.graphics.BlendMode
     * needs API 29 or later.
     */
    @JvmStatic
    fun toBlendMode(value: Int): BlendMode = when (value) {
        0 -> BlendMode.CLEAR
        1 -> BlendMode.SRC
        2 -> BlendMode.DST
        3 -> BlendMode.SRC_OVER
        4 -> BlendMode.DST_OVER
        5 -> BlendMode.SRC_IN
        6 -> BlendMode.DST_IN
        7 -> BlendMode.SRC_OUT
        8 -> BlendMode.DST_OUT
        9 -> BlendMode.SRC_ATOP
        10 -> BlendMode.DST_ATOP
        13 -> BlendMode.MODULATE
        14 -> BlendMode.SCREEN
        15 -> BlendMode.OVERLAY
        16 -> BlendMode.DARKEN
        17 -> BlendMode.LIGHTEN
        18 -> BlendMode.COLOR_DODGE
        19 -> BlendMode.COLOR_BURN
        20 -> BlendMode.HARD_LIGHT
        21 -> BlendMode.SOFT_LIGHT
        22 -> BlendMode.DIFFERENCE
        23 -> BlendMode.EXCLUSION
        24 -> BlendMode.MULTIPLY
        25 -> BlendMode.HUE
        26 -> BlendMode.SATURATION
        27 -> BlendMode.COLOR
        28 -> BlendMode.LUMINOSITY
        else -> BlendMode.SRC_IN
    }

    @JvmStatic
    fun renderOptionalItem(modifier: Modifier?, onClick: K0_2?, composer: Composer, changed: Int) {
        var lineModifier = modifier
        val composable = composer as Composer
        composable.startRestartGroup(1201680913)
        // modifier's slot is preset (6), so only onClick is checked; 0x13 == 18 means both slots
        // read 1.
        if (((changed or 6 or (if (composable.changedInstance(onClick)) 32 else 16)) and 0x13) == 18 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            lineModifier = Modifier
            val inactiveColor = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).d
            val activeColor = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).j.a
            composable.startReplaceGroup(1849434622)
            var progressHolder = composable.rememberedValue()
            val empty = Composer.Empty
            if (progressHolder == empty) {
                progressHolder = c0.e_2.a(0f)
                composable.updateRememberedValue(progressHolder)
            }
            val progress = progressHolder as c0.d_2
            composable.endReplaceGroup()
            composable.startReplaceGroup(-530835395)
            // Without onClick no effect is launched, and progress stays at its initial 0.
            if (onClick != null) {
                composable.startReplaceGroup(-1633490746)
                val invalidEffect = composable.changedInstance(progress) or composable.changedInstance(onClick)
                var effect = composable.rememberedValue()
                if (invalidEffect || effect == empty) {
                    effect = ng.d_2(progress, onClick, null)
                    composable.updateRememberedValue(effect)
                }
                val animateBlock = effect as vh.m
                composable.endReplaceGroup()
                LaunchedEffect(composable, progress, animateBlock)
            }
            composable.endReplaceGroup()
            val canvasModifier = androidx.compose.foundation.layout.d_2.j(
                androidx.compose.foundation.layout.e_2.l(10f, 48f, lineModifier), 17f, 0f, 2
            )
            composable.startReplaceGroup(-1746271574)
            val invalidDraw = composable.changed(inactiveColor) or composable.changed(activeColor) or composable.changedInstance(progress)
            var draw = composable.rememberedValue()
            if (invalidDraw || draw == empty) {
                draw = ng.c_2(inactiveColor, activeColor, progress)
                composable.updateRememberedValue(draw)
            }
            val onDraw = draw as Function1<*, *>
            composable.endReplaceGroup()
            v0_2.a(canvasModifier, onDraw, composable, 0)
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = fe.c_2(lineModifier, onClick, changed, 14)
    }

    @JvmStatic
    fun bigIntegerFromWords(words: IntArray, len: Int): BigInteger {
        val bytes = ByteArray(len shl 2)
        for (i in 0 until len) {
            val word = words[i]
            // Zero words are skipped because a new ByteArray is already all zero.
            if (word != 0) {
                // Infix shl binds looser than minus, so this is (len - 1 - i) * 4. words[len - 1]
                // starts at byte 0 and words[0] takes the last four bytes, so higher-indexed words
                // come first in the big-endian array BigInteger reads.
                val index = len - 1 - i shl 2
                dm.e_2.w(word, index, bytes)
            }
        }
        // Signum 1 gives a non-negative value even when the top bit of the highest word is set.
        return BigInteger(1, bytes)
    }

    @JvmStatic
    fun renderDashedDivider(modifier: Modifier?, isModifiable: Boolean, onAnimationStart: K0_2?, composer: Composer, changed: Int) {
        val composable = composer as Composer
        composable.startRestartGroup(620235150)
        // modifier's slot is preset to 3; isModifiable and onAnimationStart are checked.
        val dirty = changed or 6 or (if (composable.changed(isModifiable)) 32 else 16) or (if (composable.changedInstance(onAnimationStart)) 256 else 128)
        val modifierOut: Modifier?
        if ((dirty and 0x93) == 146 && composable.skipping) {
            composable.skipToGroupEnd()
            modifierOut = modifier
        } else {
            val base = Modifier
            val densityLocal = n0_2.f
            val strokeWidth = (composable.consume(densityLocal) as Density).h0(4f)
            // Dashes are 8 dp on and 5 dp off, with a 4 dp stroke.
            val intervals = floatArrayOf(
                (composable.consume(densityLocal) as Density).h0(8f),
                (composable.consume(densityLocal) as Density).h0(5f)
            )
            val pathEffect = DashPathEffect(intervals, 0f).asComposePathEffect()
            val stroke = b1.i_2(strokeWidth, 0f, 0, 0, pathEffect, 14)
            val lineColor = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).c
            composable.startReplaceGroup(1849434622)
            var progressHolder = composable.rememberedValue()
            val empty = Composer.Empty
            if (progressHolder == empty) {
                progressHolder = c0.e_2.a(0f)
                composable.updateRememberedValue(progressHolder)
            }
            val progress = progressHolder as c0.d_2
            composable.endReplaceGroup()
            composable.startReplaceGroup(-954455067)
            // The effect runs only for modifiable items that have an onAnimationStart.
            if (isModifiable && onAnimationStart != null) {
                composable.startReplaceGroup(-1633490746)
                val invalidEffect = composable.changedInstance(progress) or composable.changedInstance(onAnimationStart)
                var effect = composable.rememberedValue()
                if (invalidEffect || effect == empty) {
                    effect = ng.e_2(progress, onAnimationStart, null)
                    composable.updateRememberedValue(effect)
                }
                val animateBlock = effect as vh.m
                composable.endReplaceGroup()
                LaunchedEffect(composable, progress, animateBlock)
            }
            composable.endReplaceGroup()
            val circleModifier = androidx.compose.foundation.layout.e_2.k(
                    P4.g_2.a0(base, isModifiable, ng.f_2.a, composable, dirty and 0x7e), 35f
                ).clip(
                q0.f_2.a
            )
            val backgroundColor: Long
            if (isModifiable) {
                composable.startReplaceGroup(-954435885)
                backgroundColor = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).j.e
            } else {
                composable.startReplaceGroup(-954434919)
                backgroundColor = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).h
            }
            composable.endReplaceGroup()
            val boxModifier = androidx.compose.foundation.a_2.b(circleModifier, backgroundColor, RectangleShape)
            val boxPolicy = i0.t_2.e(Alignment.TopStart, false)
            val compositeKeyHash = composable.compoundKeyHash
            val localMap = composable.currentCompositionLocalMap
            val materialized = materializeModifier(composable, boxModifier)
            val constructor = r1.k_2.b
            composable.startReusableNode()
            if (composable.inserting) {
                composable.createNode(constructor)
            } else {
                composable.useNode()
            }
            G0.r_2.Z(composable, boxPolicy, r1.k_2.g)
            G0.r_2.Z(composable, localMap, r1.k_2.f)
            val setHash = r1.k_2.j
            if (composable.inserting || composable.rememberedValue() != compositeKeyHash) {
                X_2.x(compositeKeyHash, composable, compositeKeyHash, setHash)
            }
            G0.r_2.Z(composable, materialized, r1.k_2.d)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            if (isModifiable) {
                composable.startReplaceGroup(266665947)
                val checkPainter = painterResource(2131231124, composable, 0)
                val tint = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).j.a
                // The check icon is scaled by progress only when onAnimationStart is present;
                // otherwise it stays at full size.
                Icon(
                    checkPainter, null,
                    androidx.compose.foundation.layout.e_2.k(
                        G.e_2.u(
                            boxScope.a(base, Alignment.Center),
                            if (onAnimationStart != null) (progress.d() as Number).toFloat() else 1f
                        ),
                        16f
                    ),
                    tint, composable, 48, 0
                )
                composable.endReplaceGroup()
            } else {
                // Non-modifiable items draw the dashed line instead of the icon.
                composable.startReplaceGroup(267065506)
                val fill = androidx.compose.foundation.layout.e_2.c
                composable.startReplaceGroup(-1633490746)
                val invalidDraw = composable.changed(lineColor) or composable.changedInstance(stroke)
                var draw = composable.rememberedValue()
                if (invalidDraw || draw == empty) {
                    draw = ce.a_2(lineColor, stroke, 3)
                    composable.updateRememberedValue(draw)
                }
                val onDraw = draw as Function1<*, *>
                composable.endReplaceGroup()
                v0_2.a(fill, onDraw, composable, 6)
                composable.endReplaceGroup()
            }
            composable.endNode()
            modifierOut = base
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = Ma.f_2(modifierOut, isModifiable, onAnimationStart, changed, 7)
    }

    /**
     * Feeds the four bytes most significant first: 0x01020304 goes in as 01, 02, 03, 04. toByte
     * keeps the low eight bits of each shifted value.
     */
    @JvmStatic
    fun updateWithInt(word: Int, digest: org.bouncycastle.crypto.t_2) {
        digest.update((word ushr 24).toByte())
        digest.update((word ushr 16).toByte())
        digest.update((word ushr 8).toByte())
        digest.update(word.toByte())
    }

    @JvmStatic
    fun renderScaffoldFrame(content: v0.k_2, fab: Boolean, start: ResolvedTextDirection, bottom: Boolean, bottomBar: Long, drivers: Modifier, composer: Composer, changed: Int) {
        var size = bottomBar
        val composable = composer as Composer
        composable.startRestartGroup(-843755800)
        // Bit 3 of changed selects which check runs on content.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composable.changed(content) else composable.changedInstance(content)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composable.changed(fab)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composable.changed(start)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composable.changed(bottom)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            // bottomBar gets no check; its slot is preset here and cleared again after defaults.
            dirty = dirty or 0x2000
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composable.changed(drivers)) 131072 else 65536)
        }
        if ((0x12493 and dirty) == 74898 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            composable.startDefaults()
            val dirtyAfterDefaults: Int
            if ((changed and 1) != 0 && !composable.defaultsInvalid) {
                composable.skipToGroupEnd()
                dirtyAfterDefaults = dirty and 0xe000.inv()
            } else {
                dirtyAfterDefaults = dirty and 0xe000.inv()
                // Unless the branch that keeps the caller's values runs, bottomBar is replaced by
                // this fixed value, and size carries that value afterwards.
                size = 9205357640488583168L
            }
            composable.endDefaults()
            // pointsLeft holds for Ltr without bottom or for Rtl with bottom, and fab inverts it.
            // Ltr with bottom false and fab true gives isLeft true.
            val pointsLeft = (start == ResolvedTextDirection.Ltr && !bottom) || (start == ResolvedTextDirection.Rtl && bottom)
            val isLeft = if (fab) pointsLeft else !pointsLeft
            val alignment = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
            val contentDirty = dirtyAfterDefaults and 0xe
            // Rebuilt when fab's slot reads 2, when content changed, or when isLeft differs from
            // the stored value.
            val invalidSemantics = ((dirtyAfterDefaults and 0x70) == 32) or
                    (contentDirty == 4 || ((dirtyAfterDefaults and 8) != 0 && composable.changedInstance(content))) or
                    composable.changed(isLeft)
            var semantics = composable.rememberedValue()
            if (invalidSemantics || semantics == Composer.Empty) {
                semantics = v0.e_2(content, fab, isLeft)
                composable.updateRememberedValue(semantics)
            }
            val semanticsModifier = y1.m.a(drivers, false, semantics as Function1<*, *>)
            val viewConfiguration = composable.consume(n0_2.q) as Y0_2
            val handleSize = size
            // content's slot is passed on with slot 2 preset to 3.
            renderBox(
                content, alignment,
                rememberComposableLambda(280174801, true, v0.c_2(viewConfiguration, handleSize, isLeft, semanticsModifier, content), composable, 54),
                composable, contentDirty or 0x180
            )
            size = handleSize
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = v0.d_2(content, fab, start, bottom, size, drivers, changed)
    }

    @JvmStatic
    fun renderBorderedSurface(changed: Int, composer: Composer, modifier: Modifier, onClick: vh.a_2, flag: Boolean) {
        val composable = composer as Composer
        composable.startRestartGroup(2111672474)
        val withModifier = if ((changed and 6) == 0) (if (composable.changed(modifier)) 4 else 2) or changed else changed
        // Slots are modifier 0, onClick 1 and flag 2; 0x93 == 146 needs all three to read 1.
        val dirty = withModifier or (if (composable.changedInstance(onClick)) 32 else 16) or (if (composable.changed(flag)) 256 else 128)
        if ((dirty and 0x93) == 146 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.l(v0.y_2.a, v0.y_2.b, modifier).composed(factory = n4_2(flag, onClick)))
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = v0.f_2(onClick, modifier, flag, changed)
    }

    @JvmStatic
    fun renderViewModelContent(vm: i9.e_2, viewModel: yf.e_2?, composer: Composer, changed: Int) {
        var resolvedViewModel = viewModel
        val composable = composer as Composer
        composable.startRestartGroup(1530455221)
        // viewModel's slot is preset (0x10) and cleared after defaults.
        val dirty = (if (composable.changed(vm)) 4 else 2) or changed or 0x10
        if ((dirty and 0x13) == 18 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            composable.startDefaults()
            if ((changed and 1) != 0 && !composable.defaultsInvalid) {
                composable.skipToGroupEnd()
            } else {
                composable.startReplaceableGroup(-1614864554)
                val owner = LocalViewModelStoreOwner.current(composable)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = defaultExtras(owner)
                val scope = lm.a_2.b(composable)
                composable.startReplaceableGroup(-924953623)
                val created = Ig.a_2.W(yf.e_2::class, owner.viewModelStore, extras, scope)
                composable.endReplaceGroup()
                composable.endReplaceGroup()
                resolvedViewModel = created as yf.e_2
            }
            val dirtyAfterDefaults = dirty and 0x70.inv()
            composable.endDefaults()
            // On the branch that keeps the passed viewModel, a null one throws here.
            val remaining = (v0_2.m(resolvedViewModel!!.a, composable).value as Ni.a_2).a
            composable.startReplaceGroup(5004770)
            val vmChanged = (dirtyAfterDefaults and 0xe) == 4
            var onFinish = composable.rememberedValue()
            // Rebuilt only when vm's slot reads 2.
            if (vmChanged || onFinish == Composer.Empty) {
                onFinish = Ob.e_2(vm, 15)
                composable.updateRememberedValue(onFinish)
            }
            val finishAction = onFinish as vh.a_2
            composable.endReplaceGroup()
            renderCountdownText(remaining, finishAction, composable, 0)
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = fe.c_2(vm, resolvedViewModel, changed, 27)
    }

    @JvmStatic
    fun renderCountdownText(vm: Long, compose: vh.a_2, composer: Composer, changed: Int) {
        val composable = composer as Composer
        composable.startRestartGroup(482968856)
        val dirty = (if (composable.changed(vm)) 4 else 2) or changed or (if (composable.changedInstance(compose)) 32 else 16)
        if ((dirty and 0x13) == 18 && composable.skipping) {
            composable.skipToGroupEnd()
        } else {
            composable.startReplaceGroup(1849434622)
            var initialHolder = composable.rememberedValue()
            val empty = Composer.Empty
            // Computed only while the stored value is still the marker, so later vm values don't
            // reset it.
            if (initialHolder == empty) {
                val adjusted = Ni.a_2.i(1, vm)
                initialHolder = Ni.a_2(adjusted)
                composable.updateRememberedValue(initialHolder)
            }
            val initialDuration = (initialHolder as Ni.a_2).a
            composable.endReplaceGroup()
            val unit = Ni.c_2.SECONDS
            val tick = q6.b_2.P(1, unit)
            composable.startReplaceGroup(1849434622)
            var counterHolder = composable.rememberedValue()
            if (counterHolder == empty) {
                counterHolder = mutableIntStateOf(1)
                composable.updateRememberedValue(counterHolder)
            }
            val counter = counterHolder as MutableIntState
            var remainingHolder = X_2.k(1849434622, composable, false)
            // remaining is seeded from initialDuration only when first created.
            if (remainingHolder == empty) {
                remainingHolder = mutableStateOf(Ni.a_2(initialDuration), structuralEqualityPolicy())
                composable.updateRememberedValue(remainingHolder)
            }
            val remaining = remainingHolder as MutableState
            composable.endReplaceGroup()
            val seconds = Ni.a_2.k((remaining.value as Ni.a_2).a, unit).toInt()
            // Clamped to at least 1, so a remaining time under one second still shows 1.
            val shownSeconds = if (seconds < 1) 1 else seconds
            // Fades out only when remaining is exactly 0.
            val alpha = c0.h_2.b(if ((remaining.value as Ni.a_2).a == 0L) 0f else 1f, null, null, composable, 0, 30)
            composable.startReplaceGroup(1849434622)
            var onBackHolder = composable.rememberedValue()
            if (onBackHolder == empty) {
                onBackHolder = Db.a_2(0)
                composable.updateRememberedValue(onBackHolder)
            }
            val onBack = onBackHolder as vh.a_2
            composable.endReplaceGroup()
            Xc.c_2.b(48, 1, composable, onBack, false)
            val effectKey = fh.B_2.a
            composable.startReplaceGroup(-1746271574)
            val durationChanged = (dirty and 0xe) == 4
            var counterEffect = composable.rememberedValue()
            // Both effects receive the same key fh.B_2.a. This block is rebuilt when vm's slot
            // reads 2, and the tick block when tick changes.
            if (durationChanged || counterEffect == empty) {
                counterEffect = yf.b_2(vm, counter, null)
                composable.updateRememberedValue(counterEffect)
            }
            val counterBlock = counterEffect as vh.m
            composable.endReplaceGroup()
            LaunchedEffect(composable, effectKey, counterBlock)
            composable.startReplaceGroup(-1633490746)
            val tickChanged = composable.changed(tick)
            var tickEffect = composable.rememberedValue()
            if (tickChanged || tickEffect == empty) {
                tickEffect = yf.c_2(tick, remaining, null)
                composable.updateRememberedValue(tickEffect)
            }
            val tickBlock = tickEffect as vh.m
            composable.endReplaceGroup()
            LaunchedEffect(composable, effectKey, tickBlock)
            gh.r_2.c(null, false, null, false, false,
                rememberComposableLambda(301923193, true, yf.d_2(compose, initialDuration, counter, shownSeconds, alpha), composable, 54),
                composable, 196608, 31)
        }
        val nullableGroup = composable.endRestartGroup() ?: return
        nullableGroup.d = yf.a_2(vm, compose, changed)
    }

    // z = x + y; returns the final carry.
    @JvmStatic
    fun addTo(words: Int, x: IntArray, y: IntArray, z: IntArray): Int {
        var carry = 0L
        for (index in 0 until words) {
            val sum = (x[index].toLong() and 0xFFFFFFFFL) + (y[index].toLong() and 0xFFFFFFFFL) + carry
            z[index] = sum.toInt()
            carry = sum ushr 32
        }
        return carry.toInt()
    }

    /**
     * Four-word XOR. z may be the same array as x or y, since each index is read before it is
     * written.
     */
    @JvmStatic
    fun xorLongArray4(x: LongArray, y: LongArray, z: LongArray) {
        z[0] = x[0] xor y[0]
        z[1] = x[1] xor y[1]
        z[2] = x[2] xor y[2]
        val last = x[3]
        z[3] = y[3] xor last
    }

    // Adds value to x[0] and one to x[1], propagating any carry upwards.
    @JvmStatic
    fun addOneToPair(words: Int, value: Int, x: IntArray) {
        // x = [0xFFFFFFFF, 0xFFFFFFFF, 4] with value 1 becomes [0, 1, 5].
        val low = (x[0].toLong() and 0xFFFFFFFFL) + (value.toLong() and 0xFFFFFFFFL)
        x[0] = low.toInt()
        val high = (x[1].toLong() and 0xFFFFFFFFL) + 1L + (low ushr 32)
        x[1] = high.toInt()
        if (high ushr 32 == 0L) {
            return
        }
        // A carry out of the top word is discarded.
        incrementFromIndex(words, 2, x)
    }

    // z = x + y + z; returns the final carry.
    @JvmStatic
    fun addBothTo(words: Int, x: IntArray, y: IntArray, z: IntArray): Int {
        var carry = 0L
        for (index in 0 until words) {
            val sum = (x[index].toLong() and 0xFFFFFFFFL) + (y[index].toLong() and 0xFFFFFFFFL) +
                    (z[index].toLong() and 0xFFFFFFFFL) + carry
            z[index] = sum.toInt()
            // Three words plus carry can reach 3(2^32-1) + 2, so the carry here is 0, 1 or 2.
            carry = sum ushr 32
        }
        return carry.toInt()
    }

    // z[offset..] += x; returns the final carry.
    @JvmStatic
    fun addAtOffset(words: Int, offset: Int, x: IntArray, z: IntArray): Int {
        var carry = 0L
        for (index in 0 until words) {
            val xLong = x[index].toLong() and 0xFFFFFFFFL
            val position = offset + index
            val sum = xLong + (z[position].toLong() and 0xFFFFFFFFL) + carry
            z[position] = sum.toInt()
            carry = sum ushr 32
        }
        return carry.toInt()
    }

    // z += x; returns the final carry.
    @JvmStatic
    fun addInPlace(words: Int, x: IntArray, z: IntArray): Int {
        var carry = 0L
        for (index in 0 until words) {
            val sum = (x[index].toLong() and 0xFFFFFFFFL) + (z[index].toLong() and 0xFFFFFFFFL) + carry
            z[index] = sum.toInt()
            carry = sum ushr 32
        }
        return carry.toInt()
    }

    @JvmStatic
    fun addWordAt(words: Int, value: Int, index: Int, x: IntArray) {
        val sum = (value.toLong() and 0xFFFFFFFFL) + (x[index].toLong() and 0xFFFFFFFFL)
        x[index] = sum.toInt()
        if (sum ushr 32 == 0L) {
            return
        }
        // The carry is propagated from index + 1 upward, and a carry out of the top word is
        // discarded.
        incrementFromIndex(words, index + 1, x)
    }

    @JvmStatic
    fun addWord(words: Int, value: Int, x: IntArray): Int {
        val sum = (value.toLong() and 0xFFFFFFFFL) + (x[0].toLong() and 0xFFFFFFFFL)
        x[0] = sum.toInt()
        if (sum ushr 32 == 0L) {
            return 0
        }
        // Returns 1 only when the carry leaves the top word.
        return incrementFromIndex(words, 1, x)
    }

    // Swaps the bit groups selected by mask with the groups shift positions above them.
    @JvmStatic
    fun bitPermuteStep(x: Int, mask: Int, shift: Int): Int {
        // mask and (mask shl shift) must not overlap. With x 0b10, mask 1 and shift 1, t is 1 and
        // the result is 0b01.
        val t = mask and ((x ushr shift) xor x)
        return x xor (t xor (t shl shift))
    }

    @JvmStatic
    fun bitPermuteStepLong(x: Long, shift: Int, mask: Long): Long {
        // Same step on a Long; here shift comes before mask in the parameter list.
        val t = mask and ((x ushr shift) xor x)
        return x xor (t xor (t shl shift))
    }
}
