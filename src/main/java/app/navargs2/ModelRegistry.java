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

import app.security.bridge.TaggedHolder;

import app.product3.ProductMode;

import app.listing.TitledParcelable;

import app.fenmelia.detail.FenmeLiaDetailType;

import app.development.AppEnvironment;

import pairs.PairsFactory;

import ids.IdFactory;

/**
 * Registered navigation types for Parcelable argument classes.
 *
 * @see SearchRegistry for types derived from SearchResponse
 */
public abstract class ModelRegistry {
    /**
     * Each Parcelable class is wrapped in a TaggedHolder with tag 13. ParamNavType entries count 0
     * to 27 on their own sequence, separate from the field names.
     */
    public static final ParamNavType modelEntry0 = new ParamNavType(new TaggedHolder(AddressId.class, 13), 0);
    public static final ParamNavType modelEntry1 = new ParamNavType(new TaggedHolder(AddressParcelable.class, 13), 1);
    public static final ParamNavType modelEntry2 = new ParamNavType(new TaggedHolder(BannerDetailId.class, 13), 2);
    public static final ParamNavType modelEntry3 = new ParamNavType(new TaggedHolder(Barcode.class, 13), 3);
    public static final ParamNavType modelEntry4 = new ParamNavType(new TaggedHolder(BodyPart.class, 13), 4);
    public static final ParamNavType modelEntry5 = new ParamNavType(new TaggedHolder(CategoryId.class, 13), 5);
    public static final ParamNavType modelEntry6 = new ParamNavType(new TaggedHolder(CategoryId.class, 13), 6);
    /**
     * This is app.model.Payload as imported here, not the Payload interface in app.choice.
     */
    public static final ParamNavType modelEntry7 = new ParamNavType(new TaggedHolder(Payload.class, 13), 7);
    public static final ParamNavType modelEntry8 = new ParamNavType(new TaggedHolder(ParcelableChoice.class, 13), 8);
    public static final ParamNavType modelEntry9 = new ParamNavType(new TaggedHolder(CustomList.class, 13), 9);
    public static final ParamNavType modelEntry10 = new ParamNavType(new TaggedHolder(DialCode.class, 13), 10);
    public static final ParamNavType modelEntry11 = new ParamNavType(new TaggedHolder(Email.class, 13), 11);
    public static final ParamNavType modelEntry12 = new ParamNavType(new TaggedHolder(Ingredient.class, 13), 12);
    public static final ParamNavType modelEntry13 = new ParamNavType(new TaggedHolder(LegalInformation.class, 13), 13);
    public static final ParamNavType modelEntry14 = new ParamNavType(new TaggedHolder(MarketplaceCountry.class, 13), 14);
    /**
     * An ObjectArgType built from a PairsFactory, numbered 1 in its own sequence. The ParamNavType
     * count skips it, so the next entry takes 15 although its field is modelEntry16.
     */
    public static final ObjectArgType modelEntry15 = new ObjectArgType(new PairsFactory(19), 1);
    public static final ParamNavType modelEntry16 = new ParamNavType(new TaggedHolder(PackageItemId.class, 13), 15);
    public static final ParamNavType modelEntry17 = new ParamNavType(new TaggedHolder(Parcelable.class, 13), 16);
    public static final ParamNavType modelEntry18 = new ParamNavType(new TaggedHolder(PartnerId.class, 13), 17);
    public static final ParamNavType modelEntry19 = new ParamNavType(new TaggedHolder(PaymentMethodId.class, 13), 18);
    public static final ParamNavType modelEntry20 = new ParamNavType(new TaggedHolder(Personalization.class, 13), 19);
    public static final ParamNavType modelEntry21 = new ParamNavType(new TaggedHolder(PickupPointId.class, 13), 20);
    /**
     * Second ObjectArgType here, numbered 2. The ParamNavType count continues at 21 in
     * modelEntry23.
     */
    public static final ObjectArgType modelEntry22 = new ObjectArgType(new IdFactory(20), 2);
    public static final ParamNavType modelEntry23 = new ParamNavType(new TaggedHolder(ProductMode.class, 13), 21);
    public static final ParamNavType modelEntry24 = new ParamNavType(new TaggedHolder(ProductReview.class, 13), 22);
    public static final ParamNavType modelEntry25 = new ParamNavType(new TaggedHolder(TitledParcelable.class, 13), 23);
    public static final ParamNavType modelEntry26 = new ParamNavType(new TaggedHolder(QuestionnaireDescription.class, 13), 24);
    public static final ParamNavType modelEntry27 = new ParamNavType(new TaggedHolder(FenmeLiaDetailType.class, 13), 25);
    public static final ParamNavType modelEntry28 = new ParamNavType(new TaggedHolder(FenmeLiaId.class, 13), 26);
    /**
     * Last entry; ParamNavType indices end at 27 and ObjectArgType indices used here are 1 and 2.
     */
    public static final ParamNavType modelEntry29 = new ParamNavType(new TaggedHolder(AppEnvironment.class, 13), 27);
}
