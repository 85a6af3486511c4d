/*
 * Dispatches one callable per integer kind. Each invoke casts the stored receiver to the type that
 * kind expects and runs a short action. The actions include handing promo consumption or account
 * creation to Vi.E_2.y, retrying updates to sign-up form state, clearing a home selection and
 * checking a preferences file name. Others are a three-pass focus walk, thread checks, closing a
 * scope and connection manager, content-capture setup and clearing focus. Kinds above 13 and
 * negative kinds fall to the last branch. Any Throwable from a branch, including a
 * ClassCastException from a receiver of the wrong type, leaves through rethrow with its own type.
 */
package app.screens

import Yi.H0_2
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat
import androidx.compose.ui.platform.coreshims.ViewCompatShims
import androidx.lifecycle.s0_2
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import auth.email.CreateAccountAction
import auth.email.SignUpViewModel
import account.state.AuthFieldNames
import app.auth.signup.SignUpUiState
import app.fields.StringUtils
import app.form.SecretPromoConsumeExpanded
import app.form.SecretPromoRepository
import app.home2.HomeViewModel
import e.C_2
import kotlin.jvm.internal.k_2

/**
 * Every constructor argument except kind is forwarded to k_2, in the order arity, flags, owner,
 * receiver, name, signature. kind alone chooses the branch in invoke and is fixed at construction.
 */
class ReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) :
    k_2(arity, flags, owner, receiver, name, signature),
    Function0<Any?> {
    /**
     * The whole when sits in one try, so every branch shares the same rethrow path. The result
     * differs by kind: Unit, the receiver, a Boolean, a ContentCaptureSessionCompat or null, or
     * whatever the called method returns.
     */
    override fun invoke(): Any? = try {
        when (kind) {
            0 -> {
                val receiver = receiver as SecretPromoRepository
                val secretPromoRepository = receiver
                // The work is passed to Vi.E_2.y with the repository's own globalScope and
                // ioDispatcher, and the branch returns Unit right after that call without waiting
                // on SecretPromoConsumeExpanded.
                Vi.E_2.y(
                    secretPromoRepository.globalScope,
                    secretPromoRepository.ioDispatcher,
                    null,
                    SecretPromoConsumeExpanded(secretPromoRepository, null),
                    2,
                )
                Unit
            }

            1 -> {
                val receiver = receiver as HomeViewModel
                // The ResetToHome event is logged before the selection is cleared, and setting
                // null is the only change made to homeState here.
                EventLogger.log(receiver.analytics, AnalyticsEvent.ResetToHome)
                receiver.homeState.selection.set(null)
                Unit
            }

            2 -> {
                val receiver = receiver as v4.ComposeFileReceiver
                val file = receiver.file
                // File.extension is the text after the last dot. A file named
                // settings.preferences_pb passes and the receiver is returned, while settings.pb,
                // or a name without a dot, throws IllegalStateException.
                if (file.extension != "preferences_pb") {
                    throw IllegalStateException(
                        ("File extension for file: $file does not match required extension for" +
                                " Preferences file: " + "preferences_pb").toString(),
                    )
                }
                receiver
            }

            3 -> {
                val stateFlow: H0_2 = (receiver as SignUpViewModel).formStateFlow
                // Retry until the toggled state is stored without a concurrent change.
                do {
                    val current = stateFlow.getValue() as SignUpUiState
                } while (!stateFlow.j(current, current.copy(passwordRevealed = !current.passwordRevealed)))
                Unit
            }

            4 -> {
                val viewModel = receiver as SignUpViewModel
                val stateFlow: H0_2 = viewModel.formStateFlow
                while (true) {
                    val current = stateFlow.getValue() as SignUpUiState
                    // When creating is already true, the form is invalid or any password
                    // requirement is unmet, the loop breaks at once and returns Unit. So once
                    // creating has been stored as true, a further invoke hands no second
                    // CreateAccountAction to Vi.E_2.y.
                    if (!current.creating && current.formState.isValid &&
                        current.fulfilledPasswordRequirements.allMet()
                    ) {
                        val updated = current.copy(creating = true)
                        // A false result from j skips the launch and restarts the loop, so all
                        // three checks are made again on a freshly read value.
                        if (!stateFlow.j(current, updated)) {
                            continue
                        }
                        // The email is read from updated, the same copy that was stored with
                        // creating = true, and CreateAccountAction receives both, so it works from
                        // the form state that passed the checks.
                        val email = StringUtils.fieldValue(updated.formState, AuthFieldNames.emailKey)
                        // Unlike kind 0, the scope here is s0_2.j(viewModel) and no dispatcher is
                        // passed.
                        Vi.E_2.y(
                            s0_2.j(viewModel),
                            null,
                            null,
                            CreateAccountAction(viewModel, email, updated, null),
                            3,
                        )
                    }
                    break
                }
                Unit
            }

            5 -> {
                // Runs three passes in a fixed order. First, properties nodes add focus targets to
                // focusTargetNodes. Next, event nodes either receive a state or record a target in
                // focusTargetsWithInvalidatedFocusEvents. Last, every target in focusTargetNodes
                // is refreshed. The event pass relies on focusTargetNodes already holding the
                // first pass's targets, and the target pass relies on what the event pass
                // recorded.
                val manager = receiver as X0.h_2
                val focusPropertiesNodes = manager.e
                val propertiesElements = focusPropertiesNodes.b
                val propertiesMetadata = focusPropertiesNodes.a
                // A metadata array of size 1 or 0 gives a negative last index here, and the whole
                // pass is skipped.
                val propertiesLastIndex = propertiesMetadata.size - 2
                val focusTargetNodes = manager.c
                // Collect the focus targets reachable from every invalidated properties node.
                // The hash set is scanned group by group through its metadata bytes; 0x400 marks focus target nodes.
                if (propertiesLastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slots = propertiesMetadata[i]
                        // Groups for which this masked value equals the constant are skipped
                        // without visiting any of their slots.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For every group before the last, i - propertiesLastIndex is
                            // negative, its inverse is non-negative and the shift yields 0, so 8
                            // slots are read. On the last group the difference is 0, the inverse
                            // is -1 and the shift yields 1, giving 7.
                            val slotCount = 8 - ((i - propertiesLastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                // A slot is visited only when the low metadata byte is below 128.
                                // The byte is shifted out after each slot so that the next slot's
                                // byte comes into the low position.
                                if ((slots and 0xffL) < 128L) {
                                    // The element index is the group times 8 plus the slot, so
                                    // group 2, slot 5 reads index 21.
                                    val propertiesNode = propertiesElements[(i shl 3) + j] as X0.s_2 as S0.r_2
                                    val selfNode = propertiesNode.a
                                    // A properties node whose own node has x false is skipped, and
                                    // no targets are gathered for it.
                                    if (selfNode.x) {
                                        var node: S0.r_2? = selfNode
                                        var stack: I0.d_2? = null
                                        while (node != null) {
                                            if (node is X0.B_2) {
                                                focusTargetNodes.a(node)
                                            } else if ((node.c and 0x400) != 0 && node is r1.n_2) {
                                                // For a delegating node carrying the 0x400 flag, the
                                                // delegate chain (X, then each f) is scanned. A
                                                // single flagged delegate replaces node. A second
                                                // one pushes node and the delegate onto the stack.
                                                // For example, with delegates A (flagged), B (not
                                                // flagged) and C (flagged), node becomes A, and then
                                                // at C both A and C are pushed and node is set to
                                                // null.
                                                var delegate: S0.r_2? = node.X
                                                var delegateCount = 0
                                                while (delegate != null) {
                                                    if ((delegate.c and 0x400) != 0) {
                                                        delegateCount++
                                                        if (delegateCount == 1) {
                                                            node = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = I0.d_2(arrayOfNulls<S0.r_2>(16))
                                                            }
                                                            if (node != null) {
                                                                stack.b(node)
                                                                node = null
                                                            }
                                                            stack.b(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.f
                                                }
                                                // With exactly one flagged delegate the loop
                                                // restarts on that delegate. With none, or after
                                                // pushing several, the next node comes from
                                                // r1.g_2.e(stack), which receives null when nothing
                                                // was ever pushed.
                                                if (delegateCount == 1) {
                                                    continue
                                                }
                                            }
                                            node = r1.g_2.e(stack)
                                        }
                                        val parent = propertiesNode.a
                                        if (!parent.x) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // Descendants are walked with a separate stack, seeded
                                        // with parent.f, or through r1.g_2.b when f is null.
                                        val branches = I0.d_2(arrayOfNulls<S0.r_2>(16))
                                        val child = parent.f
                                        if (child == null) {
                                            r1.g_2.b(branches, parent)
                                        } else {
                                            branches.b(child)
                                        }
                                        while (branches.l()) {
                                            val top = branches.n(branches.c - 1) as S0.r_2
                                            // A top whose d lacks 0x400 is not searched along its
                                            // f chain; r1.g_2.b is called with it instead, and the
                                            // next top is popped.
                                            if ((top.d and 0x400) == 0) {
                                                r1.g_2.b(branches, top)
                                                continue
                                            }
                                            var branch: S0.r_2? = top
                                            // Along the f chain from top, only the first node with
                                            // 0x400 in c is processed, together with its delegates
                                            // as above. The break then ends the chain, so later
                                            // nodes on that chain are not reached from this top.
                                            while (branch != null) {
                                                if ((branch.c and 0x400) != 0) {
                                                    var branchStack: I0.d_2? = null
                                                    while (branch != null) {
                                                        if (branch is X0.B_2) {
                                                            focusTargetNodes.a(branch)
                                                        } else if ((branch.c and 0x400) != 0 && branch is r1.n_2) {
                                                            var delegate: S0.r_2? = branch.X
                                                            var delegateCount = 0
                                                            while (delegate != null) {
                                                                if ((delegate.c and 0x400) != 0) {
                                                                    delegateCount++
                                                                    if (delegateCount == 1) {
                                                                        branch = delegate
                                                                    } else {
                                                                        if (branchStack == null) {
                                                                            branchStack = I0.d_2(arrayOfNulls<S0.r_2>(16))
                                                                        }
                                                                        if (branch != null) {
                                                                            branchStack.b(branch)
                                                                            branch = null
                                                                        }
                                                                        branchStack.b(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.f
                                                            }
                                                            if (delegateCount == 1) {
                                                                continue
                                                            }
                                                        }
                                                        branch = r1.g_2.e(branchStack)
                                                    }
                                                    break
                                                }
                                                branch = branch.f
                                            }
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i == propertiesLastIndex) {
                            break
                        }
                        i++
                    }
                }
                focusPropertiesNodes.b()
                val focusEventNodes = manager.d
                val eventElements = focusEventNodes.b
                val eventMetadata = focusEventNodes.a
                val eventLastIndex = eventMetadata.size - 2
                val focusTargetsWithInvalidatedFocusEvents = manager.f
                // Send each invalidated event node the state of the focus targets it observes.
                if (eventLastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slots = eventMetadata[i]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((i - eventLastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val eventNode = eventElements[(i shl 3) + j] as X0.d_2
                                    val eventModifierNode = eventNode as S0.r_2
                                    val selfNode = eventModifierNode.a
                                    // An event node whose own node has x false is given Inactive
                                    // directly, without any search for targets.
                                    if (!selfNode.x) {
                                        eventNode.d0(X0.z_2.Inactive)
                                    } else {
                                        var focusTarget: X0.B_2? = null
                                        var stack: I0.d_2? = null
                                        // requiresUpdate is cleared by any target for which
                                        // focusTargetNodes.c returns true. That target is added to
                                        // focusTargetsWithInvalidatedFocusEvents, so this event
                                        // node gets no d0 call here, and the target pass later
                                        // passes that target to gh.r_2.d0 even if its state is
                                        // unchanged.
                                        var requiresUpdate = true
                                        // hasMultipleTargets becomes true on the second target
                                        // found, whether on the node itself or among its
                                        // descendants, and focusTarget keeps the last target seen.
                                        var hasMultipleTargets = false
                                        var node: S0.r_2? = selfNode
                                        while (node != null) {
                                            if (node is X0.B_2) {
                                                if (focusTarget != null) {
                                                    hasMultipleTargets = true
                                                }
                                                if (focusTargetNodes.c(node)) {
                                                    focusTargetsWithInvalidatedFocusEvents.a(node)
                                                    requiresUpdate = false
                                                }
                                                focusTarget = node
                                            } else if ((node.c and 0x400) != 0 && node is r1.n_2) {
                                                var delegate: S0.r_2? = node.X
                                                var delegateCount = 0
                                                while (delegate != null) {
                                                    if ((delegate.c and 0x400) != 0) {
                                                        delegateCount++
                                                        if (delegateCount == 1) {
                                                            node = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = I0.d_2(arrayOfNulls<S0.r_2>(16))
                                                            }
                                                            if (node != null) {
                                                                stack.b(node)
                                                                node = null
                                                            }
                                                            stack.b(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.f
                                                }
                                                if (delegateCount == 1) {
                                                    continue
                                                }
                                            }
                                            node = r1.g_2.e(stack)
                                        }
                                        val parent = eventModifierNode.a
                                        if (!parent.x) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val branches = I0.d_2(arrayOfNulls<S0.r_2>(16))
                                        val child = parent.f
                                        if (child == null) {
                                            r1.g_2.b(branches, parent)
                                        } else {
                                            branches.b(child)
                                        }
                                        while (branches.l()) {
                                            val top = branches.n(branches.c - 1) as S0.r_2
                                            // This uses else where the properties pass uses
                                            // continue; either way the next top is popped.
                                            if ((top.d and 0x400) == 0) {
                                                r1.g_2.b(branches, top)
                                            } else {
                                                var branch: S0.r_2? = top
                                                while (branch != null) {
                                                    if ((branch.c and 0x400) != 0) {
                                                        var branchStack: I0.d_2? = null
                                                        while (branch != null) {
                                                            if (branch is X0.B_2) {
                                                                if (focusTarget != null) {
                                                                    hasMultipleTargets = true
                                                                }
                                                                if (focusTargetNodes.c(branch)) {
                                                                    focusTargetsWithInvalidatedFocusEvents.a(branch)
                                                                    requiresUpdate = false
                                                                }
                                                                focusTarget = branch
                                                            } else if ((branch.c and 0x400) != 0 &&
                                                                branch is r1.n_2
                                                            ) {
                                                                var delegate: S0.r_2? = branch.X
                                                                var delegateCount = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.c and 0x400) != 0) {
                                                                        delegateCount++
                                                                        if (delegateCount == 1) {
                                                                            branch = delegate
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = I0.d_2(arrayOfNulls<S0.r_2>(16))
                                                                            }
                                                                            if (branch != null) {
                                                                                branchStack.b(branch)
                                                                                branch = null
                                                                            }
                                                                            branchStack.b(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.f
                                                                }
                                                                if (delegateCount == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            branch = r1.g_2.e(branchStack)
                                                        }
                                                        break
                                                    }
                                                    branch = branch.f
                                                }
                                            }
                                        }
                                        if (requiresUpdate) {
                                            // With two or more targets the state comes from
                                            // gh.r_2.J(eventNode). With exactly one target it is
                                            // that target's Q0(), or Inactive when Q0() is null.
                                            // With no targets it is Inactive. For example, an
                                            // event node above one target whose Q0() is null
                                            // receives Inactive.
                                            val focusState = if (hasMultipleTargets) {
                                                gh.r_2.J(eventNode)
                                            } else if (focusTarget != null) {
                                                focusTarget.Q0() ?: X0.z_2.Inactive
                                            } else {
                                                X0.z_2.Inactive
                                            }
                                            eventNode.d0(focusState)
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i == eventLastIndex) {
                            break
                        }
                        i++
                    }
                }
                focusEventNodes.b()
                val targetElements = focusTargetNodes.b
                val targetMetadata = focusTargetNodes.a
                val targetLastIndex = targetMetadata.size - 2
                // Refresh every collected focus target and notify it when its state changed.
                if (targetLastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slots = targetMetadata[i]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((i - targetLastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val targetNode = targetElements[(i shl 3) + j] as X0.B_2
                                    // Targets whose x is false are neither refreshed nor notified.
                                    if (targetNode.x) {
                                        // Q0() is read before T0() so the two values can be
                                        // compared. A target whose state did not change is
                                        // notified only if the event pass recorded it in
                                        // focusTargetsWithInvalidatedFocusEvents.
                                        val previousState = targetNode.Q0()
                                        targetNode.T0()
                                        if (previousState != targetNode.Q0() ||
                                            focusTargetsWithInvalidatedFocusEvents.c(targetNode)
                                        ) {
                                            gh.r_2.d0(targetNode)
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i == targetLastIndex) {
                            break
                        }
                        i++
                    }
                }
                // b() is called on both of these sets only after the target pass, because that
                // pass still reads both.
                focusTargetNodes.b()
                focusTargetsWithInvalidatedFocusEvents.b()
                manager.b.invoke()
                // The checks run only after manager.b has been invoked, in properties, event,
                // target order. The first failing g() calls Q6.b_2.S with its message and throws,
                // so the checks after it are not reached.
                if (!focusPropertiesNodes.g()) {
                    Q6.b_2.S("Unprocessed FocusProperties nodes")
                    throw NullPointerException()
                }
                if (!focusEventNodes.g()) {
                    Q6.b_2.S("Unprocessed FocusEvent nodes")
                    throw NullPointerException()
                }
                if (!focusTargetNodes.g()) {
                    Q6.b_2.S("Unprocessed FocusTarget nodes")
                    throw NullPointerException()
                }
                Unit
            }

            6 -> (receiver as androidx.compose.ui.focus.c_2).run {
                // c is invoked only when f.Q0() is exactly Inactive; any other value, including
                // null, leaves it alone.
                if (f.Q0() == X0.z_2.Inactive) c.invoke()
            }

            7 -> (receiver as C_2).f()
            8 -> (receiver as C_2).f()
            // The prefix check is case-sensitive because ignoreCase is false, so only thread names
            // starting with exactly that text give true.
            9 -> Thread.currentThread().name.startsWith("Firebase Background Thread #", false)
            // True on every thread except the main looper's thread.
            10 -> !Looper.getMainLooper().isCurrentThread

            11 -> {
                // The order matters. The scope goes to Vi.E_2.h first; database.i().i?.b() runs
                // only when that value is non-null; the connection manager's f is closed last. If
                // a is unset, the branch throws before doing anything. If only e is unset, the
                // first two steps have already run when it throws.
                val database = receiver as n4.z_2
                val coroutineScope = database.a
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property coroutineScope has not been initialized",
                    )
                Vi.E_2.h(coroutineScope, null)
                database.i().i?.b()
                val connectionManager = database.e
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property connectionManager has not been initialized",
                    )
                connectionManager.f.close()
                Unit
            }

            12 -> {
                val view = receiver as View
                // By API level: 30 and above set importance to 1 and wrap the session; 29 skips
                // the importance call but still wraps a non-null session; 28 and below return null
                // without calling anything.
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 30) {
                    ViewCompatShims.Api30Impl.setImportantForContentCapture(view, 1)
                }
                if (sdkInt >= 29) {
                    val session: ContentCaptureSession? = ViewCompatShims.Api29Impl.getContentCaptureSession(view)
                    if (session != null) {
                        ContentCaptureSessionCompat(session, view)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            13 -> (receiver as s1.w_2).run {
                // clearFocus is called only when isFocused or hasFocus() is true; otherwise
                // nothing changes.
                if (isFocused || hasFocus()) clearFocus()
            }

            else -> (receiver as s1.w_2).x()
        }
    } catch (undeclared: Throwable) {
        // rethrow never returns normally; the throw here only gives the catch expression its type.
        throw rethrow<RuntimeException>(undeclared)
    }

    /**
     * T is erased at runtime, so the cast cannot fail, and the original Throwable propagates
     * unwrapped, checked or not, with its own type and stack trace.
     */
    private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
        throw thrown as T
    }
}
