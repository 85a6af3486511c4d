/*
 * Builds fixed sample data for product listings once, in the static initializer, and publishes it
 * as four lists: prices, products, data states and ingredient scores. samplePrices must be filled
 * first, because the listings read entries 0 to 3 back from it. Status, body part and state
 * objects are created once and reused across several listings. The last step wraps each sample
 * product in a PagedListingState with the argument 1, collecting them into a local list.
 */
package app.listing;

import android.icu.util.Currency;

import app.ingredients.IngredientScore;

import app.ui.widget.LoremText;

import com.evvolio.android.data.model.Amount;
import com.evvolio.android.data.model.AmountKt;
import com.evvolio.android.data.model.DataState;
import com.evvolio.android.data.model.ProductId;
import com.evvolio.android.data.model.Rating;
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus;

import ingredient.BodyStatus;

import kotlin.collections.CollectionsKt;
import skin.BodyPartType;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductSamples {
    public static final List samplePrices;
    public static final List sampleProducts;
    public static final List sampleStates;
    public static final List sampleScores;

    static {
        // Five price slots. Slot 0 is 250 CZK with no second amount or discount and flag false,
        // and slot 1 is the same with flag true. Slot 2 pairs 250 with 300 and 25, and slot 3
        // pairs 2.5E13 with 3E13 and 25. Slot 4 stays null, so users of samplePrices must handle a
        // null entry.
        Price[] prices = new Price[5];
        Currency currency0 = AmountKt.asCurrency("CZK");
        Amount amount0 = new Amount(250.0, currency0);
        prices[0] = new Price(amount0, null, null, false);
        Currency currency1 = AmountKt.asCurrency("CZK");
        Amount amount1 = new Amount(250.0, currency1);
        prices[1] = new Price(amount1, null, null, true);
        Currency currency2 = AmountKt.asCurrency("CZK");
        Amount amount2 = new Amount(250.0, currency2);
        Currency currency3 = AmountKt.asCurrency("CZK");
        Amount amount3 = new Amount(300.0, currency3);
        Integer discount = 25;
        prices[2] = new Price(amount2, amount3, discount, true);
        Currency currency4 = AmountKt.asCurrency("CZK");
        Amount amount4 = new Amount(2.5E13, currency4);
        Currency currency5 = AmountKt.asCurrency("CZK");
        Amount amount5 = new Amount(3E13, currency5);
        Integer discount1 = 25;
        prices[3] = new Price(amount4, amount5, discount1, false);
        prices[4] = null;
        // listOf keeps the array order, which the later get(0) to get(3) calls rely on, and it
        // accepts the null fifth element.
        samplePrices = CollectionsKt.listOf(prices);
        String id0 = ProductId.constructor_impl("123_shop");
        Price price0 = (Price) samplePrices.get(0);
        // The scores array is allocated here but filled only near the end of the block, after the
        // sample states.
        IngredientScore[] scores = new IngredientScore[4];
        ProductStatus status = ProductStatus.GOOD;
        IngredientScore score0 = new IngredientScore(85, status);
        BodyPartType face = BodyPartType.FACE;
        BodyStatus positive = BodyStatus.POSITIVE;
        Personalized personalized0 = new Personalized(face, positive, 80);
        DataState.Data data0 = new DataState.Data<>(personalized0, false, 2, null);
        // First listing: id "123_shop", plain name and manufacturer, empty fourth text, no stock
        // count, price 0, no rating, score 85 GOOD, and a FACE/POSITIVE/80 personalized state,
        // then four flags.
        ListingState listing0 = new ListingState(id0, "Product name", "Manufacturer", "", null, price0, null, score0, data0, true, true, true, false);
        String id1 = ProductId.constructor_impl("124_shop");
        String lorem = LoremText.LOREM;
        Integer leftInStock1 = 0;
        Price price1 = (Price) samplePrices.get(1);
        ProductPlaceholder placeholder = ProductPlaceholder.INSTANCE;
        DataState.Data data1 = new DataState.Data<>(placeholder, false, 2, null);
        // The second listing uses the lorem text for both name and manufacturer, a stock count of
        // 0, price 1, no score, and the placeholder state.
        ListingState listing1 = new ListingState(id1, lorem, lorem, "", leftInStock1, price1, null, null, data1, false, true, true, true);
        ListingState[] listings = new ListingState[6];
        listings[0] = listing0;
        listings[1] = listing1;
        String id2 = ProductId.constructor_impl("125_shop");
        Integer leftInStock2 = 1;
        Price price2 = (Price) samplePrices.get(2);
        ProductStatus status1 = ProductStatus.POOR;
        IngredientScore score2 = new IngredientScore(85, status1);
        NoBodyMatch noBodyMatch = NoBodyMatch.INSTANCE;
        DataState.Data data2 = new DataState.Data<>(noBodyMatch, false, 2, null);
        // The third listing has stock 1, price 2 (250 with 300 and 25), score 85 POOR, and the
        // no-body-match state.
        listings[2] = new ListingState(id2, "Product name", "Manufacturer", "", leftInStock2, price2, null, score2, data2, false, true, true, false);
        String id3 = ProductId.constructor_impl("126_shop");
        Integer leftInStock3 = 1;
        Price price3 = (Price) samplePrices.get(3);
        Rating rating3 = new Rating(4.5, 15);
        DataState.Data data3 = new DataState.Data<>(noBodyMatch, false, 2, null);
        // The fourth listing combines price 3 (2.5E13 with 3E13) with a rating of 4.5 and 15, and
        // has no ingredient score.
        ListingState listing3 = new ListingState(id3, "Product name", "Manufacturer", "", leftInStock3, price3, rating3, null, data3, true, true, false, false);
        String id4 = ProductId.constructor_impl("127_shop");
        Integer leftInStock4 = 10;
        Rating rating4 = new Rating(4.5, 15);
        IngredientScore score4 = new IngredientScore(85, status);
        DataState.Loading loading = DataState.Loading.INSTANCE;
        // Listings five and six have no price. Five is in the Loading state with stock 10; six has
        // stock 20 and a BODY/NEGATIVE/23 personalized state.
        ListingState listing4 = new ListingState(id4, "Product name", "Manufacturer", "", leftInStock4, null, rating4, score4, loading, false, true, false, false);
        String id5 = ProductId.constructor_impl("128_shop");
        Integer leftInStock5 = 20;
        Rating rating5 = new Rating(4.5, 15);
        IngredientScore score5 = new IngredientScore(85, status);
        BodyPartType body = BodyPartType.BODY;
        BodyStatus negative = BodyStatus.NEGATIVE;
        Personalized personalized1 = new Personalized(body, negative, 23);
        DataState.Data data4 = new DataState.Data<>(personalized1, false, 2, null);
        ListingState listing5 = new ListingState(id5, "Product name", "Manufacturer", "", leftInStock5, null, rating5, score5, data4, true, false, true, false);
        listings[3] = listing3;
        listings[4] = listing4;
        listings[5] = listing5;
        // All six slots are filled before listOf runs, so sampleProducts contains no null entries.
        sampleProducts = CollectionsKt.listOf(listings);
        Personalized personalized2 = new Personalized(face, positive, 80);
        DataState.Data data5 = new DataState.Data<>(personalized2, false, 2, null);
        BodyPartType scalp = BodyPartType.SCALP;
        BodyStatus neutral = BodyStatus.NEUTRAL;
        Personalized personalized3 = new Personalized(scalp, neutral, 50);
        DataState.Data data6 = new DataState.Data<>(personalized3, false, 2, null);
        Personalized personalized4 = new Personalized(body, negative, 10);
        // The seven states are: three personalized values (FACE/POSITIVE/80, SCALP/NEUTRAL/50,
        // BODY/NEGATIVE/10), the placeholder, no body match, the Error singleton, and the shared
        // Loading singleton.
        sampleStates = CollectionsKt.listOf(new DataState[]{data5, data6, new DataState.Data<>(personalized4, false, 2, null),
                new DataState.Data<>(placeholder, false, 2, null), new DataState.Data<>(noBodyMatch, false, 2, null),
                DataState.Error.INSTANCE, loading});
        // The sample scores, in list order, are 60 GOOD, 0 BAD, 10 POOR and 100 EXCELLENT, which
        // includes both 0 and 100.
        scores[0] = new IngredientScore(60, status);
        ProductStatus status2 = ProductStatus.BAD;
        scores[1] = new IngredientScore(0, status2);
        scores[2] = new IngredientScore(10, status1);
        ProductStatus status3 = ProductStatus.EXCELLENT;
        scores[3] = new IngredientScore(100, status3);
        sampleScores = CollectionsKt.listOf(scores);
        Iterable products = (Iterable) sampleProducts;
        // collectionSizeOrDefault returns the real size for a collection and 10 otherwise, so here
        // the list is presized to 6.
        int size = CollectionsKt.collectionSizeOrDefault(products, 10);
        ArrayList list = new ArrayList<>(size);
        for (ListingState listing : (Iterable<ListingState>) products) {
            list.add(new PagedListingState(listing, 1));
        }
    }
}
