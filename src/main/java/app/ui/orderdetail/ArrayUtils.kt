package app.ui.orderdetail

import D0.I3_2
import D0.R1_2
import D0.W5_2
import D0.g0_2
import D0.i3_2
import D0.n4_2
import D0.o5_2
import D0.t1
import G0.c0_2
import G0.d1_2
import G0.f0_2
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.composed
import androidx.datastore.preferences.protobuf.X_2
import app.outline.ComposerSequences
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
import s1.Y0_2
import s1.n0_2

object ArrayUtils {

    /**
     * Copies exactly four longs. Both arrays need at least four elements, otherwise an
     * ArrayIndexOutOfBoundsException is thrown; elements past index 3 are left untouched.
     */
    @JvmStatic
    fun copyLongArray4(source: LongArray, destination: LongArray) {
        destination[0] = source[0]
        destination[1] = source[1]
        destination[2] = source[2]
        destination[3] = source[3]
    }

    /**
     * Maps each element through R(), passes the list to Dh.d_2.L and picks the result by the size
     * of what comes back. With none it returns ti.o_2.b, with one it returns that element itself,
     * and with two or more it returns a ti.b_2 built from message and the array. Example: three
     * inputs that L reduces to two give ti.w_2(ti.b_2(message, [a, b])); message is only used in
     * that last case.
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
        // The size check is repeated so that only the combined case gets the extra ti.w_2 wrapper;
        // a single cause comes back unwrapped.
        return if (newCause.size > 1) ti.w_2(cause) else cause
    }

    // Renders a filled square and a circle of the given radius into a shared, cached bitmap.
    @JvmStatic
    fun drawCachedShadow(drawScope: W0.c_2, radius: Float): Z0.h_2 {
        // The required side is twice the radius rounded up, so radius 2.3 gives ceil 3 and a
        // 6-by-6 requirement; a fractional radius never produces a bitmap that is too small.
        val diameter = ceil(radius).toInt() * 2
        // The bitmap, its canvas and the draw parameters live in o_2's fields and are shared by
        // every call. The returned bitmap is that shared object, so the next call redraws into the
        // same bitmap the previous caller received.
        var cachedBitmap = o_2.a_4
        var cachedCanvas = o_2.b
        var drawParams = o_2.c
        // The bitmap only grows. It is rebuilt when missing, or when either of its sides is
        // smaller than diameter; a later smaller radius reuses the larger bitmap.
        if (cachedBitmap == null || cachedCanvas == null ||
            diameter > cachedBitmap.a.width || diameter > cachedBitmap.a.height
        ) {
            // a0_2.f gets diameter for both sides, and a0_2.a gives the canvas stored beside it.
            // Both fields are replaced together, so the cached canvas always belongs to the
            // current bitmap.
            cachedBitmap = a0_2.f(diameter, diameter, 1)
            o_2.a_4 = cachedBitmap
            cachedCanvas = a0_2.a(cachedBitmap)
            o_2.b = cachedCanvas
        }
        // The parameter object is created once and kept; unlike the bitmap, it does not depend on
        // the size.
        if (drawParams == null) {
            drawParams = b1.b_2()
            o_2.c = drawParams
        }
        val layoutDirection = drawScope.a.layoutDirection
        val bitmap = cachedBitmap.a
        // shadowSize spans the whole cached bitmap rather than just diameter, so a reused larger
        // bitmap is cleared and drawn over its full area.
        val shadowSize = G4.D_2.h(bitmap.width.toFloat(), bitmap.height.toFloat())

        // The density, direction, canvas and size held by the shared parameters are read out first
        // and written back after drawing, so whatever they held before this call is in place again
        // on return.
        val previousParams = drawParams.h()
        val density = previousParams.a
        val direction = previousParams.b
        val canvas = previousParams.a()
        val previousSize = previousParams.c

        // The object from h() is then pointed at drawScope, its layout direction, the cached
        // canvas and shadowSize, so the draw calls below target the cached bitmap.
        val currentParams = drawParams.h()
        currentParams.a = drawScope
        currentParams.b = layoutDirection
        currentParams.c(cachedCanvas)
        currentParams.c = shadowSize

        // The three draw calls run between f() and s() on cachedCanvas. First comes the Z0.z_2.b
        // fill over drawParams.e(), then a square of radius by radius and a circle of radius
        // centred at xh.a_2.d(radius, radius), both using the same a0_2.d color value.
        cachedCanvas.f()
        b1.e_2.G(drawParams, Z0.z_2.b, 0L, drawParams.e(), 0.0f, 0, 58)
        b1.e_2.G(drawParams, a0_2.d(4278190080L), 0L, G4.D_2.h(radius, radius), 0.0f, 0, 120)
        b1.e_2.n0(drawParams, a0_2.d(4278190080L), radius, xh.a_2.d(radius, radius), null, 120)
        cachedCanvas.s()

        val restoredParams = drawParams.h()
        restoredParams.a = density
        restoredParams.b = direction
        restoredParams.c(canvas)
        restoredParams.c = previousSize
        return cachedBitmap
    }

    /**
     * Subtracts one starting at word from, moving up only while a word wraps from 0 to -1. Returns
     * 0 as soon as a word does not wrap, and -1 when every word from `from` to words-1 wrapped,
     * meaning the borrow ran off the top. Example: words=3, from=1, x=[5,0,7] becomes [5,-1,6] and
     * returns 0. With from >= words, nothing changes and -1 is returned.
     */
    @JvmStatic
    fun decrementFromIndex(words: Int, from: Int, x: IntArray): Int {
        for (index in from until words) {
            if (--x[index] != -1) {
                return 0
            }
        }
        return -1
    }

    /**
     * Compares the lowest words elements of x and y, scanning from the top word down, and stops at
     * the first difference. A words value of 0 or less returns true without reading either array.
     */
    @JvmStatic
    fun equalsPrefix(words: Int, x: IntArray, y: IntArray): Boolean {
        var i = words
        while (--i >= 0) {
            if (x[i] != y[i]) {
                return false
            }
        }
        return true
    }

    /**
     * Splits a non-negative value into (bits + 31) / 32 words, least significant first: bits=33
     * gives two words and bits=256 gives eight. A negative value, or one with more than bits
     * significant bits, throws IllegalArgumentException, so every word holds either real bits or
     * zero padding.
     */
    @JvmStatic
    fun toIntWords(bits: Int, value: BigInteger): IntArray {
        var length = value
        if (length.signum() < 0 || length.bitLength() > bits) {
            throw IllegalArgumentException()
        }

        val buf = IntArray((bits + 31) shr 5)
        var i = 0
        while (i < buf.size) {
            // toInt keeps the low 32 bits of what remains, and shifting right by 32 brings the
            // next chunk down; once the value is used up, the remaining words get 0.
            buf[i] = length.toInt()
            length = length.shiftRight(32)
            ++i
        }
        return buf
    }

    /**
     * Same as toIntWords but with 64-bit words: (bits + 63) shr 6 gives one long for bits=64 and
     * two for bits=65, with the same IllegalArgumentException rule.
     */
    @JvmStatic
    fun toLongWords(bits: Int, value: BigInteger): LongArray {
        var length = value
        if (length.signum() < 0 || length.bitLength() > bits) {
            throw IllegalArgumentException()
        }
        val longs = LongArray((bits + 63) shr 6)
        for (i in longs.indices) {
            longs[i] = length.toLong()
            length = length.shiftRight(64)
        }
        return longs
    }

    /**
     * Returns 1 when the multi-word value in block is odd and 0 when it is even, since only the
     * lowest bit of the lowest word decides this.
     */
    @JvmStatic
    fun getLowBit(block: IntArray): Int = block[0] and 1

    @JvmStatic
    fun buttonDrawableOf(button: X5.b_2): Drawable? = button.buttonDrawable

    @JvmStatic
    fun buttonTintListOf(view: h6.a_2): ColorStateList? = view.buttonTintList

    @JvmStatic
    fun buttonTintModeOf(button: X5.b_2): PorterDuff.Mode? = button.buttonTintMode

    /**
     * measureScope must be a U_2, or the cast throws ClassCastException. The node is asked once
     * whether a lookahead pass is running, and that single answer chooses l() or m() for every
     * child, so the list never mixes the two. The result holds one entry per child, in child
     * order, and is sized to the child count up front.
     */
    @JvmStatic
    fun collectMeasuredChildren(measureScope: p1.y_2): ArrayList<Any?> {
        val node = (measureScope as U_2).H0()
        val useLookahead = isLookaheadPass(node)
        val children = node.p() as I0.a_2
        val vector = children.a
        val result = ArrayList<Any?>(vector.c)
        val count = vector.c
        for (i in 0 until count) {
            val child = children.get(i) as app.layout4.G_2
            result.add(if (useLookahead) child.l() else child.m())
        }
        return result
    }

    /**
     * c_2.s runs on v.b.a before the node is built, so an exception from it prevents construction.
     */
    @JvmStatic
    fun createPropertyNode(name: String, v: Bk.v_2): J2.o_2 {
        c_2.s(v.b.a)
        return J2.o_2(name, v)
    }

    /**
     * The first call creates the instance with 6 and false and stores it in s1.d_2.e; while that
     * field stays non-null, later calls return the stored object, so callers share one instance.
     */
    @JvmStatic
    fun getPageTextSegmentIterator(): s1.d_2 {
        if (s1.d_2.e == null) {
            val iterator = s1.d_2(6, false)
            Rect()
            s1.d_2.e = iterator
        }
        return s1.d_2.e as s1.d_2
    }

    /**
     * Builds a path that starts with "$" from the first index entries. Types 1 and 2 append "[n]"
     * with n from indices, types 3, 4 and 5 append "." followed by the name when it is non-null,
     * and any other type appends nothing. Example: index=2, types=[1,3], indices=[0,_],
     * namesOrValues=[_,"id"] gives "$[0].id". A null name still leaves the dot, giving "$[0].",
     * and index 0 returns just "$".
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
                    if (name != null) {
                        writer.append(name)
                    }
                }
            }
        }
        return writer.toString()
    }

    /**
     * Compares from the most significant word down, and equal values return true. XOR with
     * Int.MIN_VALUE flips the sign bit so that signed comparison follows unsigned order:
     * 0xFFFFFFFF becomes 0x7FFFFFFF and 1 becomes 0x80000001. A word of -1 therefore ranks above a
     * word of 1.
     */
    @JvmStatic
    fun isGreaterOrEqualUnsigned(words: Int, x: IntArray, y: IntArray): Boolean {
        for (i in words - 1 downTo 0) {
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
     * Writes source + 1 into destination. Words that wrap to 0 carry on; at the first word that
     * does not wrap, the rest of source is copied across unchanged and 0 is returned. It returns 1
     * when every word wrapped, leaving destination all zero, and also when words is 0. Example:
     * words=2, source=[-1,4] gives [0,5] and returns 0.
     */
    @JvmStatic
    fun incrementArrayInto(words: Int, source: IntArray, destination: IntArray): Int {
        var index = 0
        while (index < words) {
            val word = source[index] + 1
            destination[index] = word
            index += 1
            if (word != 0) {
                // The copy matters because destination may be a separate array; without it, the
                // upper words would keep whatever destination held before.
                while (index < words) {
                    destination[index] = source[index]
                    index += 1
                }
                return 0
            }
        }
        return 1
    }

    /**
     * Increments y in place as a fixed 16-word number, so y must have at least 16 elements.
     * Returns 0 as soon as a word stays non-zero, and 1 only when all 16 words wrapped, meaning y
     * was all ones and is now all zero.
     */
    @JvmStatic
    fun isZeroAfterIncrement(y: IntArray): Int {
        for (i in 0 until 16) {
            if (++y[i] != 0) return 0
        }
        return 1
    }

    /**
     * Adds one starting at word from and carries upward while words wrap to 0. Returns 0 once the
     * carry stops and 1 if it passes word words-1. addWordAt, addWord and addOneToPair call it to
     * finish a carry that leaves their low words.
     */
    @JvmStatic
    fun incrementFromIndex(words: Int, from: Int, x: IntArray): Int {
        for (index in from until words) {
            if (++x[index] != 0) {
                return 0
            }
        }
        return 1
    }

    /**
     * Behaves exactly like incrementFromIndex, with start in place of from: returns 0 when the
     * carry stops inside x and 1 when it passes words-1.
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

    /**
     * Calls the graph with a Zd.s_2 built from two false flags and returns its result unchanged.
     */
    @JvmStatic
    fun invokeNavGraph(graph: HomeNavGraph): k9.g_2 = graph.invoke(Zd.s_2(false, false))

    /**
     * Decides from the node's G2.c state. Both lookahead states give true, plain measuring and
     * laying out give false, and an Idle node defers to its parent, recursing upward until a
     * non-idle ancestor answers. An Idle node whose u() returns null throws
     * IllegalArgumentException, so the chain from the node must reach a non-idle ancestor.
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

    /**
     * True only when the value in the first words words equals exactly 1: the low word is 1 and
     * every higher word is 0. It reads x[0] even when words is 0.
     */
    @JvmStatic
    fun isOneHot(x: IntArray, words: Int): Boolean {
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

    /**
     * True when the first words elements are all zero; a words value of 0 returns true without
     * reading x.
     */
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
        // Each step subtracts the unsigned words plus the incoming borrow in 64-bit arithmetic,
        // and the signed shift by 32 leaves 0 or -1 as the next borrow. The result is -1 when
        // minuend is below subtrahend as unsigned numbers and 0 otherwise; for example, [0] - [1]
        // gives a difference of -1 and a borrow of -1.
        var borrow = 0L
        for (index in 0 until words) {
            val diff = (minuend[index].toLong() and 0xFFFFFFFFL) -
                    (subtrahend[index].toLong() and 0xFFFFFFFFL) +
                    borrow
            borrow = diff shr 32
        }
        return borrow.toInt()
    }

    // destination[start..] += source * x; always processes at least one word.
    @JvmStatic
    fun multiplyAddWords(words: Int, x: Int, start: Int, source: IntArray, destination: IntArray): Int {
        // Each step adds source[index] * x, the destination word and the carry in a Long. The
        // largest possible total is (2^32-1)^2 + 2(2^32-1) = 2^64-1, so ushr 32 always extracts a
        // carry that fits in 32 bits. The returned carry is not written to destination[start +
        // words]; callers must store or add it themselves.
        val xLong = x.toLong() and 0xFFFFFFFFL
        var carry = 0L
        var index = 0
        do {
            val product = (source[index].toLong() and 0xFFFFFFFFL) * xLong
            val position = start + index
            val sum = product + (destination[position].toLong() and 0xFFFFFFFFL) + carry
            destination[position] = sum.toInt()
            carry = sum ushr 32
        } while (++index < words)
        return carry.toInt()
    }

    /**
     * Draws one section as a column: an o5_2.b item whose content lambda is built from section,
     * onToggle and hideSeeMore, followed by H4.s_2.h only when section.j is false. Each parameter
     * fills a three-bit slot starting at bit 1. The higher value (4, 32, 256, 2048) is set when
     * i() or h() returns true, and the lower value (2, 16, 128, 1024) otherwise.
     */
    @JvmStatic
    fun renderSection(section: rc.a_2, onClick: vh.a_2, onToggle: vh.a_2, hideSeeMore: Boolean, composer: G0.m, changed: Int) {
        val composable = composer as G0.q_2
        composable.T(2146065037)
        val dirty = changed or (if (composable.i(section)) 4 else 2) or (if (composable.i(onClick)) 32 else 16) or
                (if (composable.i(onToggle)) 256 else 128) or (if (composable.h(hideSeeMore)) 2048 else 1024)
        // 0x493 selects bit 0 and the low bit of each slot. 1170 is 2+16+128+1024, the value when
        // every slot holds its lower setting and bit 0 is clear; only then, and when y() is true,
        // is L() called instead of drawing.
        if ((dirty and 0x493) == 1170 && composable.y()) {
            composable.L()
        } else {
            // The steps from here to the Z call with r1.k_2.d open a layout node. V() comes first,
            // then m(constructor) when O is true or e0() otherwise, then the measure policy,
            // locals, key hash and modifier are set in that order. The node opened by V() is
            // closed by the final q(true); the same sequence recurs in the other render functions
            // below.
            val base = S0.p_2.a
            val columnPolicy = i0.A_2.a(i0.o_2.c, S0.b_2.x, composable, 0)
            val compositeKeyHash = composable.P
            val localMap = composable.n()
            val materialized = S0.t_2.c(composable, base)
            val constructor = r1.k_2.b
            composable.V()
            if (composable.O) {
                composable.m(constructor)
            } else {
                composable.e0()
            }
            G0.r_2.Z(composable, columnPolicy, r1.k_2.g)
            G0.r_2.Z(composable, localMap, r1.k_2.f)
            val setHash = r1.k_2.j
            // The key hash is re-applied only when O is true or the value read by H() differs from
            // P.
            if (composable.O || composable.H() != compositeKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composable, compositeKeyHash, setHash)
            }
            G0.r_2.Z(composable, materialized, r1.k_2.d)
            val background = Z0.z_2.j
            val contentColor = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).b
            val content = O0.c_2.b(206965612, Je.i_2(4, section, onToggle, hideSeeMore), composable)
            // Shifting dirty right by 3 moves each slot down one position to match o5_2.b's
            // arguments. onClick's slot lands in 0xe as its first argument and hideSeeMore's in
            // 0x380 as its third, while 0x6000 fills a fixed callee slot. Example: onClick
            // reported changed gives 32 >> 3 = 4.
            val shifted = dirty shr 3
            o5_2.b(onClick, null, hideSeeMore, null, background, contentColor, 0f, 0f, null, null, content, composable,
                (shifted and 0xe) or 0x6000 or (shifted and 0x380), 970)
            // R(132641498) and the q(false) after the if bracket the conditional divider call
            // inside the node; the group is opened whether or not the divider is drawn.
            composable.R(132641498)
            if (!section.j) {
                H4.s_2.h(null, (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).h, false, composable, 0, 5)
            }
            composable.q(false)
            composable.q(true)
        }
        // When s() returns an object, its d field receives an Ef.f_2 built from the same arguments
        // and the original changed value rather than dirty; when s() returns null, the function
        // just ends.
        val nullableGroup = composable.s() ?: return
        nullableGroup.d = Ef.f_2(section, onClick, onToggle, hideSeeMore, changed, 17)
    }

    @JvmStatic
    fun setButtonTint(checkBox: CompoundButton, buttonTintList: ColorStateList?) {
        checkBox.buttonTintList = buttonTintList
    }

    /**
     * Passes everything through to gh.r_2.c. Only dataState.isLoadingOrRefreshing() is read here,
     * as the fourth argument; the rest go into the content lambda from Qe.s_2. That lambda
     * receives the callbacks in a different order from this parameter list, with onLevelDismissed
     * and onRetry placed before onLogin.
     */
    @JvmStatic
    fun renderDataState(
        dataState: DataState, onRefresh: vh.a_2, onLogin: vh.a_2, onPartnerClick: Function1<*, *>,
        onMethodClick: Function1<*, *>, onMethodChangeClick: Function1<*, *>, onVoucherDismissed: vh.a_2,
        onLevelDismissed: vh.a_2, onRetry: vh.a_2, composer: G0.m, changed: Int
    ) {
        val composable = composer as G0.q_2
        composable.T(-1914849781)
        // dataState is compared with g() and each callback with i(); the callbacks take successive
        // three-bit slots, up to onRetry at 67108864 or 33554432.
        val dirty = changed or (if (composable.g(dataState)) 4 else 2) or (if (composable.i(onRefresh)) 32 else 16) or
                (if (composable.i(onLogin)) 256 else 128) or (if (composable.i(onPartnerClick)) 2048 else 1024) or
                (if (composable.i(onMethodClick)) 16384 else 8192) or
                (if (composable.i(onMethodChangeClick)) 131072 else 65536) or
                (if (composable.i(onVoucherDismissed)) 1048576 else 524288) or
                (if (composable.i(onLevelDismissed)) 8388608 else 4194304) or
                (if (composable.i(onRetry)) 67108864 else 33554432)
        // 38347922 is 0x2492492, the sum of the nine lower slot values 2, 16, 128 and so on up to
        // 33554432, and the mask adds bit 0. Any argument reported as changed sets its higher
        // value instead, which sends control to gh.r_2.c.
        if ((dirty and 0x2492493) == 38347922 && composable.y()) {
            composable.L()
        } else {
            gh.r_2.c(
                null, false, null, dataState.isLoadingOrRefreshing(), false,
                O0.c_2.b(
                    -131866900,
                    Qe.s_2(
                        onRefresh, dataState, onLevelDismissed, onRetry, onLogin,
                        onPartnerClick, onMethodClick, onMethodChangeClick, onVoucherDismissed, 2
                    ),
                    composable
                ),
                composable, 196608, 23
            )
        }
        val nullableGroup = composable.s() ?: return
        nullableGroup.d = Lf.a_2(dataState, onRefresh, onLogin, onPartnerClick, onMethodClick, onMethodChangeClick, onVoucherDismissed, onLevelDismissed, onRetry, changed, 5)
    }

    /**
     * Shifts y left by one bit into z, from the lowest word up. The top bit of x enters bit 0 of
     * z[0], and each later word takes the top bit of the previous source word. Returns the bit
     * pushed out of y[words-1]. Example: words=1, x=0x80000000, y=[0x80000001] gives z=[3] and
     * returns 1. z may be y itself, since each word is read before it is written.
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

    /**
     * Resolves a qc.m view model, turns its methods and navigateUp into callbacks, starts two
     * cached effect blocks and hands the current DataState to renderDataState. The content
     * argument is used as the view model only when bit 0 of changed is set and x() is false;
     * otherwise a new instance is fetched.
     */
    @JvmStatic
    fun navigateRoot(navigateUp: tb.m, arg: i9.e_2, pickupPointsResultRecipient: i9.g_2, content: qc.m?, composer: G0.m, changed: Int) {
        val composable = composer as G0.q_2
        composable.T(797085478)
        // navigateUp, arg and pickupPointsResultRecipient take the first three slots and are
        // compared with g(). The view model slot is fixed at 0x400, and dirtyAfterDefaults later
        // clears it with 0x1c00.inv().
        val dirty = changed or (if (composable.g(navigateUp)) 4 else 2) or (if (composable.g(arg)) 32 else 16) or
                (if (composable.g(pickupPointsResultRecipient)) 256 else 128) or 0x400
        // 1170 = 2+16+128+1024 is the all-lower pattern; on that skip path, content is carried
        // through as the view model for the re-run object.
        val viewModel: qc.m?
        if ((dirty and 0x493) == 1170 && composable.y()) {
            composable.L()
            viewModel = content
        } else {
            composable.N()
            val dirtyAfterDefaults: Int
            if ((changed and 1) != 0 && !composable.x()) {
                composable.L()
                dirtyAfterDefaults = dirty and 0x1c00.inv()
                viewModel = content
            } else {
                composable.S(-1614864554)
                // Without an owner from T2.b_2.a, the call fails with IllegalStateException. The
                // owner's viewModelStore, the H4.s_2.z extras and the lm.a_2.b scope go to
                // Ig.a_2.W to obtain the qc.m instance, and the two S() groups are closed by the
                // two q(false) calls.
                val owner = T2.b_2.a(composable)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = H4.s_2.z(owner)
                val scope = lm.a_2.b(composable)
                composable.S(-924953623)
                val created = Ig.a_2.W(qc.m::class, owner.viewModelStore, extras, scope)
                composable.q(false)
                composable.q(false)
                viewModel = created as qc.m
                dirtyAfterDefaults = dirty and 0x1c00.inv()
            }
            composable.r()
            val model = viewModel!!
            // The value of state is cast to DataState further down, so model.h must carry
            // DataState values or that cast throws ClassCastException.
            val state = v0_2.m(model.h, composable)
            composable.R(-1633490746)
            // navigateDirty is navigateUp's slot. A value of 4 means it was reported changed,
            // which forces the navigate block and both navigateUp-based callbacks below to be
            // rebuilt.
            val navigateDirty = dirtyAfterDefaults and 0xe
            val invalidNavigate = composable.i(model) or (navigateDirty == 4)
            // Each R/H/b0/q(false) block reuses the object read by H() unless an input changed or
            // H() returned G0.l.a; then a fresh object is built and stored with b0(). Keying on
            // model means a new view model never keeps callbacks built for the old one.
            var navigateEffect = composable.H()
            val empty = G0.l.a
            if (invalidNavigate || navigateEffect == empty) {
                navigateEffect = qc.b_2(model, navigateUp, null)
                composable.b0(navigateEffect)
            }
            val navigateBlock = navigateEffect as vh.m
            composable.q(false)
            G0.r_2.g(composable, model.j, navigateBlock)
            composable.R(-1633490746)
            // arg's slot equals 32 when arg was reported changed, so the result block is rebuilt
            // with the new arg; model.j and model.l are the keys passed with the two blocks to
            // G0.r_2.g.
            val invalidResult = ((dirtyAfterDefaults and 0x70) == 32) or composable.i(model)
            var resultEffect = composable.H()
            if (invalidResult || resultEffect == empty) {
                resultEffect = qc.g_2(model, arg, null)
                composable.b0(resultEffect)
            }
            val resultBlock = resultEffect as vh.m
            composable.q(false)
            G0.r_2.g(composable, model.l, resultBlock)
            composable.R(5004770)
            val invalidSelect = composable.i(model)
            var onSelect = composable.H()
            if (invalidSelect || onSelect == empty) {
                // Each gc.p_2 or hf.d_2 object carries the name and JVM signature of a qc.m
                // method, for example onPickupPointSelect taking a PickupPointsResult and
                // returning V (void). The strings must match the real method names and signatures.
                onSelect = gc.p_2(1, model, qc.m::class.java, "onPickupPointSelect",
                    "onPickupPointSelect(Lcom/evvolio/android/ui/checkout/delivery/pickuppoint/data/PickupPointsResult;)V",
                    0, 23)
                composable.b0(onSelect)
            }
            composable.q(false)
            // (dirtyAfterDefaults shr 6) and 0xe moves the recipient's slot (0x380) down to the
            // first slot of gh.r_2.Y, where the recipient is passed first: 256 >> 6 gives 4.
            gh.r_2.Y(pickupPointsResultRecipient, onSelect as Function1<*, *>, composable, (dirtyAfterDefaults shr 6) and 0xe)
            val value = state.value as DataState
            composable.R(5004770)
            var onNavigateUp = composable.H()
            // This callback depends only on navigateUp, so only navigateDirty == 4 rebuilds it; a
            // change of model does not.
            if (navigateDirty == 4 || onNavigateUp == empty) {
                onNavigateUp = dg.c_2(0, navigateUp, tb.m::class.java, "navigateUp", "navigateUp()Z", 8, 24)
                composable.b0(onNavigateUp)
            }
            composable.q(false)
            composable.R(5004770)
            val invalidCloseInfo = composable.i(model)
            var onCloseInfo = composable.H()
            if (invalidCloseInfo || onCloseInfo == empty) {
                onCloseInfo = hf.d_2(0, model, qc.m::class.java, "onCloseMultipleShipmentsInfo",
                    "onCloseMultipleShipmentsInfo()V", 0, 10)
                composable.b0(onCloseInfo)
            }
            composable.q(false)
            composable.R(5004770)
            val invalidPartner = composable.i(model)
            var onPartnerClick = composable.H()
            if (invalidPartner || onPartnerClick == empty) {
                onPartnerClick = gc.p_2(1, model, qc.m::class.java, "onPartnerClick",
                    "onPartnerClick(Lcom/evvolio/android/ui/checkout/delivery/method/data/CheckoutDeliveryMethodData\$PartnerHeader;)V",
                    0, 24)
                composable.b0(onPartnerClick)
            }
            composable.q(false)
            composable.R(5004770)
            val invalidMethod = composable.i(model)
            var onMethodClick = composable.H()
            if (invalidMethod || onMethodClick == empty) {
                onMethodClick = gc.p_2(1, model, qc.m::class.java, "onMethodClick",
                    "onMethodClick(Lcom/evvolio/android/ui/checkout/delivery/method/data/CheckoutDeliveryMethodData\$DeliveryMethod;)V",
                    0, 25)
                composable.b0(onMethodClick)
            }
            composable.q(false)
            composable.R(5004770)
            val invalidMethodChange = composable.i(model)
            var onMethodChangeClick = composable.H()
            if (invalidMethodChange || onMethodChangeClick == empty) {
                onMethodChangeClick = gc.p_2(1, model, qc.m::class.java, "onMethodChangeClick",
                    "onMethodChangeClick(Lcom/evvolio/android/ui/checkout/delivery/method/data/CheckoutDeliveryMethodData\$DeliveryMethod;)V",
                    0, 26)
                composable.b0(onMethodChangeClick)
            }
            composable.q(false)
            composable.R(5004770)
            val invalidSave = composable.i(model)
            var onSaveClick = composable.H()
            if (invalidSave || onSaveClick == empty) {
                onSaveClick = hf.d_2(0, model, qc.m::class.java, "onSaveClick", "onSaveClick()V", 0, 11)
                composable.b0(onSaveClick)
            }
            composable.q(false)
            composable.R(5004770)
            val invalidRetry = composable.i(model)
            var onRetry = composable.H()
            if (invalidRetry || onRetry == empty) {
                onRetry = hf.d_2(0, model, qc.m::class.java, "retry", "retry()V", 0, 9)
                composable.b0(onRetry)
            }
            composable.q(false)
            composable.R(5004770)
            var onNavigateAway = composable.H()
            if (navigateDirty == 4 || onNavigateAway == empty) {
                onNavigateAway = Xd.z_2(navigateUp, 27)
                composable.b0(onNavigateAway)
            }
            composable.q(false)
            // By position, renderDataState receives the navigateUp reference,
            // onCloseMultipleShipmentsInfo, onPartnerClick, onMethodClick, onMethodChangeClick,
            // onSaveClick, retry and the Xd.z_2 wrapper around navigateUp. Its parameter names do
            // not describe these values, so go by position; changed is passed as 0.
            renderDataState(
                value, onNavigateUp as vh.a_2, onCloseInfo as vh.a_2, onPartnerClick as Function1<*, *>,
                onMethodClick as Function1<*, *>, onMethodChangeClick as Function1<*, *>, onSaveClick as vh.a_2,
                onRetry as vh.a_2, onNavigateAway as vh.a_2, composable, 0
            )
        }
        val nullableGroup = composable.s() ?: return
        // The re-run object captures the resolved viewModel rather than the content argument,
        // together with the original changed.
        nullableGroup.d = Be.a_2(navigateUp, arg, pickupPointsResultRecipient, viewModel, changed, 23)
    }

    /**
     * Shifts x left by three bits into y, from the lowest word up, carrying each word's top three
     * bits into the next word. Kotlin uses only the low five bits of an Int shift distance, so
     * ushr -3 acts as ushr 29. Returns the top three bits of x[words-1]. Example: words=1,
     * x=[0xE0000001] gives y=[8] and returns 7. y may be x, since each word is read before it is
     * written.
     */
    @JvmStatic
    fun shiftLeftBy3(words: Int, x: IntArray, y: IntArray): Int {
        var carry = 0
        var index = 0
        while (index < words) {
            val value = x[index]
            y[index] = (value shl 3) or (carry ushr -3)
            carry = value
            ++index
        }
        return carry ushr -3
    }

    /**
     * Draws one delivery row: a padded row holding an image and a weighted, vertically aligned
     * column. The column holds the title, the description and a gh.m.h0 list of up to three
     * lambdas: the unit content when data.e is non-null, plus two oc.a_2 entries. Bit 4 of
     * changed1 marks isLastItem as defaulted, which forces it to false.
     */
    @JvmStatic
    fun renderDeliveryItem(data: pc.e_2, showDivider: S0.s_2?, isLastItem: Boolean, composer: G0.m, changed: Int, changed1: Int) {
        var isLast = isLastItem
        val composable = composer as G0.q_2
        composable.T(-63257412)
        // Only data is compared; the showDivider slot is fixed at 0x30. When bit 4 of changed1 is
        // set, isLast's slot is fixed at 0x180; otherwise h(isLast) fills it, unless the caller
        // already set bits in 0x180.
        val withData = (if (composable.g(data)) 4 else 2) or changed
        var dirty = withData or 0x30
        val usesDefaultFlag = changed1 and 4
        if (usesDefaultFlag != 0) {
            dirty = withData or 0x1b0
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composable.h(isLast)) 256 else 128)
        }
        // 0x93 selects bit 0 and the low bit of the first three slots; 146 = 2+16+128 means none
        // of them was reported changed.
        val modifierOut: S0.s_2?
        if ((dirty and 0x93) == 146 && composable.y()) {
            composable.L()
            modifierOut = showDivider
        } else {
            val base = S0.p_2.a
            if (usesDefaultFlag != 0) {
                isLast = false
            }
            val spacing = 8f
            val paddedModifier = androidx.compose.foundation.layout.d_2.i(20f, spacing, base)
            val rowPolicy = C0_2.b(i0.o_2.a, S0.b_2.j, composable, 0)
            val rowHash = composable.P
            val rowLocals = composable.n()
            val rowModifier = S0.t_2.c(composable, paddedModifier)
            val constructor = r1.k_2.b
            composable.V()
            if (composable.O) {
                composable.m(constructor)
            } else {
                composable.e0()
            }
            val setMeasurePolicy = r1.k_2.g
            G0.r_2.Z(composable, rowPolicy, setMeasurePolicy)
            val setLocals = r1.k_2.f
            G0.r_2.Z(composable, rowLocals, setLocals)
            val setHash = r1.k_2.j
            if (composable.O || composable.H() != rowHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(rowHash, composable, rowHash, setHash)
            }
            val setModifier = r1.k_2.d
            G0.r_2.Z(composable, rowModifier, setModifier)
            // The image gets data.b only when the item is not last; the last item passes null.
            val imageUrl = if (!isLast) data.b else null
            val smallSpacing = 4f
            Mj.l.C(imageUrl, 60, smallSpacing, null, null, composable, 432, 24)
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.o(base, spacing))
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                val message = "invalid weight ${1.0f}; must be greater than zero"
                throw IllegalArgumentException(message.toString())
            }
            val weightModifier: S0.s_2 = LayoutWeightElement(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
            val alignedModifier = weightModifier.then(VerticalAlignElement(S0.b_2.k))
            val columnPolicy = i0.A_2.a(i0.o_2.c, S0.b_2.x, composable, 0)
            val columnHash = composable.P
            val columnLocals = composable.n()
            val columnModifier = S0.t_2.c(composable, alignedModifier)
            composable.V()
            if (composable.O) {
                composable.m(constructor)
            } else {
                composable.e0()
            }
            G0.r_2.Z(composable, columnPolicy, setMeasurePolicy)
            G0.r_2.Z(composable, columnLocals, setLocals)
            if (composable.O || composable.H() != columnHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(columnHash, composable, columnHash, setHash)
            }
            G0.r_2.Z(composable, columnModifier, setModifier)
            val typographyLocal = qg.p_2.a
            val titleStyle = (composable.l(typographyLocal) as qg.o_2).c.c
            val titleColor = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).a
            // placeholderDirty moves isLast's slot (0x380) down one position to 0x70, the second
            // slot of Wf.k_2.R, and fixes the first at 6. Example: 256 >> 3 = 32. One value serves
            // all three Wf.k_2.R calls because each passes isLast second.
            val placeholderDirty = ((dirty shr 3) and 0x70) or 6
            val titleModifier = Wf.k_2.R(base, isLast, null, composable, placeholderDirty, 2)
            W5_2.b(data.c, titleModifier, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composable, 0, 3120, 55288)
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.d(base, smallSpacing))
            val descriptionStyle = (composable.l(typographyLocal) as qg.o_2).b.b
            val descriptionModifier = Wf.k_2.R(base, isLast, null, composable, placeholderDirty, 2)
            W5_2.b(data.d, descriptionModifier, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, descriptionStyle, composable, 0, 3120, 55292)
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.d(base, smallSpacing))
            // R(1959348310) brackets the conditional lambda; when data.e is null, unitContent
            // stays null and the array handed to gh.m.h0 holds that null entry.
            composable.R(1959348310)
            val measuringUnit = data.e
            val unitContent = if (measuringUnit == null) null else O0.c_2.b(261760609, Af.G_2(measuringUnit, 17), composable)
            composable.q(false)
            H.i_2.f(
                gh.m.h0(
                    arrayOf<vh.n_2?>(
                        unitContent,
                        O0.c_2.b(996686620, oc.a_2(data, 0), composable),
                        O0.c_2.b(-1354308771, oc.a_2(data, 1), composable)
                    )
                ),
                Wf.k_2.R(base, isLast, null, composable, placeholderDirty, 2), 0f, 11, composable, 3072, 4
            )
            // The two q(true) calls close the inner column and then the outer row, in reverse
            // order of opening.
            composable.q(true)
            composable.q(true)
            modifierOut = base
        }
        val nullableGroup = composable.s() ?: return
        nullableGroup.d = Kb.e_2(data, modifierOut, isLast, changed, changed1, 5)
    }

    /**
     * Shifts the first y words of x left by two bits in place. ushr -2 acts as ushr 30, because
     * Int shift distances use only their low five bits. Returns the two bits pushed out of x[y-1].
     * Example: y=1, x=[0xC0000001] becomes [4] and 3 is returned.
     */
    @JvmStatic
    fun shiftLeftBy2(x: IntArray, y: Int): Int {
        var carry = 0
        var index = 0
        while (index < y) {
            val value = x[index]
            x[index] = (value shl 2) or (carry ushr -2)
            carry = value
            ++index
        }
        return carry ushr -2
    }

    /**
     * Emits a column: an Xd.b_2.d call with a 16.dp top padding when section.c is positive, then
     * an o5_2.b item. The item uses the scheme's f and b colors and content from Bb.u_2(section,
     * 21). The showDivider slot is fixed at 0x180 and never compared.
     */
    @JvmStatic
    fun renderSectionItems(section: rc.e_2, onItemClick: vh.a_2, showDivider: S0.s_2?, isLastSection: Boolean, composer: G0.m, changed: Int) {
        val composable = composer as G0.q_2
        composable.T(710741679)
        val dirty = changed or (if (composable.g(section)) 4 else 2) or (if (composable.i(onItemClick)) 32 else 16) or
                0x180 or (if (composable.h(isLastSection)) 2048 else 1024)
        val modifierOut: S0.s_2?
        if ((dirty and 0x493) == 1170 && composable.y()) {
            composable.L()
            modifierOut = showDivider
        } else {
            val base = S0.p_2.a
            val columnPolicy = i0.A_2.a(i0.o_2.c, S0.b_2.x, composable, 0)
            val compositeKeyHash = composable.P
            val localMap = composable.n()
            val materialized = S0.t_2.c(composable, base)
            val constructor = r1.k_2.b
            composable.V()
            if (composable.O) {
                composable.m(constructor)
            } else {
                composable.e0()
            }
            G0.r_2.Z(composable, columnPolicy, r1.k_2.g)
            G0.r_2.Z(composable, localMap, r1.k_2.f)
            val setHash = r1.k_2.j
            if (composable.O || composable.H() != compositeKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composable, compositeKeyHash, setHash)
            }
            G0.r_2.Z(composable, materialized, r1.k_2.d)
            composable.R(1197286420)
            if (section.c > 0) {
                Xd.b_2.d(base.padding(top = 16.dp), composable, 6, 0)
            }
            composable.q(false)
            // (dirty shr 3) and 0x38e shifts onItemClick's slot (0x70) into 0xe and
            // isLastSection's slot (0x1c00) into 0x380, matching their first and third positions
            // in o5_2.b. Example: 2048 >> 3 = 256.
            o5_2.b(
                onItemClick, null, isLastSection, null,
                (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).f,
                (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).b,
                0f, 0f, null, null, O0.c_2.b(1256131248, Bb.u_2(section, 21), composable), composable,
                (dirty shr 3) and 0x38e, 970
            )
            composable.q(true)
            modifierOut = base
        }
        val nullableGroup = composable.s() ?: return
        nullableGroup.d = Ef.f_2(section, onItemClick, modifierOut, isLastSection, changed, 18)
    }

    /**
     * Writes the eight bytes of word into bytes[index] through bytes[index+7], least significant
     * first: 0x0102030405060708 stores 08 at index and 01 at index+7. bytes needs at least index+8
     * elements.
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

    /**
     * Builds an emoji pager from the answers' non-null texts, followed by a custom-emoji button.
     * The pager starts at the index of selectedEmoji when it matches and at b_2.N(pagerStyle)
     * otherwise. Two cached effect blocks receive pagerState, emojis and either the scroll flag or
     * onEmojiSelect.
     */
    @JvmStatic
    fun renderEmojiPicker(
        answers: List<QuestionnaireAnswer>, selectedEmoji: String?, onEmojiSelect: Function1<*, *>,
        onSelectCustomEmoji: vh.a_2, isModifiable: Boolean, composer: G0.m, changed: Int
    ) {
        val composable = composer as G0.q_2
        composable.T(-10854531)
        // Here each slot is computed only when the caller left it at 0; a caller that already
        // knows a parameter's state sets those bits, and the comparison is skipped. Example:
        // changed with bits in 0x30 leaves selectedEmoji uncompared.
        var dirty = if ((changed and 6) == 0) (if (composable.i(answers)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composable.g(selectedEmoji)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composable.i(onEmojiSelect)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composable.i(onSelectCustomEmoji)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composable.h(isModifiable)) 16384 else 8192)
        }
        // 9362 is 2+16+128+1024+8192, the all-lower pattern over five slots; any other value, or
        // y() returning false, takes the drawing branch.
        if ((dirty and 0x2493) != 9362 || !composable.y()) {
            val texts = ArrayList<String>()
            // Answers with a null text are dropped, so indices below refer to the filtered list.
            // Example: answers [a, (null text), b] give two emojis, and selecting b's text gives
            // index 1.
            for (answer in answers) {
                val text = answer.text
                if (text != null) {
                    texts.add(text)
                }
            }
            val emojis = texts.map { Emoji(it) }
            val foundIndex = emojis.indexOfFirst { it.value == selectedEmoji }
            // indexOfFirst returns -1 when no emoji's value equals selectedEmoji; that case
            // becomes a null selectedIndex, so the initial page falls back to b_2.N.
            val selectedIndex: Int? = if (foundIndex == -1) null else foundIndex
            val pagerStyle = Rc.h_2(200f, 144f, q0.f_2.b(24), 4, P4.g_2.D(84))
            composable.R(-1841253329)
            val initialPage = selectedIndex ?: android.support.v4.media.session.b_2.N(pagerStyle, composable)
            composable.q(false)
            composable.R(5004770)
            val emojisChanged = composable.i(emojis)
            // The page-count provider is rebuilt only when i(emojis) reports a change or H()
            // returned G0.l.a.
            var pageCount = composable.H()
            val empty = G0.l.a
            if (emojisChanged || pageCount == empty) {
                pageCount = io.intercom.android.sdk.m5.inbox.a_2(emojis, 9)
                composable.b0(pageCount)
            }
            val pageCountProvider = pageCount as vh.a_2
            composable.q(false)
            val pagerState = K_2.b(initialPage, pageCountProvider, composable, 0, 2)
            composable.R(1849434622)
            // The holder is created once with true and has no key, so it is never rebuilt; the
            // sync block receives it together with pagerState and emojis.
            var scrollFlagHolder = composable.H()
            if (scrollFlagHolder == empty) {
                scrollFlagHolder = G0.r_2.Q(true, G0.X_2.f)
                composable.b0(scrollFlagHolder)
            }
            val scrollFlag = scrollFlagHolder as f0_2
            composable.q(false)
            composable.R(-1746271574)
            val invalidSync = composable.g(pagerState) or composable.i(emojis)
            var syncEffect = composable.H()
            if (invalidSync || syncEffect == empty) {
                syncEffect = pg.f_2(pagerState, emojis, scrollFlag, null)
                composable.b0(syncEffect)
            }
            val syncBlock = syncEffect as vh.m
            composable.q(false)
            G0.r_2.g(composable, emojis, syncBlock)
            composable.R(-1746271574)
            // (dirty and 0x380) == 256 means onEmojiSelect's slot was reported changed, so the
            // select block is rebuilt with the new callback.
            val invalidSelect = composable.g(pagerState) or ((dirty and 0x380) == 256) or composable.i(emojis)
            var selectEffect = composable.H()
            if (invalidSelect || selectEffect == empty) {
                selectEffect = pg.g_2(pagerState, onEmojiSelect, emojis, null)
                composable.b0(selectEffect)
            }
            val selectBlock = selectEffect as vh.m
            composable.q(false)
            G0.r_2.h(pagerState, onEmojiSelect, emojis, selectBlock, composable)
            val base = S0.p_2.a
            val fillMaxSize = androidx.compose.foundation.layout.e_2.c
            val horizontalPadding = 20f
            val paddedModifier = androidx.compose.foundation.layout.d_2.l(fillMaxSize, 0f, horizontalPadding, 0f, 0f, 13)
            val columnPolicy = i0.A_2.a(i0.o_2.e, S0.b_2.x, composable, 6)
            val compositeKeyHash = composable.P
            val localMap = composable.n()
            val materialized = S0.t_2.c(composable, paddedModifier)
            val constructor = r1.k_2.b
            composable.V()
            if (composable.O) {
                composable.m(constructor)
            } else {
                composable.e0()
            }
            G0.r_2.Z(composable, columnPolicy, r1.k_2.g)
            G0.r_2.Z(composable, localMap, r1.k_2.f)
            val setHash = r1.k_2.j
            if (composable.O || composable.H() != compositeKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composable, compositeKeyHash, setHash)
            }
            G0.r_2.Z(composable, materialized, r1.k_2.d)
            // (dirty shl 3) and 0x70000 moves isModifiable's slot (0xe000) up one position into
            // the sixth slot, where isModifiable is passed: 16384 << 3 = 131072.
            android.support.v4.media.session.b_2.o(emojis, (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).h, null,
                pagerState, pagerStyle, isModifiable, composable, (dirty shl 3) and 0x70000)
            val buttonText = B5.a_2.g(base, 68, composable, 2131952859, composable)
            val buttonColors = G4.D_2.X(composable)
            val buttonBorder = G4.D_2.O(0L, composable, 3)
            val buttonSize = G4.D_2.m0(isModifiable)
            // (dirty shr 6) and 0x70 moves onSelectCustomEmoji's slot (0x1c00) to the second slot,
            // matching its second position in H4.s_2.j, and 0x180 fixes the third: 2048 >> 6 = 32.
            // isModifiable reaches the button only through G4.D_2.m0.
            H4.s_2.j(buttonText, onSelectCustomEmoji, androidx.compose.foundation.layout.d_2.j(base, horizontalPadding, 0f, 2),
                2131231257, null, buttonSize, buttonColors, buttonBorder, false, composable,
                ((dirty shr 6) and 0x70) or 0x180, 272)
            composable.q(true)
        } else {
            composable.L()
        }
        val nullableGroup = composable.s() ?: return
        nullableGroup.d = Af.e_2(answers, selectedEmoji, onEmojiSelect, onSelectCustomEmoji, isModifiable, changed)
    }

    /**
     * Stores minuend - subtrahend over words words and returns the final borrow: 0 when minuend is
     * at least subtrahend as unsigned numbers, -1 otherwise. Each difference is formed in a Long
     * from the unsigned words plus the previous borrow, and the signed shr 32 gives the next
     * borrow. Example: [0,1] - [1,0] stores [-1,0] and returns 0. destination may be either input.
     */
    @JvmStatic
    fun subtractWithBorrowTo(words: Int, minuend: IntArray, subtrahend: IntArray, destination: IntArray): Int {
        var borrow = 0L
        for (index in 0 until words) {
            val diff = (minuend[index].toLong() and 0xFFFFFFFFL) -
                    (subtrahend[index].toLong() and 0xFFFFFFFFL) +
                    borrow
            destination[index] = diff.toInt()
            borrow = diff shr 32
        }
        return borrow.toInt()
    }

    /**
     * Places content with a v0.j_2 position provider built from contentAlignment and modifier,
     * passed to S1.l.a together with S1.B_2(false, S1.C_2.Inherit, false). Bit 8 of changed
     * decides how modifier is compared: with i() when set, with g() otherwise.
     */
    @JvmStatic
    fun renderBox(modifier: v0.k_2, contentAlignment: S0.e_2, content: O0.b_2, composer: G0.m, changed: Int) {
        val composable = composer as G0.q_2
        composable.T(476043083)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composable.g(modifier) else composable.i(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composable.g(contentAlignment)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composable.i(content)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composable.y()) {
            composable.L()
        } else {
            // The provider is rebuilt when contentAlignment's slot is 32, when modifier's slot is
            // 4, or when bit 8 is set and g(modifier) reports a change.
            val invalid = ((dirty and 0x70) == 32) or
                    ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composable.g(modifier)))
            var positionProvider = composable.H()
            if (invalid || positionProvider == G0.l.a) {
                positionProvider = v0.j_2(contentAlignment, modifier)
                composable.b0(positionProvider)
            }
            // (dirty shl 3) and 0x1c00 moves content's slot (0x380) into the fourth slot, matching
            // content's fourth position in S1.l.a; 0x180 fixes the third.
            S1.l.a(positionProvider as v0.j_2, null, S1.B_2(false, S1.C_2.Inherit, false), content, composable,
                ((dirty shl 3) and 0x1c00) or 0x180, 2)
        }
        val nullableGroup = composable.s() ?: return
        nullableGroup.d = t1(modifier, contentAlignment, content, changed, 8)
    }

    /**
     * Subtracts start from x[0], then one plus the resulting borrow from x[1], and lets
     * decrementFromIndex carry any further borrow from word 2 up to items-1. Returns early when
     * x[1] did not borrow. Example: items=3, start=1, x=[0,0,5] becomes [-1,-2,4].
     */
    @JvmStatic
    fun subtractOneFromPair(items: Int, start: Int, x: IntArray) {
        var borrow = ((x[0].toLong() and 0xFFFFFFFFL) - (start.toLong() and 0xFFFFFFFFL)).also { x[0] = it.toInt() }
        borrow = ((x[1].toLong() and 0xFFFFFFFFL) - 1L + (borrow shr 32)).also { x[1] = it.toInt() }
        if (borrow shr 32 == 0L) {
            return
        }
        decrementFromIndex(items, 2, x)
    }

    /**
     * Assembles a lazy layout from several cached objects: an item provider derived from
     * stableItems and state, a measure policy from q_2, and the x_2 and a_2 holders. All of them
     * are handed to lazy.layout.d_2.a with a modifier chain built from modifier, state.g, state.h
     * and state.r.k. Every slot is filled only when the caller left it at 0, and bit 0x200 makes
     * placeChildren compare with i() instead of g().
     */
    @JvmStatic
    fun renderLazyColumn(
        state: D_2, items: f0.v0_2, placeChildren: y_2, modifier: S0.s_2, contentPadding: x0_2,
        scrollAxisRange: f0.E_2, isScrollEnabled: Boolean, viewportSize: Float, collectionViewportHeightPx: Float,
        stableItems: io.intercom.android.sdk.m5.conversation.ui.components.composer.i_2, composer: G0.m,
        changed: Int, changed1: Int
    ) {
        val composable = composer as G0.q_2
        composable.T(288295126)
        var dirty = if ((changed and 6) == 0) (if (composable.i(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composable.g(items)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (if ((changed and 0x200) == 0) composable.g(placeChildren) else composable.i(placeChildren)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composable.g(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composable.g(contentPadding)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composable.h(false)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composable.g(scrollAxisRange)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composable.h(isScrollEnabled)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composable.d(viewportSize)) 67108864 else 33554432)
        }
        val fullDirty = if ((changed and 0x30000000) == 0) {
            dirty or (if (composable.d(collectionViewportHeightPx)) 536870912 else 268435456)
        } else {
            dirty
        }
        // stableItems has its own mask, dirty1, with a slot at bits 1 to 3; skipping also requires
        // dirty1's low two bits to equal 2.
        val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composable.i(stableItems)) 4 else 2) else changed1
        // 306783378 is 0x12492492, the lower value in each of the ten slots of fullDirty.
        if ((fullDirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composable.y()) {
            composable.L()
        } else {
            composable.N()
            val empty = G0.l.a
            if ((changed and 1) != 0 && !composable.x()) {
                composable.L()
            }
            composable.r()
            val stateDirty = fullDirty and 0xe
            val latestContent = G0.r_2.V(stableItems, composable)
            val stateChanged = composable.g(state)
            var itemProviderHolder = composable.H()
            // stableItems is read through latestContent rather than used as a key, so only a
            // change of state, or H() returning G0.l.a, rebuilds the provider chain.
            if (stateChanged || itemProviderHolder == empty) {
                val policy = G0.X_2.d
                val intervalContent = G0.r_2.G(policy, Aj.q_2(6, latestContent))
                val itemProvider = G0.r_2.G(policy, A0.d_2(10, intervalContent, state))
                itemProviderHolder = i3_2(0, 5, d1_2::class.java, itemProvider, "value", "getValue()Ljava/lang/Object;")
                composable.b0(itemProviderHolder)
            }
            val itemProviderLambda = itemProviderHolder as Ch.s_2
            val scopeHolder = composable.H()
            // The scope comes from the holder read by H(); when that is G0.l.a, one is built with
            // X_2.h, and either way its a field is used.
            val coroutineScope = ((if (scopeHolder == empty) X_2.h(G0.r_2.C(composable), composable) else scopeHolder)
                    as androidx.compose.runtime.a_2).a
            val graphicsContext = composable.l(n0_2.e) as Z0.K_2
            val shiftedBy6 = fullDirty shr 6
            val paddingBits = shiftedBy6 and 0x1c00
            val shiftedBy9 = fullDirty shr 9
            // measureDirty regroups fullDirty's slots into the positions checked below. Example:
            // contentPadding's slot (0xe000 in fullDirty) moves down by 6 into 0x380, the position
            // tested next to g(contentPadding).
            val measureDirty = stateDirty or (shiftedBy6 and 0x380) or paddingBits or ((fullDirty shl 9) and 0xe000) or
                    (shiftedBy9 and 0x70000) or (shiftedBy9 and 0x380000) or ((fullDirty shl 18) and 0xe000000)
            // state, the item provider and the graphics context are always compared. Every other
            // input is compared with g(), h() or d() only when its regrouped slot does not already
            // read as changed, and a slot that reads as changed invalidates the policy by itself.
            val invalidMeasure = composable.g(state) or composable.g(itemProviderLambda) or
                    ((((measureDirty and 0x380) xor 0x180) > 256 && composable.g(contentPadding)) || (measureDirty and 0x180) == 256) or
                    ((((measureDirty and 0x1c00) xor 0xc00) > 2048 && composable.h(false)) || (measureDirty and 0xc00) == 2048) or
                    ((((measureDirty and 0xe000) xor 0x6000) > 16384 && composable.g(items)) || (measureDirty and 0x6000) == 16384) or
                    ((((measureDirty and 0x70000) xor 0x30000) > 131072 && composable.d(viewportSize)) || (measureDirty and 0x30000) == 131072) or
                    ((((measureDirty and 0x380000) xor 0x180000) > 1048576 && composable.d(collectionViewportHeightPx)) || (measureDirty and 0x180000) == 1048576) or
                    ((((measureDirty and 0xe000000) xor 0x6000000) > 67108864 && composable.g(placeChildren)) || (measureDirty and 0x6000000) == 67108864) or
                    composable.g(graphicsContext)
            var measurePolicyHolder = composable.H()
            if (invalidMeasure || measurePolicyHolder == empty) {
                measurePolicyHolder = q_2(state, items, placeChildren, itemProviderLambda, contentPadding, viewportSize, coroutineScope, graphicsContext)
                composable.b0(measurePolicyHolder)
            }
            val measurePolicy = measurePolicyHolder as vh.m
            val reverseDirty = stateDirty or ((fullDirty shr 12) and 0x70)
            val invalidSemantics = composable.g(state) or
                    (if ((((reverseDirty and 0x70) xor 0x30) <= 32 || !composable.h(false)) && (reverseDirty and 0x30) != 32) false else true)
            var semanticsHolder = composable.H()
            if (invalidSemantics || semanticsHolder == empty) {
                semanticsHolder = x_2(state)
                composable.b0(semanticsHolder)
            }
            val semanticsState = semanticsHolder as x_2
            val layoutModifier = androidx.compose.foundation.lazy.layout.d_2.b(
                modifier.then(state.g).then(state.h), itemProviderLambda, semanticsState, items, isScrollEnabled
            )
            val beyondBoundsChanged = composable.g(state)
            var beyondBoundsHolder = composable.H()
            if (beyondBoundsChanged || beyondBoundsHolder == empty) {
                beyondBoundsHolder = a_2(state)
                composable.b0(beyondBoundsHolder)
            }
            val beyondBoundsState = beyondBoundsHolder as a_2
            val layoutDirection = composable.l(n0_2.l) as O1.k_2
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
        val nullableGroup = composable.s() ?: return
        nullableGroup.d = i_2(state, items, placeChildren, modifier, contentPadding, scrollAxisRange, isScrollEnabled, viewportSize, collectionViewportHeightPx, stableItems, changed, changed1)
    }

    // z[offset..] -= x; returns the final borrow.
    @JvmStatic
    fun addWithOffset(words: Int, offset: Int, x: IntArray, z: IntArray): Int {
        // The borrow works as in subtractWithBorrowTo: 0 or -1, with -1 returned when the result
        // went below zero over these words. Words of z beyond offset+words-1 are untouched, so a
        // caller must carry a returned -1 itself, for example with decrementFromIndex.
        var borrow = 0L
        for (index in 0 until words) {
            val position = offset + index
            val diff = (z[position].toLong() and 0xFFFFFFFFL) - (x[index].toLong() and 0xFFFFFFFFL) + borrow
            z[position] = diff.toInt()
            borrow = diff shr 32
        }
        return borrow.toInt()
    }

    /**
     * Lays out a package card. A header row holds the title and legal text, plus a more button
     * only for Delivered status; below come one row per product in packageItem.i, the detail
     * lines, a status row, a divider and a details button. Each click lambda is cached and rebuilt
     * when its callback's slot reads changed or i() or g() reports a change of the package or
     * product.
     */
    @JvmStatic
    fun renderPackageItem(
        packageItem: Ae.s_2, screen: Int, state: Int, onLegalClick: Function1<*, *>, onMoreClick: Function1<*, *>,
        onDeliveryDetailsClick: Function1<*, *>, onProductClick: Function1<*, *>, modifier: S0.s_2,
        composer: G0.m, changed: Int
    ) {
        val composable = composer as G0.q_2
        composable.T(1562495566)
        var dirty = if ((changed and 6) == 0) (if (composable.i(packageItem)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composable.e(screen)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composable.e(state)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composable.i(onLegalClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composable.i(onMoreClick)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composable.i(onDeliveryDetailsClick)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composable.i(onProductClick)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composable.g(modifier)) 8388608 else 4194304)
        }
        // 4793490 is 0x492492, the lower value in each of the eight slots.
        if ((dirty and 0x492493) == 4793490 && composable.y()) {
            composable.L()
        } else {
            val verticalArrangement = i0.o_2.c
            val horizontalAlignment = S0.b_2.x
            val outerPolicy = i0.A_2.a(verticalArrangement, horizontalAlignment, composable, 0)
            val outerHash = composable.P
            val outerLocals = composable.n()
            val outerModifier = S0.t_2.c(composable, modifier)
            val constructor = r1.k_2.b
            composable.V()
            if (composable.O) {
                composable.m(constructor)
            } else {
                composable.e0()
            }
            val setMeasurePolicy = r1.k_2.g
            G0.r_2.Z(composable, outerPolicy, setMeasurePolicy)
            val setLocals = r1.k_2.f
            G0.r_2.Z(composable, outerLocals, setLocals)
            val setHash = r1.k_2.j
            if (composable.O || composable.H() != outerHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(outerHash, composable, outerHash, setHash)
            }
            val setModifier = r1.k_2.d
            G0.r_2.Z(composable, outerModifier, setModifier)
            val base = S0.p_2.a
            val largeSpacing = 24f
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.k(base, largeSpacing))
            val fullWidth = base.fillMaxWidth()
            val horizontalPadding = 20f
            val headerModifier = androidx.compose.foundation.layout.d_2.j(fullWidth, horizontalPadding, 0f, 2)
            val headerPolicy = C0_2.b(i0.o_2.g, S0.b_2.j, composable, 6)
            val headerHash = composable.P
            val headerLocals = composable.n()
            val headerMaterialized = S0.t_2.c(composable, headerModifier)
            composable.V()
            if (composable.O) {
                composable.m(constructor)
            } else {
                composable.e0()
            }
            G0.r_2.Z(composable, headerPolicy, setMeasurePolicy)
            G0.r_2.Z(composable, headerLocals, setLocals)
            if (composable.O || composable.H() != headerHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(headerHash, composable, headerHash, setHash)
            }
            G0.r_2.Z(composable, headerMaterialized, setModifier)
            val titlePolicy = i0.A_2.a(i0.o_2.g(4f), horizontalAlignment, composable, 6)
            val titleHash = composable.P
            val titleLocals = composable.n()
            val titleMaterialized = S0.t_2.c(composable, base)
            composable.V()
            if (composable.O) {
                composable.m(constructor)
            } else {
                composable.e0()
            }
            G0.r_2.Z(composable, titlePolicy, setMeasurePolicy)
            G0.r_2.Z(composable, titleLocals, setLocals)
            if (composable.O || composable.H() != titleHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(titleHash, composable, titleHash, setHash)
            }
            G0.r_2.Z(composable, titleMaterialized, setModifier)
            Wj.x0_2.n(null, screen, state, (dirty shr 3) and 0x7e, composable, 4)
            composable.R(-1633490746)
            val invalidLegal = ((dirty and 0x1c00) == 2048) or composable.i(packageItem)
            var legalClick = composable.H()
            val empty = G0.l.a
            if (invalidLegal || legalClick == empty) {
                legalClick = ze.c_2(onLegalClick, packageItem, 0)
                composable.b0(legalClick)
            }
            val onLegal = legalClick as vh.a_2
            composable.q(false)
            Wj.x0_2.o(packageItem.b, onLegal, false, null, composable, 0, 12)
            composable.q(true)
            composable.R(-445112920)
            // The more button is drawn only for Ae.v_2.Delivered; the R(-445112920) group around
            // the check is opened and closed whether or not the button appears.
            val status = packageItem.h
            if (status == Ae.v_2.Delivered) {
                composable.R(-1633490746)
                val invalidMore = ((0xe000 and dirty) == 16384) or composable.i(packageItem)
                var moreClick = composable.H()
                if (invalidMore || moreClick == empty) {
                    moreClick = ze.c_2(onMoreClick, packageItem, 1)
                    composable.b0(moreClick)
                }
                val onMore = moreClick as vh.a_2
                composable.q(false)
                I3_2.e(onMore, null, false, null, ze.b_2.a, composable, 196608, 30)
            }
            composable.q(false)
            composable.q(true)
            val mediumSpacing = 22f
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.k(base, mediumSpacing))
            val productsPolicy = i0.A_2.a(verticalArrangement, horizontalAlignment, composable, 0)
            val productsHash = composable.P
            val productsLocals = composable.n()
            val productsMaterialized = S0.t_2.c(composable, base)
            composable.V()
            if (composable.O) {
                composable.m(constructor)
            } else {
                composable.e0()
            }
            G0.r_2.Z(composable, productsPolicy, setMeasurePolicy)
            G0.r_2.Z(composable, productsLocals, setLocals)
            if (composable.O || composable.H() != productsHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(productsHash, composable, productsHash, setHash)
            }
            G0.r_2.Z(composable, productsMaterialized, setModifier)
            composable.R(302150011)
            // packageItem.i is cast to ArrayList<Ae.q_2>, and any other list type throws
            // ClassCastException. A product's lambda is rebuilt when onProductClick's slot is
            // 1048576 or g(product) reports a change.
            for (product in packageItem.i as ArrayList<Ae.q_2>) {
                composable.R(-1633490746)
                val invalidProduct = ((dirty and 0x380000) == 1048576) or composable.g(product)
                var productClick = composable.H()
                if (invalidProduct || productClick == empty) {
                    productClick = Ee.j_2(onProductClick, product, 2)
                    composable.b0(productClick)
                }
                val onProduct = productClick as vh.a_2
                composable.q(false)
                o_2.g(product, onProduct, null, composable, 0)
            }
            composable.q(false)
            composable.q(true)
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.k(base, mediumSpacing))
            val detailsModifier = androidx.compose.foundation.layout.d_2.j(base, horizontalPadding, 0f, 2)
            val detailsPolicy = i0.A_2.a(i0.o_2.g(12f), horizontalAlignment, composable, 6)
            val detailsHash = composable.P
            val detailsLocals = composable.n()
            val detailsMaterialized = S0.t_2.c(composable, detailsModifier)
            val detailsConstructor = r1.k_2.b
            composable.V()
            if (composable.O) {
                composable.m(detailsConstructor)
            } else {
                composable.e0()
            }
            val detailsSetPolicy = r1.k_2.g
            G0.r_2.Z(composable, detailsPolicy, detailsSetPolicy)
            val detailsSetLocals = r1.k_2.f
            G0.r_2.Z(composable, detailsLocals, detailsSetLocals)
            val detailsSetHash = r1.k_2.j
            if (composable.O || composable.H() != detailsHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(detailsHash, composable, detailsHash, detailsSetHash)
            }
            val detailsSetModifier = r1.k_2.d
            G0.r_2.Z(composable, detailsMaterialized, detailsSetModifier)
            c_2.i(base.fillMaxWidth(), P4.g_2.Z(composable, 2131953190), 0L, 0L,
                packageItem.f, composable, 384, 24)
            c_2.i(base.fillMaxWidth(), P4.g_2.Z(composable, 2131953191), 0L, 0L,
                packageItem.g.format(), composable, 384, 24)
            // At most one date line follows: the delivered date when packageItem.e is set,
            // otherwise the estimated range from packageItem.d, otherwise none. Each branch opens
            // its own R key.
            val deliveredAt = packageItem.e
            if (deliveredAt != null) {
                composable.R(529558430)
                c_2.i(base.fillMaxWidth(), P4.g_2.Y(2131953217, arrayOf<Any>(""), composable),
                    0L, 0L, Xc.c_2.M(Xc.c_2.R(cb.b_2.DayMonth, composable, 6), deliveredAt), composable, 384, 24)
                composable.q(false)
            } else {
                val estimatedRange = packageItem.d
                if (estimatedRange != null) {
                    composable.R(529962298)
                    c_2.i(base.fillMaxWidth(),
                        P4.g_2.Y(2131953192, arrayOf<Any>(""), composable), 0L, 0L,
                        Xc.c_2.U(estimatedRange.a as gj.B_2, estimatedRange.b as gj.B_2, cb.b_2.DayMonth, composable),
                        composable, 384, 24)
                    composable.q(false)
                } else {
                    composable.R(530477394)
                    composable.q(false)
                }
            }
            val statusRowModifier = base.fillMaxWidth()
            val statusRowPolicy = C0_2.b(i0.o_2.g, S0.b_2.k, composable, 54)
            val statusRowHash = composable.P
            val statusRowLocals = composable.n()
            val statusRowMaterialized = S0.t_2.c(composable, statusRowModifier)
            composable.V()
            if (composable.O) {
                composable.m(detailsConstructor)
            } else {
                composable.e0()
            }
            G0.r_2.Z(composable, statusRowPolicy, detailsSetPolicy)
            G0.r_2.Z(composable, statusRowLocals, detailsSetLocals)
            if (composable.O || composable.H() != statusRowHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(statusRowHash, composable, statusRowHash, detailsSetHash)
            }
            G0.r_2.Z(composable, statusRowMaterialized, detailsSetModifier)
            W5_2.b(P4.g_2.Z(composable, 2131953197), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composable.l(qg.p_2.a) as qg.o_2).c.b, composable, 0, 0, 65534)
            m1.e_2.d(status, null, composable, 0)
            composable.q(true)
            composable.q(true)
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.k(base, largeSpacing))
            H4.s_2.h(null, 0L, false, composable, 0, 7)
            val buttonModifier = androidx.compose.foundation.layout.d_2.h(base, horizontalPadding)
            val buttonText = P4.g_2.Z(composable, 2131953189)
            composable.R(325155236)
            val buttonContentPadding = g0_2.a
            val buttonBorder = g0_2.a(Ig.a_2.E(composable).g, Ig.a_2.E(composable).b, Ig.a_2.E(composable).g,
                Ig.a_2.E(composable).e, composable, 0)
            val containerColor = Ig.a_2.E(composable).c
            val buttonStyle = Mc.d_2(buttonBorder, containerColor, true)
            composable.q(false)
            composable.R(-1633490746)
            // 0x70000 is onDeliveryDetailsClick's slot, and 131072 means it was reported changed.
            val deliveryDetailsChanged = (dirty and 0x70000) == 131072
            val invalidDetails = composable.i(packageItem) or deliveryDetailsChanged
            var detailsClick = composable.H()
            if (invalidDetails || detailsClick == empty) {
                detailsClick = ze.c_2(onDeliveryDetailsClick, packageItem, 2)
                composable.b0(detailsClick)
            }
            val onDetails = detailsClick as vh.a_2
            composable.q(false)
            H4.s_2.j(buttonText, onDetails, buttonModifier, 2131231278, null, null, null, buttonStyle, false, composable, 384, 368)
            composable.q(true)
        }
        val nullableGroup = composable.s() ?: return
        nullableGroup.d = Mf.w_2(packageItem, screen, state, onLegalClick, onMoreClick, onDeliveryDetailsClick, onProductClick, modifier, changed)
    }

    /**
     * Subtracts x from y in place over words words and drops the final borrow, so when x exceeds y
     * as unsigned numbers, y wraps modulo 2^(32*words). Example: y=[0], x=[1] leaves y=[-1].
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

    /**
     * Draws state steps in a column, each step a renderDashedDivider whose flag is true while
     * index <= total-1. Every step after the first gets onCompletedIcon, and a renderOptionalItem
     * between consecutive steps gets onNotCompletedIcon only when the step above it is completed.
     * Example: total=2, state=4 gives steps completed, completed, open, open, with three
     * connectors, and onNotCompletedIcon reaches the first two.
     */
    @JvmStatic
    fun renderRepeatedItems(
        total: Int, state: Int, modifier: S0.s_2?, onCompletedIcon: K0_2?, onNotCompletedIcon: K0_2?,
        composer: G0.m, changed: Int, changed1: Int
    ) {
        val composable = composer as G0.q_2
        composable.T(1818079304)
        var dirty = (if (composable.e(total)) 4 else 2) or changed
        // Bit 4 of changed1 marks modifier as defaulted: its slot is fixed at 0x180, and S0.p_2.a
        // is used in its place when drawing.
        val usesDefaultModifier = changed1 and 4
        if (usesDefaultModifier != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composable.g(modifier)) 256 else 128)
        }
        val withCompleted = dirty or (if (composable.i(onCompletedIcon)) 2048 else 1024)
        // 9362 is the lower value in all five slots; onNotCompletedIcon's slot is ORed in only for
        // this check and is not kept in withCompleted.
        val resolvedModifier: S0.s_2?
        if (((withCompleted or (if (composable.i(onNotCompletedIcon)) 16384 else 8192)) and 0x2493) != 9362 || !composable.y()) {
            composable.N()
            resolvedModifier = if ((changed and 1) != 0 && !composable.x()) {
                composable.L()
                modifier
            } else if (usesDefaultModifier != 0) {
                S0.p_2.a
            } else {
                modifier
            }
            composable.r()
            val columnPolicy = i0.A_2.a(i0.o_2.c, S0.b_2.x, composable, 0)
            val compositeKeyHash = composable.P
            val localMap = composable.n()
            val materialized = S0.t_2.c(composable, resolvedModifier)
            val constructor = r1.k_2.b
            composable.V()
            if (composable.O) {
                composable.m(constructor)
            } else {
                composable.e0()
            }
            G0.r_2.Z(composable, columnPolicy, r1.k_2.g)
            G0.r_2.Z(composable, localMap, r1.k_2.f)
            val setHash = r1.k_2.j
            if (composable.O || composable.H() != compositeKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composable, compositeKeyHash, setHash)
            }
            G0.r_2.Z(composable, materialized, r1.k_2.d)
            composable.R(562482952)
            var index = 0
            while (true) {
                var completed = true
                // A state of 0 or less draws no steps; a total at or above state marks every step
                // completed.
                if (index >= state) {
                    break
                }
                if (index > total - 1) {
                    completed = false
                }
                renderDashedDivider(null, completed, if (index > 0) onCompletedIcon else null, composable, 0)
                composable.R(562491591)
                if (index < state - 1) {
                    renderOptionalItem(null, if (completed) onNotCompletedIcon else null, composable, 0)
                }
                composable.q(false)
                index++
            }
            composable.q(false)
            composable.q(true)
        } else {
            composable.L()
            resolvedModifier = modifier
        }
        val nullableGroup = composable.s() ?: return
        nullableGroup.d = ng.b_2(total, state, resolvedModifier, onCompletedIcon, onNotCompletedIcon, changed, changed1)
    }

    /**
     * Anything outside 0..28 maps to SRC_IN. android.graphics.BlendMode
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
        11 -> BlendMode.XOR
        12 -> BlendMode.PLUS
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

    /**
     * Draws a canvas sized with 10f and 48f through e_2.l and padded with 17f. Its draw lambda
     * gets the scheme's d color, its j.a color and a progress holder created once at 0f. An effect
     * block from ng.d_2, keyed on progress, is started only when onClick is non-null.
     */
    @JvmStatic
    fun renderOptionalItem(modifier: S0.s_2?, onClick: K0_2?, composer: G0.m, changed: Int) {
        var lineModifier = modifier
        val composable = composer as G0.q_2
        composable.T(1201680913)
        // The modifier slot is fixed at 6; 18 = 2+16 means onClick was reported unchanged and bit
        // 0 is clear.
        if (((changed or 6 or (if (composable.i(onClick)) 32 else 16)) and 0x13) == 18 && composable.y()) {
            composable.L()
        } else {
            lineModifier = S0.p_2.a
            val inactiveColor = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).d
            val activeColor = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).j.a
            composable.R(1849434622)
            var progressHolder = composable.H()
            val empty = G0.l.a
            if (progressHolder == empty) {
                progressHolder = c0.e_2.a(0f)
                composable.b0(progressHolder)
            }
            val progress = progressHolder as c0.d_2
            composable.q(false)
            composable.R(-530835395)
            if (onClick != null) {
                composable.R(-1633490746)
                val invalidEffect = composable.i(progress) or composable.i(onClick)
                var effect = composable.H()
                if (invalidEffect || effect == empty) {
                    effect = ng.d_2(progress, onClick, null)
                    composable.b0(effect)
                }
                val animateBlock = effect as vh.m
                composable.q(false)
                G0.r_2.g(composable, progress, animateBlock)
            }
            composable.q(false)
            val canvasModifier = androidx.compose.foundation.layout.d_2.j(
                androidx.compose.foundation.layout.e_2.l(10f, 48f, lineModifier), 17f, 0f, 2
            )
            composable.R(-1746271574)
            // The draw lambda is rebuilt when either color value or the progress holder is
            // reported changed.
            val invalidDraw = composable.f(inactiveColor) or composable.f(activeColor) or composable.i(progress)
            var draw = composable.H()
            if (invalidDraw || draw == empty) {
                draw = ng.c_2(inactiveColor, activeColor, progress)
                composable.b0(draw)
            }
            val onDraw = draw as Function1<*, *>
            composable.q(false)
            v0_2.a(canvasModifier, onDraw, composable, 0)
        }
        val nullableGroup = composable.s() ?: return
        nullableGroup.d = fe.c_2(lineModifier, onClick, changed, 14)
    }

    /**
     * Builds a non-negative BigInteger from len words stored least significant first. Word i goes
     * to dm.e_2.w with byte offset (len-1-i)*4, since Kotlin's infix shl binds more loosely than
     * minus. Word 0 therefore gets the last four bytes, which BigInteger's big-endian magnitude
     * treats as least significant: len=2 puts word 0 at offset 4 and word 1 at 0. Zero words are
     * skipped because a new ByteArray is already all zero.
     */
    @JvmStatic
    fun bigIntegerFromWords(words: IntArray, len: Int): BigInteger {
        val bytes = ByteArray(len shl 2)
        for (i in 0 until len) {
            val word = words[i]
            if (word != 0) {
                val index = len - 1 - i shl 2
                dm.e_2.w(word, index, bytes)
            }
        }
        return BigInteger(1, bytes)
    }

    /**
     * Draws a circle sized with 35f, whose background and content depend on isModifiable. When it
     * is true, a tinted check icon is drawn, scaled by progress if onAnimationStart is given and
     * by 1f otherwise. When it is false, a full-size canvas is drawn with lineColor and a dashed
     * stroke.
     */
    @JvmStatic
    fun renderDashedDivider(modifier: S0.s_2?, isModifiable: Boolean, onAnimationStart: K0_2?, composer: G0.m, changed: Int) {
        val composable = composer as G0.q_2
        composable.T(620235150)
        val dirty = changed or 6 or (if (composable.h(isModifiable)) 32 else 16) or (if (composable.i(onAnimationStart)) 256 else 128)
        val modifierOut: S0.s_2?
        if ((dirty and 0x93) == 146 && composable.y()) {
            composable.L()
            modifierOut = modifier
        } else {
            val base = S0.p_2.a
            val densityLocal = n0_2.f
            // The 4f stroke width and the 8f and 5f dash intervals each pass through h0 of the
            // object read from densityLocal before the DashPathEffect is built with phase 0.
            val strokeWidth = (composable.l(densityLocal) as O1.b_2).h0(4f)
            val intervals = floatArrayOf(
                (composable.l(densityLocal) as O1.b_2).h0(8f),
                (composable.l(densityLocal) as O1.b_2).h0(5f)
            )
            val pathEffect = Z0.l(DashPathEffect(intervals, 0f))
            val stroke = b1.i_2(strokeWidth, 0f, 0, 0, pathEffect, 14)
            val lineColor = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).c
            composable.R(1849434622)
            var progressHolder = composable.H()
            val empty = G0.l.a
            if (progressHolder == empty) {
                progressHolder = c0.e_2.a(0f)
                composable.b0(progressHolder)
            }
            val progress = progressHolder as c0.d_2
            composable.q(false)
            composable.R(-954455067)
            // The progress effect is started only when isModifiable is true and onAnimationStart
            // is non-null.
            if (isModifiable && onAnimationStart != null) {
                composable.R(-1633490746)
                val invalidEffect = composable.i(progress) or composable.i(onAnimationStart)
                var effect = composable.H()
                if (invalidEffect || effect == empty) {
                    effect = ng.e_2(progress, onAnimationStart, null)
                    composable.b0(effect)
                }
                val animateBlock = effect as vh.m
                composable.q(false)
                G0.r_2.g(composable, progress, animateBlock)
            }
            composable.q(false)
            // dirty and 0x7e forwards the modifier and isModifiable slots unchanged to P4.g_2.a0,
            // whose first two arguments are base and isModifiable.
            val circleModifier = Q6.b_2.n(
                androidx.compose.foundation.layout.e_2.k(
                    P4.g_2.a0(base, isModifiable, ng.f_2.a, composable, dirty and 0x7e), 35f
                ),
                q0.f_2.a
            )
            val backgroundColor: Long
            if (isModifiable) {
                composable.R(-954435885)
                backgroundColor = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).j.e
            } else {
                composable.R(-954434919)
                backgroundColor = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).h
            }
            composable.q(false)
            val boxModifier = androidx.compose.foundation.a_2.b(circleModifier, backgroundColor, a0_2.a)
            val boxPolicy = i0.t_2.e(S0.b_2.a, false)
            val compositeKeyHash = composable.P
            val localMap = composable.n()
            val materialized = S0.t_2.c(composable, boxModifier)
            val constructor = r1.k_2.b
            composable.V()
            if (composable.O) {
                composable.m(constructor)
            } else {
                composable.e0()
            }
            G0.r_2.Z(composable, boxPolicy, r1.k_2.g)
            G0.r_2.Z(composable, localMap, r1.k_2.f)
            val setHash = r1.k_2.j
            if (composable.O || composable.H() != compositeKeyHash) {
                ComposerSequences.storeAndApplyCompositeKeyHash(compositeKeyHash, composable, compositeKeyHash, setHash)
            }
            G0.r_2.Z(composable, materialized, r1.k_2.d)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The icon's scale reads progress.d() as a Number only when onAnimationStart is
            // non-null; otherwise it is 1f.
            if (isModifiable) {
                composable.R(266665947)
                val checkPainter = H4.s_2.X(2131231124, composable, 0)
                val tint = (if (qg.b_2.a(composable)) qg.l.t else qg.l.s).j.a
                R1_2.a(
                    checkPainter, null,
                    androidx.compose.foundation.layout.e_2.k(
                        G.e_2.u(
                            boxScope.a(base, S0.b_2.e),
                            if (onAnimationStart != null) (progress.d() as Number).toFloat() else 1f
                        ),
                        16f
                    ),
                    tint, composable, 48, 0
                )
                composable.q(false)
            } else {
                composable.R(267065506)
                val fill = androidx.compose.foundation.layout.e_2.c
                composable.R(-1633490746)
                val invalidDraw = composable.f(lineColor) or composable.i(stroke)
                var draw = composable.H()
                if (invalidDraw || draw == empty) {
                    draw = ce.a_2(lineColor, stroke, 3)
                    composable.b0(draw)
                }
                val onDraw = draw as Function1<*, *>
                composable.q(false)
                v0_2.a(fill, onDraw, composable, 6)
                composable.q(false)
            }
            composable.q(true)
            modifierOut = base
        }
        val nullableGroup = composable.s() ?: return
        nullableGroup.d = Ma.f_2(modifierOut, isModifiable, onAnimationStart, changed, 7)
    }

    /**
     * Feeds word to the digest as four bytes, most significant first; toByte keeps the low eight
     * bits of each shifted value, so 0x01020304 feeds 01, 02, 03, 04.
     */
    @JvmStatic
    fun updateWithInt(word: Int, digest: org.bouncycastle.crypto.t_2) {
        digest.update((word ushr 24).toByte())
        digest.update((word ushr 16).toByte())
        digest.update((word ushr 8).toByte())
        digest.update(word.toByte())
    }

    /**
     * Aligns content to one side chosen from fab, start and bottom, attaches semantics from v0.e_2
     * to drivers, and hands a content lambda to renderBox. pointsLeft is true for Ltr with bottom
     * false or for Rtl with bottom true; a true fab keeps that answer and a false one inverts it.
     * Example: start=Rtl, bottom=false, fab=true gives isLeft false and alignment S0.a_2.a.
     */
    @JvmStatic
    fun renderScaffoldFrame(content: v0.k_2, fab: Boolean, start: L1.h_2, bottom: Boolean, bottomBar: Long, drivers: S0.s_2, composer: G0.m, changed: Int) {
        var size = bottomBar
        val composable = composer as G0.q_2
        composable.T(-843755800)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composable.g(content) else composable.i(content)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composable.h(fab)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composable.g(start)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composable.h(bottom)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            // The bottomBar slot is fixed at 0x2000 without any comparison, and dirtyAfterDefaults
            // clears 0xe000 again before use.
            dirty = dirty or 0x2000
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composable.g(drivers)) 131072 else 65536)
        }
        // 74898 is 0x12492, the lower value in all six slots.
        if ((0x12493 and dirty) == 74898 && composable.y()) {
            composable.L()
        } else {
            composable.N()
            val dirtyAfterDefaults: Int
            if ((changed and 1) != 0 && !composable.x()) {
                composable.L()
                dirtyAfterDefaults = dirty and 0xe000.inv()
            } else {
                dirtyAfterDefaults = dirty and 0xe000.inv()
                size = 9205357640488583168L
            }
            composable.r()
            val pointsLeft = (start == L1.h_2.Ltr && !bottom) || (start == L1.h_2.Rtl && bottom)
            val isLeft = if (fab) pointsLeft else !pointsLeft
            val alignment = if (isLeft) S0.a_2.b else S0.a_2.a
            val contentDirty = dirtyAfterDefaults and 0xe
            // The semantics are rebuilt when fab's slot reads changed, when content is reported
            // changed (checked with i() when bit 8 is set), or when h(isLeft) reports a change.
            val invalidSemantics = ((dirtyAfterDefaults and 0x70) == 32) or
                    (contentDirty == 4 || ((dirtyAfterDefaults and 8) != 0 && composable.i(content))) or
                    composable.h(isLeft)
            var semantics = composable.H()
            if (invalidSemantics || semantics == G0.l.a) {
                semantics = v0.e_2(content, fab, isLeft)
                composable.b0(semantics)
            }
            val semanticsModifier = y1.m.a(drivers, false, semantics as Function1<*, *>)
            val viewConfiguration = composable.l(n0_2.q) as Y0_2
            val handleSize = size
            // contentDirty or 0x180 forwards content's slot as renderBox's first slot and fixes
            // the slot of its content lambda.
            renderBox(
                content, alignment,
                O0.c_2.b(280174801, v0.c_2(viewConfiguration, handleSize, isLeft, semanticsModifier, content), composable),
                composable, contentDirty or 0x180
            )
            size = handleSize
        }
        val nullableGroup = composable.s() ?: return
        nullableGroup.d = v0.d_2(content, fab, start, bottom, size, drivers, changed)
    }

    /**
     * Emits a single v0_2.c element. Its modifier starts from modifier, is sized with v0.y_2.a and
     * v0.y_2.b, and is then extended by a composed factory from n4_2(flag, onClick). changed comes
     * first in the parameter list, but the slots still follow the order modifier, onClick, flag.
     */
    @JvmStatic
    fun renderBorderedSurface(changed: Int, composer: G0.m, modifier: S0.s_2, onClick: vh.a_2, flag: Boolean) {
        val composable = composer as G0.q_2
        composable.T(2111672474)
        val withModifier = if ((changed and 6) == 0) (if (composable.g(modifier)) 4 else 2) or changed else changed
        val dirty = withModifier or (if (composable.i(onClick)) 32 else 16) or (if (composable.h(flag)) 256 else 128)
        if ((dirty and 0x93) == 146 && composable.y()) {
            composable.L()
        } else {
            v0_2.c(composable, androidx.compose.foundation.layout.e_2.l(v0.y_2.a, v0.y_2.b, modifier).composed(factory = n4_2(flag, onClick)))
        }
        val nullableGroup = composable.s() ?: return
        nullableGroup.d = v0.f_2(onClick, modifier, flag, changed)
    }

    /**
     * Resolves a yf.e_2 view model, from the ViewModelStoreOwner unless bit 0 of changed is set
     * and x() is false. It reads the Ni.a_2 state held by its a property and passes that value's a
     * field to renderCountdownText, together with a cached finish action from Ob.e_2(vm, 15).
     */
    @JvmStatic
    fun renderViewModelContent(vm: i9.e_2, viewModel: yf.e_2?, composer: G0.m, changed: Int) {
        var resolvedViewModel = viewModel
        val composable = composer as G0.q_2
        composable.T(1530455221)
        // The viewModel slot is fixed at 0x10 and later cleared with 0x70.inv(), so only vm's slot
        // can prevent skipping.
        val dirty = (if (composable.g(vm)) 4 else 2) or changed or 0x10
        if ((dirty and 0x13) == 18 && composable.y()) {
            composable.L()
        } else {
            composable.N()
            if ((changed and 1) != 0 && !composable.x()) {
                composable.L()
            } else {
                composable.S(-1614864554)
                val owner = T2.b_2.a(composable)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = H4.s_2.z(owner)
                val scope = lm.a_2.b(composable)
                composable.S(-924953623)
                val created = Ig.a_2.W(yf.e_2::class, owner.viewModelStore, extras, scope)
                composable.q(false)
                composable.q(false)
                resolvedViewModel = created as yf.e_2
            }
            val dirtyAfterDefaults = dirty and 0x70.inv()
            composable.r()
            val remaining = (v0_2.m(resolvedViewModel!!.a, composable).value as Ni.a_2).a
            composable.R(5004770)
            // vm's slot equal to 4 rebuilds the finish action for the new vm.
            val vmChanged = (dirtyAfterDefaults and 0xe) == 4
            var onFinish = composable.H()
            if (vmChanged || onFinish == G0.l.a) {
                onFinish = Ob.e_2(vm, 15)
                composable.b0(onFinish)
            }
            val finishAction = onFinish as vh.a_2
            composable.q(false)
            renderCountdownText(remaining, finishAction, composable, 0)
        }
        val nullableGroup = composable.s() ?: return
        nullableGroup.d = fe.c_2(vm, resolvedViewModel, changed, 27)
    }

    /**
     * Shows a countdown starting from vm. remaining is a state initialized from initialDuration,
     * and two effect blocks run with a one-second tick: yf.b_2 with vm and the counter, and yf.c_2
     * with the tick and remaining. The number shown never drops below 1, and the alpha target
     * falls to 0f only when remaining is exactly 0.
     */
    @JvmStatic
    fun renderCountdownText(vm: Long, compose: vh.a_2, composer: G0.m, changed: Int) {
        val composable = composer as G0.q_2
        composable.T(482968856)
        val dirty = (if (composable.f(vm)) 4 else 2) or changed or (if (composable.i(compose)) 32 else 16)
        if ((dirty and 0x13) == 18 && composable.y()) {
            composable.L()
        } else {
            composable.R(1849434622)
            var initialHolder = composable.H()
            val empty = G0.l.a
            if (initialHolder == empty) {
                // initialDuration is computed once from Ni.a_2.i(1, vm) without a key, so a later
                // vm does not change it, even though the counter block is rebuilt when vm's slot
                // is 4.
                val adjusted = Ni.a_2.i(1, vm)
                initialHolder = Ni.a_2(adjusted)
                composable.b0(initialHolder)
            }
            val initialDuration = (initialHolder as Ni.a_2).a
            composable.q(false)
            val unit = Ni.c_2.SECONDS
            val tick = q6.b_2.P(1, unit)
            composable.R(1849434622)
            var counterHolder = composable.H()
            if (counterHolder == empty) {
                counterHolder = G0.r_2.P(1)
                composable.b0(counterHolder)
            }
            val counter = counterHolder as c0_2
            // The object returned here is handled like the H() results around it: it is compared
            // with G0.l.a, stored with b0() when new, and followed by q(false).
            var remainingHolder = ComposerSequences.endGroupAndStartRemember(1849434622, composable, false)
            if (remainingHolder == empty) {
                remainingHolder = G0.r_2.Q(Ni.a_2(initialDuration), G0.X_2.f)
                composable.b0(remainingHolder)
            }
            val remaining = remainingHolder as f0_2
            composable.q(false)
            // Example: a remaining value of 0 gives seconds 0, shown as 1, with an alpha target of
            // 0f; five seconds left shows 5 with an alpha target of 1f.
            val seconds = Ni.a_2.k((remaining.value as Ni.a_2).a, unit).toInt()
            val shownSeconds = if (seconds < 1) 1 else seconds
            val alpha = c0.h_2.b(if ((remaining.value as Ni.a_2).a == 0L) 0f else 1f, null, null, composable, 0, 30)
            composable.R(1849434622)
            var onBackHolder = composable.H()
            if (onBackHolder == empty) {
                onBackHolder = Db.a_2(0)
                composable.b0(onBackHolder)
            }
            val onBack = onBackHolder as vh.a_2
            composable.q(false)
            Xc.c_2.b(48, 1, composable, onBack, false)
            val effectKey = fh.B_2.a
            composable.R(-1746271574)
            val durationChanged = (dirty and 0xe) == 4
            var counterEffect = composable.H()
            if (durationChanged || counterEffect == empty) {
                counterEffect = yf.b_2(vm, counter, null)
                composable.b0(counterEffect)
            }
            val counterBlock = counterEffect as vh.m
            composable.q(false)
            // Both blocks are passed the same key, fh.B_2.a. Their objects are rebuilt only when
            // vm's slot is 4 or when f(tick) reports a change.
            G0.r_2.g(composable, effectKey, counterBlock)
            composable.R(-1633490746)
            val tickChanged = composable.f(tick)
            var tickEffect = composable.H()
            if (tickChanged || tickEffect == empty) {
                tickEffect = yf.c_2(tick, remaining, null)
                composable.b0(tickEffect)
            }
            val tickBlock = tickEffect as vh.m
            composable.q(false)
            G0.r_2.g(composable, effectKey, tickBlock)
            gh.r_2.c(null, false, null, false, false,
                O0.c_2.b(301923193, yf.d_2(compose, initialDuration, counter, shownSeconds, alpha), composable),
                composable, 196608, 31)
        }
        val nullableGroup = composable.s() ?: return
        nullableGroup.d = yf.a_2(vm, compose, changed)
    }

    // z = x + y; returns the final carry.
    @JvmStatic
    fun addTo(words: Int, x: IntArray, y: IntArray, z: IntArray): Int {
        // Each sum of two unsigned words and the carry is at most 2^33-1, so it fits in a Long and
        // ushr 32 gives a carry of 0 or 1. z may be x or y, since each position is read before it
        // is written. Example: [0xFFFFFFFF] + [1] stores [0] and returns 1.
        var carry = 0L
        for (index in 0 until words) {
            val sum = (x[index].toLong() and 0xFFFFFFFFL) + (y[index].toLong() and 0xFFFFFFFFL) + carry
            z[index] = sum.toInt()
            carry = sum ushr 32
        }
        return carry.toInt()
    }

    /**
     * Sets z[i] = x[i] xor y[i] for indices 0 to 3; z may be x or y, since each element is read
     * before it is written.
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
        // Nothing is returned, so a carry that incrementFromIndex pushes past words-1 is not
        // reported. Example: words=3, value=1, x=[-1,-1,7] becomes [0,1,8].
        val low = (x[0].toLong() and 0xFFFFFFFFL) + (value.toLong() and 0xFFFFFFFFL)
        x[0] = low.toInt()
        val high = (x[1].toLong() and 0xFFFFFFFFL) + 1L + (low ushr 32)
        x[1] = high.toInt()
        if (high ushr 32 == 0L) {
            return
        }
        incrementFromIndex(words, 2, x)
    }

    // z = x + y + z; returns the final carry.
    @JvmStatic
    fun addBothTo(words: Int, x: IntArray, y: IntArray, z: IntArray): Int {
        // Three unsigned words plus a carry sum to at most 3(2^32-1)+2, so the carry can be 0, 1
        // or 2. Example: x=[-1], y=[-1], z=[-1] stores [-3] and returns 2.
        var carry = 0L
        for (index in 0 until words) {
            val sum = (x[index].toLong() and 0xFFFFFFFFL) + (y[index].toLong() and 0xFFFFFFFFL) +
                    (z[index].toLong() and 0xFFFFFFFFL) + carry
            z[index] = sum.toInt()
            carry = sum ushr 32
        }
        return carry.toInt()
    }

    // z[offset..] += x; returns the final carry.
    @JvmStatic
    fun addAtOffset(words: Int, offset: Int, x: IntArray, z: IntArray): Int {
        // z must hold offset+words elements. Words above offset+words-1 are untouched, so a
        // returned 1 must be carried by the caller, for example with incrementFromIndex starting
        // at offset+words.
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
        // Same as addTo with z as both input and output. Example: x=[1,0], z=[-1,5] leaves z=[0,6]
        // and returns 0.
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
        // Adds value to x[index] and, on overflow, passes the carry upward from index+1 through
        // incrementFromIndex; a carry past words-1 is not returned. Example: words=2, index=0,
        // value=1, x=[-1,3] gives [0,4].
        val sum = (value.toLong() and 0xFFFFFFFFL) + (x[index].toLong() and 0xFFFFFFFFL)
        x[index] = sum.toInt()
        if (sum ushr 32 == 0L) {
            return
        }
        incrementFromIndex(words, index + 1, x)
    }

    @JvmStatic
    fun addWord(words: Int, value: Int, x: IntArray): Int {
        // Same as addWordAt at index 0, but returns the final carry: 0 when it stops inside x, 1
        // when it leaves word words-1. Example: words=1, value=1, x=[-1] gives [0] and returns 1.
        val sum = (value.toLong() and 0xFFFFFFFFL) + (x[0].toLong() and 0xFFFFFFFFL)
        x[0] = sum.toInt()
        if (sum ushr 32 == 0L) {
            return 0
        }
        return incrementFromIndex(words, 1, x)
    }

    // Swaps the bit groups selected by mask with the groups shift positions above them.
    @JvmStatic
    fun bitPermuteStep(x: Int, mask: Int, shift: Int): Int {
        // t marks, within mask, each position whose bit differs from the bit shift places above
        // it. XORing t at both places flips both bits, which swaps them. Example: x=0b10, mask=1,
        // shift=1 gives t=1 and the result 0b01. mask bits must not overlap their shifted copies,
        // or the swaps interfere.
        val t = mask and ((x ushr shift) xor x)
        return x xor (t xor (t shl shift))
    }

    /**
     * Long counterpart of bitPermuteStep. Its parameters are ordered x, shift, mask, unlike the
     * Int version's x, mask, shift, so arguments must be reordered when switching between the two.
     */
    @JvmStatic
    fun bitPermuteStepLong(x: Long, shift: Int, mask: Long): Long {
        val t = mask and ((x ushr shift) xor x)
        return x xor (t xor (t shl shift))
    }
}
