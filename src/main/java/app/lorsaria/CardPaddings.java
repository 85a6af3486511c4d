/*
 * Holds one shared PaddingValues, built once when the class loads from the values 20, 16, 20, 16.
 */
package app.lorsaria;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import app.compose.JavaInterop;


public abstract class CardPaddings {
    public static final PaddingValues cardPadding;

    static {
        cardPadding = JavaInterop.paddingValues(20, 16, 20, 16);
    }

    public CardPaddings() {
    }
}
