/*
 * Bundles twenty-four named int values into one immutable value object, with one instance for
 * light and one for dark, so callers pick an instance and then read the field they need. The
 * constructor takes the values purely by position. equals, hashCode and toString all walk the
 * fields in that same order, so adding, removing or reordering a field must change the
 * constructor, both static instances and these three methods together.
 */
package app.theme4;

/**
 * Contains images that are used by the app theme.
 */
public final class Illustrations {
    /**
     * Arguments line up with the constructor parameters, addressBrok first and registerDetails
     * twenty-fourth; an entry dropped or moved shifts every later field without a compile error.
     */
    public static final Illustrations light = new Illustrations(2131231289, 2131231299, 2131231304, 2131231306, 2131231308,
            2131231310, 2131231320, 2131231330, 2131231332, 2131231334, 2131231336, 2131231338, 2131231340, 2131231346,
            2131231348, 2131231354, 2131231359, 2131231361, 2131231363, 2131231365, 2131230989, 2131231342, 2131231297,
            2131231351);
    /**
     * Each value here is exactly one less than the light value in the same position, for example
     * 2131231288 against 2131231289 for addressBrok and 2131231350 against 2131231351 for
     * registerDetails.
     */
    public static final Illustrations dark = new Illustrations(2131231288, 2131231298, 2131231303, 2131231305, 2131231307,
            2131231309, 2131231319, 2131231329, 2131231331, 2131231333, 2131231335, 2131231337, 2131231339, 2131231345,
            2131231347, 2131231353, 2131231358, 2131231360, 2131231362, 2131231364, 2131230988, 2131231341, 2131231296,
            2131231350);
    /**
     * Public and final, so readers use these fields directly and an instance never changes after
     * construction.
     */
    public final int addressBrok;
    public final int cosmeticsCocktail;
    public final int errorUnseen;
    public final int happyScanner;
    public final int happyWave;
    public final int highFive;
    public final int mailOpen;
    public final int missingOrder;
    public final int mrCamera;
    public final int myFavorite;
    public final int newCard;
    /**
     * The only field that also has a getter, getNoConnection.
     */
    public final int noConnection;
    public final int noResults;
    public final int partyBrok;
    public final int productScan;
    public final int sadSnapper;
    public final int speaker;
    public final int updateBulb;
    public final int welcomeWave;
    public final int wifiSleeping;
    /**
     * emptyMap, openStore, chooseProducts and registerDetails come last in the constructor; their
     * light values 2131230989, 2131231342, 2131231297 and 2131231351 break the rising run of the
     * first twenty, so the lists are not sorted.
     */
    public final int emptyMap;
    public final int openStore;
    public final int chooseProducts;
    /**
     * Last field and also the last term of hashCode, equals and toString, so a new field belongs
     * after it in all of them, or the orders drift apart.
     */
    public final int registerDetails;

    /**
     * Stores each argument in the field of the same name with no checks; any int is accepted,
     * including zero or a negative value.
     */
    public Illustrations(int addressBrok, int cosmeticsCocktail, int errorUnseen, int happyScanner, int happyWave, int highFive, int mailOpen, int missingOrder, int mrCamera, int myFavorite, int newCard, int noConnection, int noResults, int partyBrok, int productScan, int sadSnapper, int speaker, int updateBulb, int welcomeWave, int wifiSleeping, int emptyMap, int openStore, int chooseProducts, int registerDetails) {
        this.addressBrok = addressBrok;
        this.cosmeticsCocktail = cosmeticsCocktail;
        this.errorUnseen = errorUnseen;
        this.happyScanner = happyScanner;
        this.happyWave = happyWave;
        this.highFive = highFive;
        this.mailOpen = mailOpen;
        this.missingOrder = missingOrder;
        this.mrCamera = mrCamera;
        this.myFavorite = myFavorite;
        this.newCard = newCard;
        this.noConnection = noConnection;
        this.noResults = noResults;
        this.partyBrok = partyBrok;
        this.productScan = productScan;
        this.sadSnapper = sadSnapper;
        this.speaker = speaker;
        this.updateBulb = updateBulb;
        this.welcomeWave = welcomeWave;
        this.wifiSleeping = wifiSleeping;
        this.emptyMap = emptyMap;
        this.openStore = openStore;
        this.chooseProducts = chooseProducts;
        this.registerDetails = registerDetails;
    }

    /**
     * Returns the same value as reading noConnection directly.
     */
    public final int getNoConnection() {
        return this.noConnection;
    }

    @Override
    public final int hashCode() {
        // Starts from addressBrok and, for each later field, multiplies by 31 and adds it, so with
        // two fields a and b the result would be a*31+b; here addressBrok ends up weighted by
        // 31^23, and overflow wraps silently in int arithmetic. Integer.hashCode returns its
        // argument unchanged.
        return (((((((((((((((((((((((Integer.hashCode(this.addressBrok) * 31 + Integer.hashCode(this.cosmeticsCocktail)) * 31 + Integer.hashCode(this.errorUnseen)) * 31 + Integer.hashCode(this.happyScanner)) * 31 + Integer.hashCode(this.happyWave)) * 31 + Integer.hashCode(this.highFive)) * 31 + Integer.hashCode(this.mailOpen)) * 31 + Integer.hashCode(this.missingOrder)) * 31 + Integer.hashCode(this.mrCamera)) * 31 + Integer.hashCode(this.myFavorite)) * 31 + Integer.hashCode(this.newCard)) * 31 + Integer.hashCode(this.noConnection)) * 31 + Integer.hashCode(this.noResults)) * 31 + Integer.hashCode(this.partyBrok)) * 31 + Integer.hashCode(this.productScan)) * 31 + Integer.hashCode(this.sadSnapper)) * 31 + Integer.hashCode(this.speaker)) * 31 + Integer.hashCode(this.updateBulb)) * 31 + Integer.hashCode(this.welcomeWave)) * 31 + Integer.hashCode(this.wifiSleeping)) * 31 + Integer.hashCode(this.emptyMap)) * 31 + Integer.hashCode(this.openStore)) * 31 + Integer.hashCode(this.chooseProducts)) * 31) + Integer.hashCode(this.registerDetails);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null; because the class is final, only another Illustrations can
        // pass.
        if (!(obj instanceof Illustrations)) {
            return false;
        }
        Illustrations illustrations = (Illustrations) obj;
        // Fields are compared in constructor order and the first mismatch returns false, so two
        // instances are equal only when all twenty-four values match.
        if (this.addressBrok != illustrations.addressBrok) {
            return false;
        }
        if (this.cosmeticsCocktail != illustrations.cosmeticsCocktail) {
            return false;
        }
        if (this.errorUnseen != illustrations.errorUnseen) {
            return false;
        }
        if (this.happyScanner != illustrations.happyScanner) {
            return false;
        }
        if (this.happyWave != illustrations.happyWave) {
            return false;
        }
        if (this.highFive != illustrations.highFive) {
            return false;
        }
        if (this.mailOpen != illustrations.mailOpen) {
            return false;
        }
        if (this.missingOrder != illustrations.missingOrder) {
            return false;
        }
        if (this.mrCamera != illustrations.mrCamera) {
            return false;
        }
        if (this.myFavorite != illustrations.myFavorite) {
            return false;
        }
        if (this.newCard != illustrations.newCard) {
            return false;
        }
        if (this.noConnection != illustrations.noConnection) {
            return false;
        }
        if (this.noResults != illustrations.noResults) {
            return false;
        }
        if (this.partyBrok != illustrations.partyBrok) {
            return false;
        }
        if (this.productScan != illustrations.productScan) {
            return false;
        }
        if (this.sadSnapper != illustrations.sadSnapper) {
            return false;
        }
        if (this.speaker != illustrations.speaker) {
            return false;
        }
        if (this.updateBulb != illustrations.updateBulb) {
            return false;
        }
        if (this.welcomeWave != illustrations.welcomeWave) {
            return false;
        }
        if (this.wifiSleeping != illustrations.wifiSleeping) {
            return false;
        }
        if (this.emptyMap != illustrations.emptyMap) {
            return false;
        }
        if (this.openStore != illustrations.openStore) {
            return false;
        }
        if (this.chooseProducts != illustrations.chooseProducts) {
            return false;
        }
        // The last field's comparison is returned directly instead of through one more if.
        return this.registerDetails == illustrations.registerDetails;
    }

    @Override
    public final String toString() {
        // Writes each value as a plain decimal int, giving Illustrations(addressBrok=…,
        // cosmeticsCocktail=…, …, registerDetails=…) in constructor order.
        StringBuilder intSpeaker = new StringBuilder("Illustrations(addressBrok=").append(this.addressBrok).append(", cosmeticsCocktail=");
        intSpeaker.append(this.cosmeticsCocktail);
        intSpeaker.append(", errorUnseen=");
        intSpeaker.append(this.errorUnseen);
        intSpeaker.append(", happyScanner=");
        intSpeaker.append(this.happyScanner);
        intSpeaker.append(", happyWave=");
        intSpeaker.append(this.happyWave);
        intSpeaker.append(", highFive=");
        intSpeaker.append(this.highFive);
        intSpeaker.append(", mailOpen=");
        intSpeaker.append(this.mailOpen);
        intSpeaker.append(", missingOrder=");
        intSpeaker.append(this.missingOrder);
        intSpeaker.append(", mrCamera=");
        intSpeaker.append(this.mrCamera);
        intSpeaker.append(", myFavorite=");
        intSpeaker.append(this.myFavorite);
        intSpeaker.append(", newCard=");
        intSpeaker.append(this.newCard);
        intSpeaker.append(", noConnection=");
        intSpeaker.append(this.noConnection);
        intSpeaker.append(", noResults=");
        intSpeaker.append(this.noResults);
        intSpeaker.append(", partyBrok=");
        intSpeaker.append(this.partyBrok);
        intSpeaker.append(", productScan=");
        intSpeaker.append(this.productScan);
        intSpeaker.append(", sadSnapper=");
        intSpeaker.append(this.sadSnapper);
        intSpeaker.append(", speaker=");
        intSpeaker.append(this.speaker);
        intSpeaker.append(", updateBulb=");
        intSpeaker.append(this.updateBulb);
        intSpeaker.append(", welcomeWave=");
        intSpeaker.append(this.welcomeWave);
        intSpeaker.append(", wifiSleeping=");
        intSpeaker.append(this.wifiSleeping);
        intSpeaker.append(", emptyMap=");
        intSpeaker.append(this.emptyMap);
        intSpeaker.append(", openStore=");
        intSpeaker.append(this.openStore);
        intSpeaker.append(", chooseProducts=");
        intSpeaker.append(this.chooseProducts);
        intSpeaker.append(", registerDetails=");
        // registerDetails is appended together with the closing parenthesis, which completes the
        // string.
        return intSpeaker.append(this.registerDetails).append(")").toString();
    }
}
