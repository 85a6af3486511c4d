/*
 * Runs one deferred action picked by mode, casting target and payload to the types that mode
 * expects, so a mismatch throws ClassCastException. Most modes call target as a one-argument
 * callback with the payload or one of its ids and return Unit. Others build a string or a mapped
 * list, copy a constructor, or drive a frame-reading loop. The four-argument constructor takes
 * payload before target.
 */
package app.types

import Ai.C_2
import Ai.F_2
import Ai.J_2
import Ai.m0_2
import answers.AnswerItem
import app.phonecode.CountryDialItem
import choices.ChoiceItem
import devconfig.BooleanParam
import devconfig.StringParam
import listing.ListingItem
import liststate.ListStateJob
import partners.PartnerCard
import partners.PartnerRow
import payment.cards.CardItem
import java.io.IOException
import com.evvolio.android.data.model.Category
import com.evvolio.android.data.model.ExtraQuestion
import com.evvolio.android.data.model.IngredientCategoryFull
import com.evvolio.android.data.model.PopularProduct
import com.evvolio.android.data.model.RecommendedProductItem
import com.evvolio.android.data.model.Review
import com.evvolio.android.data.model.SearchItem
import com.evvolio.android.data.model.SearchProductItem
import com.evvolio.android.data.model.SubCategory
import com.evvolio.android.data.model.Whisper
import com.evvolio.android.ui.addproduct.network.model.UploadProduct

@Suppress("UNCHECKED_CAST")
class DeferredTask : vh.a_2<Any?> {

  @JvmField val mode: Int
  @JvmField val target: Any?
  @JvmField val payload: Any?

  constructor(mode: Int, target: Any?, payload: Any?) {
    this.mode = mode
    this.target = target
    this.payload = payload
  }

  /** Takes the payload first and the target second. */
  constructor(mode: Int, payload: Any?, target: Any?, swapped: Boolean) {
    this.mode = mode
    this.payload = payload
    this.target = target
  }

  constructor(component: Yh.D_2, context: Rh.t_2, ref: kotlin.jvm.internal.A_2) {
    // Always builds mode 24, keeping component as target and ref as payload.
    mode = 24
    target = component
    payload = ref
  }

  override fun invoke(): Any? {
    return when (mode) {
      0 -> {
        // Invokes the function held in the payload's c and returns its result as C_2.
        val type = (payload as F_2).c.invoke() as Di.d_2
        type as C_2
      }
      1 -> {
        // A null value gives an empty list instead of a failure, and each element is mapped
        // through A0 with the target.
        val supertypes = ((payload as Bi.k_2).e as fh.h_2<*>).value as List<*>?
        (supertypes ?: emptyList<Any?>()).map { (it as m0_2).A0(target as Bi.g_2) }
      }
      2 -> {
        val value = (payload as AnswerItem).value
        (target as (Any?) -> Any?).invoke(value)
        Unit
      }
      3 -> {
        (target as (Any?) -> Any?).invoke((payload as SearchItem).id)
        Unit
      }
      4 -> {
        (target as (Any?) -> Any?).invoke(payload as ListingItem)
        Unit
      }
      5 -> {
        val builder = StringBuilder()
        // The string is '@' and the target class's canonical name, followed by the map's entries,
        // which are passed to gh.q_2.Q0 with ', ' as the separator and parentheses as the bounds.
        builder.append('@')
        builder.append((target as Class<*>).canonicalName)
        gh.q_2.Q0((payload as Map<*, *>).entries, builder, ", ", "(", ")", Gh.e_2.b, 48)
        builder.toString()
      }
      6 -> {
        (target as (Any?) -> Any?).invoke(payload as SubCategory)
        Unit
      }
      7 -> {
        (target as ((Any?) -> Any?)?)?.invoke(payload as UploadProduct)
        Unit
      }
      8 -> {
        val connection = payload as Kj.p_2
        val reader = target as Kj.t_2
        // Both codes start as INTERNAL_ERROR, so a failure that is not an IOException still
        // reports these codes from the finally block.
        var connectionErrorCode = Kj.b_2.INTERNAL_ERROR
        var streamErrorCode = Kj.b_2.INTERNAL_ERROR
        var errorException: IOException? = null
        try {
          // The first read, made with true, must succeed. Otherwise the run is treated as a
          // missing preface and reported as a protocol error.
          if (!reader.a(true, this)) {
            throw IOException("Required SETTINGS preface not received")
          }
          // Reading continues until the reader returns false. The run then records a normal close
          // with NO_ERROR and CANCEL.
          while (reader.a(false, this)) {
          }
          connectionErrorCode = Kj.b_2.NO_ERROR
          streamErrorCode = Kj.b_2.CANCEL
        } catch (e: IOException) {
          errorException = e
          connectionErrorCode = Kj.b_2.PROTOCOL_ERROR
          streamErrorCode = Kj.b_2.PROTOCOL_ERROR
        } finally {
          // Runs on every exit path, so the connection always receives both codes and any
          // IOException before the reader is passed to Ej.b_2.c.
          connection.a(connectionErrorCode, streamErrorCode, errorException)
          Ej.b_2.c(reader)
        }
        Unit
      }
      9 -> {
        (target as (Any?) -> Any?).invoke((payload as CardItem).id)
        Unit
      }
      10 -> {
        (target as (Any?) -> Any?).invoke(payload as BooleanParam)
        Unit
      }
      11 -> {
        (target as (Any?) -> Any?).invoke(payload as StringParam)
        Unit
      }
      12 -> {
        (target as (Any?) -> Any?).invoke((payload as Category).id)
        Unit
      }
      13 -> {
        (target as (Any?) -> Any?).invoke((payload as PopularProduct).id)
        Unit
      }
      14 -> {
        (target as (Any?) -> Any?).invoke(payload as Whisper)
        Unit
      }
      15 -> {
        val owner = target as Oh.P_2
        val storageManager = owner.L2
        val constructor = payload as Oh.i_2
        val annotations = (constructor as Mh.b_2).annotations
        val constructorImpl = constructor as Oh.v_2
        val kind = constructorImpl.e()
        val typeAlias = owner.M2
        val source = (typeAlias as Oh.n_2).g()
        // The copy is created before the substitutor check, so it is built even when null is
        // returned.
        val created: Oh.v_2 = Oh.P_2(storageManager, owner.M2, constructor, owner, annotations, kind, source)
        val typeAliasImpl = typeAlias as yi.r_2
        // Null is returned when the type alias's R0 is null or when the derived substitutor is
        // null.
        val substitutor = if (typeAliasImpl.R0() == null) {
          null
        } else {
          kotlin.reflect.jvm.internal.impl.types.a_2.d(typeAliasImpl.S0())
        }
        if (substitutor == null) {
          null
        } else {
          // Receivers are substituted first, so W0 receives the rewritten dispatch receiver and
          // context receivers together with FINAL modality.
          val dispatchReceiver = constructorImpl.j
          val substitutedReceiver = dispatchReceiver?.d(substitutor)
          val contextReceivers = constructorImpl.j0().map { (it as Oh.w_2).d(substitutor) }
          val declaredTypeAlias = typeAlias as Oh.f_2
          created.W0(
            null,
            substitutedReceiver,
            contextReceivers,
            declaredTypeAlias.q(),
            owner.T(),
            owner.g!!,
            Lh.A_2.FINAL,
            declaredTypeAlias.f,
          )
          created
        }
      }
      16 -> {
        (target as (Any?) -> Any?).invoke(payload as IngredientCategoryFull)
        Unit
      }
      17 -> {
        (target as (Any?) -> Any?).invoke((payload as RecommendedProductItem).id)
        Unit
      }
      18 -> {
        (target as (Any?) -> Any?).invoke(payload as SearchProductItem)
        Unit
      }
      19 -> {
        val type: J_2 = ((target as P4.o_2).a as Xh.a_2).o.d.j((payload as Vh.b_2).a).p()
        type
      }
      20 -> {
        (target as (Any?) -> Any?).invoke((payload as CountryDialItem).dialCode)
        Unit
      }
      21 -> {
        (target as (Any?) -> Any?).invoke(payload as com.evvolio.android.data.model.CategoryImageItem)
        Unit
      }
      22 -> {
        (target as (Any?) -> Any?).invoke(payload as ChoiceItem)
        Unit
      }
      23 -> {
        val context = target as P4.o_2
        val additionalAnnotations = payload as Mh.i_2
        val components = context.a as Xh.a_2
        val value = (context.c as fh.h_2<*>).value as Uh.v_2
        // Reads the value behind context.c and returns whatever components.q.b gives for it and
        // the extra annotations.
        components.q.b(value, additionalAnnotations)
      }
      24 -> {
        val components = (target as Yh.D_2).b.a as Xh.a_2
        val descriptor = (payload as kotlin.jvm.internal.A_2).a as Lh.O_2
        // Always returns null once the casts on target and payload succeed.
        null
      }
      25 -> {
        // Flips the stored answer for this question.
        val question = payload as ExtraQuestion
        val answers = target as Q0.x_2<Int?, Boolean>
        val key = question.id
        val current = answers.get(question.id)
        // A missing or true answer becomes false, and a false one becomes true. For example, if id
        // 7 holds false, put stores true.
        answers.put(key, current != null && !current)
        Unit
      }
      26 -> {
        (target as (Any?) -> Any?).invoke((payload as PartnerRow).partnerId)
        Unit
      }
      27 -> {
        (target as (Any?) -> Any?).invoke((payload as PartnerCard).partnerId)
        Unit
      }
      28 -> {
        val listState = payload as j0.w_2
        Vi.E_2.y(target as aj.d_2, null, null, ListStateJob(listState, null), 3)
        Unit
      }
      else -> {
        (target as (Any?) -> Any?).invoke((payload as Review).id)
        Unit
      }
    }
  }
}
