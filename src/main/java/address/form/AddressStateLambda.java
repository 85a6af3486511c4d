/*
 * Builds an action sheet from a DataState and a content callback, in one of two modes chosen by
 * which constructor ran. In mode 0 the sheet title depends on the form type of the loaded
 * AddressList. In mode 1 the title is fixed, and an icon appears only when the loaded CartData has
 * items. Both modes pass the callback to UiUtils.ActionSheet, but at different argument positions.
 */
package address.form;

import address2.AddressFormType;
import address2.AddressList;

import cart2.CartData;

import app.ui.util2.UiUtils;

import com.evvolio.android.data.model.DataState;
import com.evvolio.android.data.model.DataStateKt;

import java.util.Collection;

public final class AddressStateLambda implements vh.m {
    /**
     * kind is 0 for the (DataState, content) constructor and 1 for the (content, DataState) one,
     * so only the argument order decides the mode.
     */
    public final int kind;
    public final DataState dataState;
    public final vh.a_2 content;

    public AddressStateLambda(DataState dataState, vh.a_2 content) {
        this.kind = 0;
        this.dataState = dataState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                G0.m composer = (G0.m) composerArg;
                G0.q_2 composerImpl;
                // When the low two bits of changed equal 2 and y() returns true, L() is called and
                // no sheet is built.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (G0.q_2) composer).y()) {
                    composerImpl.L();
                } else {
                    // getDataOrNull gives null when the state holds no data, and the title then
                    // becomes null instead of failing. For example, an EditBilling list selects
                    // 2131951771, while no data or any other type leaves no title.
                    AddressList addressList = (AddressList) DataStateKt.getDataOrNull(this.dataState);
                    AddressFormType formType = addressList != null ? addressList.addressFormType : null;
                    Integer titleRes;
                    if (formType == null) {
                        titleRes = null;
                    } else {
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
                    G0.q_2 groupComposer = (G0.q_2) composer;
                    groupComposer.R(-1707079780);
                    String title = titleRes != null ? P4.g_2.Z(groupComposer, titleRes.intValue()) : null;
                    groupComposer.q(false);
                    // In this mode content goes into the fourth argument slot.
                    UiUtils.ActionSheet(title, 2131231107, null, this.content, null, false, 0L, 0L, groupComposer, 0, 244);
                }
                return fh.B_2.a;
            }
            // Every kind other than 0 lands here, and the constructors only ever set 0 or 1.
            default: {
                G0.m composer = (G0.m) composerArg;
                G0.q_2 composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (G0.q_2) composer).y()) {
                    composerImpl.L();
                } else {
                    String title = P4.g_2.Z(composer, 2131953428);
                    Integer icon = 2131231234;
                    CartData cartData = (CartData) DataStateKt.getDataOrNull(this.dataState);
                    Collection items = (Collection) (cartData != null ? cartData.items : null);
                    // A missing or empty item collection passes null for the icon, and content
                    // goes into the fifth slot.
                    UiUtils.ActionSheet(title, null, items != null && !items.isEmpty() ? icon : null, null, this.content, false, 0L, 0L, composer, 0, 234);
                }
                return fh.B_2.a;
            }
        }
    }

    public AddressStateLambda(vh.a_2 content, DataState dataState) {
        this.kind = 1;
        this.content = content;
        this.dataState = dataState;
    }
}
