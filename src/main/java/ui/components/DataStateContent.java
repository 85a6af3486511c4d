/*
 * One Function2 class that repeats either of two composable calls, chosen by caseId: the DataState
 * constructor sets 1 and leads to SectionComposablesKt.DataStateView, the String constructor sets
 * 0 and leads to IconTexts.IconText. Fields are typed Object where the two calls need different
 * types, and invoke casts them back to what its branch requires.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.home3.SectionComposablesKt;

import graphics.CartRepository;

import com.evvolio.android.data.model.DataState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DataStateContent implements Function2 {
  /**
   * Fixed by the constructor used; invoke's switch relies on it, so each constructor must set the
   * value matching its argument types.
   */
  public final int caseId;
  public final Object dataState;
  public final Modifier modifier;
  public final long color;
  public final Object colorValue;
  public final int flags;

  public DataStateContent(DataState dataState, Modifier.Companion modifier, long color, CartRepository colorValue,
      int flags) {
    this.caseId = 1;
    this.dataState = dataState;
    this.modifier = modifier;
    this.color = color;
    this.colorValue = colorValue;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object object) {
    // Case 0 belongs to the String constructor; any other value, here only 1, takes the
    // DataStateView path.
    switch (caseId) {
      case 0: {
        Composer composer2 = (Composer) composer;
        ((Integer) object).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        // This branch passes the constant 1 to updateChangedFlags and forwards flags unchanged as
        // the final argument.
        IconTexts.IconText((String) dataState, modifier, (Integer) colorValue, color, composer2, i, flags);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer2 = (Composer) composer;
        ((Integer) object).intValue();
        // Here the stored flags with the lowest bit set become the changed flags, so 4 becomes 5.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // These casts hold only for objects made by the DataState constructor, which is the one
        // that sets caseId to 1.
        SectionComposablesKt.DataStateView((DataState) dataState, (Modifier.Companion) modifier, color,
            (CartRepository) colorValue, composer2, i);
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Sets caseId 0, so invoke takes the IconText branch and casts dataState to String and
   * colorValue back to Integer.
   */
  public DataStateContent(String dataState, Modifier modifier, Integer colorValue, long color, int changedFlags,
      int flags) {
    this.caseId = 0;
    this.dataState = dataState;
    this.modifier = modifier;
    this.colorValue = colorValue;
    this.color = color;
    this.flags = flags;
  }

}
