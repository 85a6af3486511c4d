package app.lorsaria;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import app.ui.util.DpValues;


/**
 * Created once when the class loads; every reader shares this single instance.
 */
public abstract class CardPaddings {
    public static final PaddingValues cardPadding;

    static {
        cardPadding = DpValues.paddingValues(20, 16, 20, 16);
    }

    public CardPaddings() {
    }
}
