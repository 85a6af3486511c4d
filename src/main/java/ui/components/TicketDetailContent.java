/*
 * One Function2 class that repeats any of five composable calls, chosen by caseId, which each of
 * the five constructors sets to a distinct value from 0 to 4. The Object fields stateValue and
 * ticketState carry whatever the chosen call needs, such as a modifier, string, listing state or
 * ticket state, and invoke casts them back in the matching branch. Cases 0 to 3 recompute flags
 * and return Unit after the call, while case 4 hands over the Integer argument unchanged and
 * returns the result of TicketDetailDestinationKt.d.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import cart.CartSectionHeader;

import app.ui.shared.ComposeUiHelpers;

import app.listing.ListingState;
import listings.ListingItem;

import ui.components.ComposeComponents;

import io.intercom.android.sdk.m5.navigation.TicketDetailDestinationKt;
import io.intercom.android.sdk.tickets.TicketDetailState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class TicketDetailContent implements Function2 {

  /**
   * Selects the branch in invoke; it is fixed by the constructor chosen, and each branch's casts
   * are valid only for that constructor's argument types.
   */
  public final int caseId;
  public final Function0 colorSupplier;
  /**
   * Holds a Modifier in cases 0 and 2, a String in cases 1 and 3, and a TicketDetailState in case
   * 4.
   */
  public final Object stateValue;
  public final boolean enabled;
  /**
   * Holds a ComposableLambda in case 0, a String in case 1, a ListingState in case 2, a
   * Modifier.Companion in case 3 and a Function2 in case 4.
   */
  public final Object ticketState;
  public final boolean visible;
  public final int defaultFlags;
  public final int changedFlags;

  /**
   * Case 0, repeated as ComposeComponents.SurfaceContainer.
   */
  public TicketDetailContent(Function0 colorSupplier, Modifier stateValue, boolean enabled, boolean visible, ComposableLambda ticketState, int changedFlags, int defaultFlags) {
    this.caseId = 0;
    this.colorSupplier = colorSupplier;
    this.stateValue = stateValue;
    this.enabled = enabled;
    this.visible = visible;
    this.ticketState = ticketState;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Case 1, repeated as ComposeUiHelpers.TitleRow; here defaultFlags rather than changedFlags
   * feeds the recomputed flags.
   */
  public TicketDetailContent(boolean enabled, String stateValue, String ticketState, int changedFlags, Function0 colorSupplier, boolean visible, int defaultFlags) {
    this.caseId = 1;
    this.enabled = enabled;
    this.stateValue = stateValue;
    this.ticketState = ticketState;
    this.changedFlags = changedFlags;
    this.colorSupplier = colorSupplier;
    this.visible = visible;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Case 2, repeated as ListingItem.Content.
   */
  public TicketDetailContent(ListingState ticketState, Function0 colorSupplier, Modifier stateValue, boolean enabled, boolean visible, int changedFlags, int defaultFlags) {
    this.caseId = 2;
    this.ticketState = ticketState;
    this.colorSupplier = colorSupplier;
    this.stateValue = stateValue;
    this.enabled = enabled;
    this.visible = visible;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Case 3, repeated as CartSectionHeader.Header.
   */
  public TicketDetailContent(String stateValue, boolean enabled, Function0 colorSupplier, Modifier.Companion ticketState, boolean visible, int changedFlags, int defaultFlags) {
    this.caseId = 3;
    this.stateValue = stateValue;
    this.enabled = enabled;
    this.colorSupplier = colorSupplier;
    this.ticketState = ticketState;
    this.visible = visible;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * Case 4, repeated through TicketDetailDestinationKt.d.
   */
  public TicketDetailContent(TicketDetailState stateValue, Function0 colorSupplier, Function2 ticketState, boolean enabled, boolean visible, int changedFlags, int defaultFlags) {
    this.caseId = 4;
    this.stateValue = stateValue;
    this.colorSupplier = colorSupplier;
    this.ticketState = ticketState;
    this.enabled = enabled;
    this.visible = visible;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composer, Object object) {
    // Values 0 to 3 have their own branches and everything else falls to default, which only the
    // TicketDetailState constructor reaches by setting 4.
    switch (this.caseId) {
      case 0: {
        Composer composer2 = (Composer)composer;
        ((Integer)object).intValue();
        // Sets the lowest bit of the stored changed flags, so 8 becomes 9, before
        // updateChangedFlags; cases 2 and 3 do the same.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComposeComponents.SurfaceContainer(this.colorSupplier, (Modifier)this.stateValue, enabled, visible, (ComposableLambda)this.ticketState, composer2, i, defaultFlags);
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer2 = (Composer)composer;
        ((Integer)object).intValue();
        // Unlike the other cases, defaultFlags gets the low bit here, while changedFlags goes to
        // TitleRow as an ordinary argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1);
        ComposeUiHelpers.TitleRow(enabled, (String)this.stateValue, (String)this.ticketState, changedFlags, this.colorSupplier, visible, composer2, i);
        return Unit.INSTANCE;
      }
      case 2: {
        Composer composer2 = (Composer)composer;
        ((Integer)object).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ListingItem.Content((ListingState)this.ticketState, this.colorSupplier, (Modifier)this.stateValue, enabled, visible, composer2, i, defaultFlags);
        return Unit.INSTANCE;
      }
      case 3: {
        Composer composer2 = (Composer)composer;
        ((Integer)object).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CartSectionHeader.Header((String)this.stateValue, enabled, this.colorSupplier, (Modifier.Companion)this.ticketState, visible, composer2, i, defaultFlags);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer3 = (Composer)composer;
        // This branch keeps the Integer and hands it to the call unchanged instead of deriving
        // flags from stored values; a null Integer would throw on unboxing.
        int i = (Integer)object;
        TicketDetailState ticketState = (TicketDetailState)this.stateValue;
        int j = changedFlags;
        int k = defaultFlags;
        // The call's result is returned as is, rather than Unit.INSTANCE.
        return TicketDetailDestinationKt.d(ticketState, this.colorSupplier, (Function2)this.ticketState, enabled, visible, j, k, composer3, i);
      }
    }
  }
}
