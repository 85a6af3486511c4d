/*
 * Holds the navigation argument types for Parcelable classes, each built once as a static field
 * when the class loads. Most fields pair a ParamNavType with a DefaultParcelableNavTypeSerializer
 * for one class and a running index. Two fields instead hold an ObjectArgType built from an id
 * formatter, and those two are left out of the ParamNavType count. As a result, field suffixes and
 * ParamNavType indices match up to modelEntry14 and then fall behind. Callers reach each entry
 * directly through its public field, since no getters are declared.
 */
package app.navargs2;

import address.AddressParcelable;

import android.os.Parcelable;

import com.evvolio.android.country.model.MarketplaceCountry;
import com.evvolio.android.data.model.BannerDetailId;
import com.evvolio.android.data.model.BodyPart;
import com.evvolio.android.data.model.CategoryId;
import com.evvolio.android.data.model.Email;
import com.evvolio.android.data.model.Ingredient;
import com.evvolio.android.data.model.LegalInformation;
import com.evvolio.android.data.model.PartnerId;
import com.evvolio.android.data.model.PaymentMethodId;
import com.evvolio.android.data.model.Personalization;
import com.evvolio.android.data.model.PickupPointId;
import com.evvolio.android.data.model.ProductReview;
import com.evvolio.android.data.model.QuestionnaireDescription;
import com.evvolio.android.ui.addresses.data.AddressId;
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode;
import com.evvolio.android.ui.customlist.network.model.CustomList;
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId;
import com.evvolio.android.ui.routines.network.model.FenmeLiaId;

import app.scan.Barcode;

import app.model.Payload;

import app.customlist2.ParcelableChoice;

import app.navargs.ObjectArgType;

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer;

import app.product3.ProductMode;

import app.listing.TitledParcelable;

import app.fenmelia.detail.FenmeLiaDetailType;

import app.development.AppEnvironment;

import orders.OrderIdFormatter;

import products.ProductIdFormatter;

/**
 * Registered navigation types for Parcelable argument classes.
 *
 * @see SearchRegistry for types derived from SearchResponse
 */
public abstract class ModelRegistry {
    /**
     * Each Parcelable class gets its own DefaultParcelableNavTypeSerializer. ParamNavType entries count 0
     * to 27 on their own sequence, separate from the field names.
     */
    public static final ParamNavType modelEntry0 = new ParamNavType(new DefaultParcelableNavTypeSerializer(AddressId.class), 0);
    public static final ParamNavType modelEntry1 = new ParamNavType(new DefaultParcelableNavTypeSerializer(AddressParcelable.class), 1);
    public static final ParamNavType modelEntry2 = new ParamNavType(new DefaultParcelableNavTypeSerializer(BannerDetailId.class), 2);
    /**
     * Barcode comes from the scan package but follows the same pattern, taking index 3.
     */
    public static final ParamNavType modelEntry3 = new ParamNavType(new DefaultParcelableNavTypeSerializer(Barcode.class), 3);
    public static final ParamNavType modelEntry4 = new ParamNavType(new DefaultParcelableNavTypeSerializer(BodyPart.class), 4);
    public static final ParamNavType modelEntry5 = new ParamNavType(new DefaultParcelableNavTypeSerializer(CategoryId.class), 5);
    /**
     * CategoryId appears a second time here with index 6, so two fields hold distinct type objects
     * for the same class.
     */
    public static final ParamNavType modelEntry6 = new ParamNavType(new DefaultParcelableNavTypeSerializer(CategoryId.class), 6);
    /**
     * Payload here is the app.model interface imported above, not the one in app.choice.
     */
    public static final ParamNavType modelEntry7 = new ParamNavType(new DefaultParcelableNavTypeSerializer(Payload.class), 7);
    public static final ParamNavType modelEntry8 = new ParamNavType(new DefaultParcelableNavTypeSerializer(ParcelableChoice.class), 8);
    public static final ParamNavType modelEntry9 = new ParamNavType(new DefaultParcelableNavTypeSerializer(CustomList.class), 9);
    public static final ParamNavType modelEntry10 = new ParamNavType(new DefaultParcelableNavTypeSerializer(DialCode.class), 10);
    public static final ParamNavType modelEntry11 = new ParamNavType(new DefaultParcelableNavTypeSerializer(Email.class), 11);
    public static final ParamNavType modelEntry12 = new ParamNavType(new DefaultParcelableNavTypeSerializer(Ingredient.class), 12);
    public static final ParamNavType modelEntry13 = new ParamNavType(new DefaultParcelableNavTypeSerializer(LegalInformation.class), 13);
    /**
     * MarketplaceCountry takes 14, the last index that still equals its field suffix.
     */
    public static final ParamNavType modelEntry14 = new ParamNavType(new DefaultParcelableNavTypeSerializer(MarketplaceCountry.class), 14);
    /**
     * An ObjectArgType for order ids, numbered 1 in its own sequence. The ParamNavType
     * count skips it, so the next entry takes 15 although its field is modelEntry16.
     */
    public static final ObjectArgType modelEntry15 = new ObjectArgType(new OrderIdFormatter(), 1);
    /**
     * From here the index trails the field suffix by one: modelEntry16 gets 15, and modelEntry21
     * gets 20.
     */
    public static final ParamNavType modelEntry16 = new ParamNavType(new DefaultParcelableNavTypeSerializer(PackageItemId.class), 15);
    /**
     * Registers the base Parcelable interface itself under index 16, alongside the concrete
     * classes.
     */
    public static final ParamNavType modelEntry17 = new ParamNavType(new DefaultParcelableNavTypeSerializer(Parcelable.class), 16);
    public static final ParamNavType modelEntry18 = new ParamNavType(new DefaultParcelableNavTypeSerializer(PartnerId.class), 17);
    public static final ParamNavType modelEntry19 = new ParamNavType(new DefaultParcelableNavTypeSerializer(PaymentMethodId.class), 18);
    public static final ParamNavType modelEntry20 = new ParamNavType(new DefaultParcelableNavTypeSerializer(Personalization.class), 19);
    public static final ParamNavType modelEntry21 = new ParamNavType(new DefaultParcelableNavTypeSerializer(PickupPointId.class), 20);
    /**
     * Second ObjectArgType, numbered 2 after the order id entry; like that entry, it is left out
     * of the ParamNavType count.
     */
    public static final ObjectArgType modelEntry22 = new ObjectArgType(new ProductIdFormatter(), 2);
    /**
     * After this second skip the gap widens to two: modelEntry23 gets 21, and every remaining
     * entry keeps that offset.
     */
    public static final ParamNavType modelEntry23 = new ParamNavType(new DefaultParcelableNavTypeSerializer(ProductMode.class), 21);
    public static final ParamNavType modelEntry24 = new ParamNavType(new DefaultParcelableNavTypeSerializer(ProductReview.class), 22);
    public static final ParamNavType modelEntry25 = new ParamNavType(new DefaultParcelableNavTypeSerializer(TitledParcelable.class), 23);
    public static final ParamNavType modelEntry26 = new ParamNavType(new DefaultParcelableNavTypeSerializer(QuestionnaireDescription.class), 24);
    public static final ParamNavType modelEntry27 = new ParamNavType(new DefaultParcelableNavTypeSerializer(FenmeLiaDetailType.class), 25);
    /**
     * FenmeLiaDetailType and FenmeLiaId get separate entries, 25 and 26.
     */
    public static final ParamNavType modelEntry28 = new ParamNavType(new DefaultParcelableNavTypeSerializer(FenmeLiaId.class), 26);
    /**
     * Last entry, index 27; a new Parcelable type added after it would take 28 and the field name
     * modelEntry30.
     */
    public static final ParamNavType modelEntry29 = new ParamNavType(new DefaultParcelableNavTypeSerializer(AppEnvironment.class), 27);
}
