/*
 * Static one-step helpers that shorten repeated call sequences: filling HashMaps with entry
 * objects, appending values to a StringBuilder, calling composer methods in a fixed order, and
 * running compare-and-set loops on atomic references and field updaters. None of them keeps state
 * of its own; each works only on the objects passed in.
 */
package app.account;

import app.codes.CodeValue;
import app.contacts.ContactPublisher;
import app.entries.LabelEntry;
import app.entries.RangeEntry;
import app.navargs2.MultiTypeNavType;
import app.navargs2.TypeRegistry;
import app.routing.Route;
import app.shared.ComposeModifiers;
import app.shared.EntryKey;
import app.types.ContactInfo;
import app.ui.spacing.SpacerComposable;
import app.ui.util.UiHelpers;

import G1.K_2;

import Lh.B_2;

import Vi.T_2;
import Vi.e0_2;
import Vi.p0_2;

import android.os.Parcel;
import android.os.Parcelable;

import gh.F_2;

import i0.v0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function1;

/** Small shared helpers for map filling, string building, composer groups and atomic swaps. */
public abstract class SharedHelpers {
    /**
     * HashMap.put replaces any value already stored under the key; putCodeValue17 does the same
     * with 17.
     */
    public static void putCodeValue20(HashMap hashMap, EntryKey entryKey) {
        hashMap.put(entryKey, new CodeValue(20));
    }

    /**
     * Appends one element read by the creator and returns i plus i2 as the next loop index; for
     * i=3 and i2=1 it returns 4.
     */
    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int i, int i2) {
        arrayList.add(creator.createFromParcel(parcel));
        return i + i2;
    }

    /**
     * R(i) runs on the first composer before the modifier is built from the second composer, and
     * the result is what d_2.g returns for that modifier and the padding.
     */
    public static S0.s_2 startGroupAndPad(G0.q_2 composer, int i, G0.q_2 composer2, v0_2 paddingValues) {
        composer.R(i);
        return androidx.compose.foundation.layout.d_2.g(ComposeModifiers.modifierFor(composer2), paddingValues);
    }

    public static c4.k_2 switchGroupAndGetEntry(G0.q_2 composer, boolean z, int i, Mh.b_2 holder) {
        composer.q(z);
        composer.R(i);
        return holder.W();
    }

    /**
     * getMessage may return null, in which case StringBuilder.append adds the text null; the whole
     * builder is returned as a String, not just the message.
     */
    public static String appendMessage(IOException iOException, StringBuilder sb) {
        sb.append(iOException.getMessage());
        return sb.toString();
    }

    public static String appendException(Exception exc, StringBuilder sb) {
        sb.append(exc.toString());
        return sb.toString();
    }

    /**
     * The list is appended through its toString, so a list of a and b adds [a, b] before the char.
     */
    public static String appendListAndChar(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static String appendListAndString(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    /** Stores the current list under its key and starts a new list holding the given string. */
    public static ArrayList putListAndStartNew(int i, HashMap hashMap, ArrayList arrayList, int i2, String str) {
        // i2 is only the new list's initial capacity; any list already stored under i is replaced
        // and dropped from the map.
        hashMap.put(Integer.valueOf(i), arrayList);
        ArrayList arrayList2 = new ArrayList(i2);
        arrayList2.add(str);
        return arrayList2;
    }

    /**
     * Writes the element count before any element, so the caller must write exactly that many
     * items from the returned iterator for a reader of the parcel to stay aligned.
     */
    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Map singletonMap(String str, String str2) {
        return F_2.X(new fh.k_2(str, str2));
    }

    /**
     * Joins the four strings in order with no separator; for a, /, b and an empty string the route
     * text is a/b.
     */
    public static Route routeOf(String str, String str2, String str3, String str4) {
        return UiHelpers.newRoute(new StringBuilder(str).append(str2).append(str3).append(str4).toString());
    }

    /**
     * Same q-then-R sequence as switchGroupAndGetEntry, but returns the shared TypeRegistry.g
     * instead of an entry.
     */
    public static MultiTypeNavType switchGroupAndGetNavType(int i, G0.q_2 composer, boolean z) {
        composer.q(z);
        composer.R(i);
        return TypeRegistry.g;
    }

    public static void putRangeEntry(int i, int i2, EntryKey entryKey, HashMap hashMap, Integer num) {
        hashMap.put(num, new RangeEntry(i, i2, entryKey));
    }

    public static void putLabelEntry(int i, String str, HashMap hashMap, String str2) {
        hashMap.put(str2, new LabelEntry(i, str));
    }

    /**
     * Calling getClass on the instance only makes a null instance fail before the static publish
     * call.
     */
    public static void publishContact(ContactInfo contactInfo) {
        ContactPublisher.getInstance().getClass();
        ContactPublisher.publish(contactInfo);
    }

    public static void applyFlags(G0.q_2 composer, boolean z, boolean z2, boolean z3) {
        composer.q(z);
        composer.q(z2);
        composer.q(z3);
    }

    public static void spacerThenFlag(S0.p_2 modifierCompanion, float f, G0.q_2 composer, boolean z) {
        SpacerComposable.c(composer, androidx.compose.foundation.layout.e_2.d(modifierCompanion, f));
        composer.q(z);
    }

    /**
     * Returns nothing, so the caller keeps using the builder; for 3, " of ", 5 and an empty string
     * it appends 3 of 5.
     */
    public static void appendIntPair(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static void appendStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static void putCodeValue17(HashMap hashMap, EntryKey entryKey) {
        hashMap.put(entryKey, new CodeValue(17));
    }

    /** Retries the swap as long as the field still holds the expected value. */
    public static void replaceWhileExpected(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, p0_2 target, T_2 expected, e0_2 update) {
        // Ends either when the swap succeeds or when another thread has changed the field; it
        // returns nothing, so the caller cannot tell which of the two happened.
        do {
        } while (!atomicReferenceFieldUpdater.compareAndSet(target, expected, update) && atomicReferenceFieldUpdater.get(target) == expected);
    }

    /** Clears the reference if it still holds the expected value; returns whether it did. */
    public static boolean clearIfExpected(AtomicReference atomicReference, K_2 expected) {
        // Comparison is by identity: the loop ends with false as soon as get returns a different
        // object, even one that is equal.
        do {
            if (atomicReference.compareAndSet(expected, null)) {
                return true;
            }
        } while (atomicReference.get() == expected);
        return false;
    }

    /**
     * Same loop as clearIfExpected, applied to a field of the channel: true once the swap lands,
     * false once the field holds another object.
     */
    public static boolean replaceIfExpected(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Xi.k_2 channel, B_2 expected, B_2 update) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(channel, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(channel) == expected);
        return false;
    }

    public static boolean replaceWithSlotIfExpected(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Xi.k_2 channel, aj.q_2 expected, Xi.s_2 update) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(channel, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(channel) == expected);
        return false;
    }

    /** Installs the handler only while the field is still empty. */
    public static boolean setHandlerIfAbsent(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Xi.k_2 channel, Function1 function1) {
        // null is the expected value, so a handler that is already installed, even the same
        // function, makes it return false.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(channel, null, function1)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(channel) == null);
        return false;
    }
}
