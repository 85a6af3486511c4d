package address.form;

import address2.AddressFormType;
import address2.AddressList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import cart2.CartData;

import app.ui.util2.UiUtils;

import com.evvolio.android.data.model.DataState;
import com.evvolio.android.data.model.DataStateKt;

import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 draws the address form sheet and kind 1 draws the cart sheet. The constructor overload
 * used decides which.
 */
public final class AddressStateLambda implements Function2 {
    public final int kind;
    public final DataState dataState;
    public final Function0 content;

    public AddressStateLambda(DataState dataState, Function0 content) {
        this.kind = 0;
        this.dataState = dataState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // Only the low two bits of changed are tested. When they equal 2 and y() holds,
                // nothing is drawn.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The title stays null while the data is not loaded, or when the list has no
                    // form type.
                    AddressList addressList = (AddressList) DataStateKt.getDataOrNull(this.dataState);
                    AddressFormType formType = addressList != null ? addressList.addressFormType : null;
                    Integer titleRes;
                    if (formType == null) {
                        titleRes = null;
                    } else {
                        // Each of the four form types has its own title string. Any other type
                        // leaves the title null.
                        switch (formType) {
                            case AddDelivery:
                                titleRes = 2131951770;
                                break;
                            case AddBilling:
                                titleRes = 2131951769;
                                break;
                            case EditDelivery:
                                titleRes = 2131951772;
                                break;
                            case EditBilling:
                                titleRes = 2131951771;
                                break;
                            default:
                                titleRes = null;
                        }
                    }
                    ComposerImpl groupComposer = (ComposerImpl) composer;
                    // The title lookup sits between R(-1707079780) and q(false). Anything added
                    // here stays inside that pair.
                    groupComposer.startReplaceGroup(-1707079780);
                    String title = titleRes != null ? StringResources_androidKt.stringResource(titleRes.intValue(), groupComposer, 0) : null;
                    groupComposer.endReplaceGroup();
                    // Here content goes in the fourth argument position. In kind 1 it goes in the
                    // fifth.
                    UiUtils.ActionSheet(title, 2131231107, null, this.content, null, false, 0L, 0L, groupComposer, 0, 244);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String title = StringResources_androidKt.stringResource(2131953428, composer, 0);
                    Integer icon = 2131231234;
                    CartData cartData = (CartData) DataStateKt.getDataOrNull(this.dataState);
                    Collection items = (Collection) (cartData != null ? cartData.items : null);
                    // The icon appears only when the cart has at least one item. A missing cart or
                    // an empty list gives no icon.
                    UiUtils.ActionSheet(title, null, items != null && !items.isEmpty() ? icon : null, null, this.content, false, 0L, 0L, composer, 0, 234);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This overload differs only in argument order and selects kind 1.
     */
    public AddressStateLambda(Function0 content, DataState dataState) {
        this.kind = 1;
        this.content = content;
        this.dataState = dataState;
    }
}
