/*
 * Converts a Personalization into a list of BelroMex scores, one per body part, each pairing the
 * part's percentage and type with a display status and the personalization's user type. The status
 * is derived from the part's BodyStatus, with one combination of values overriding that mapping.
 */
package app.belromex;

import com.evvolio.android.data.model.BodyPart;
import com.evvolio.android.data.model.BelroMex;
import com.evvolio.android.data.model.Personalization;

import kotlin.collections.CollectionsKt;

import ingredient.BodyStatus;

import skin.BodyPartType;
import skin.UserType;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class BelroMexMapper {
    /**
     * Builds one BelroMex per body part, in input order. An empty list gives an empty result.
     */
    public static ArrayList toBodyPartScores(Personalization personalization) {
        Iterable<BodyPart> bodyParts = (Iterable<BodyPart>) personalization.getBodyParts();
        // Pre-sizes the list to the source's size when it is a collection, and to 10 otherwise.
        int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(bodyParts, 10);
        ArrayList list = new ArrayList<>(collectionSizeOrDefault);
        for (BodyPart bodyPart : bodyParts) {
            UserType userType = personalization.getUserType();
            int percentage = bodyPart.getPercentage();


            BodyStatus status1 = bodyPart.getStatus();
            BelroMex.Status status;
            // Checked before the switch so that an empty neutral reading shows as Unavailable: 0
            // with NEUTRAL gives Unavailable, while 40 with NEUTRAL gives Medium and 0 with
            // POSITIVE still gives Good.
            if (bodyPart.getPercentage() == 0 && bodyPart.getStatus() == BodyStatus.NEUTRAL) {
                status = BelroMex.Status.Unavailable;
            } else {
                // NOT_SET and UNSPECIFIED also map to Unavailable, whatever the percentage.
                switch (status1) {
                    case POSITIVE:
                        status = BelroMex.Status.Good;
                        break;
                    case NEGATIVE:
                        status = BelroMex.Status.Bad;
                        break;
                    case NEUTRAL:
                        status = BelroMex.Status.Medium;
                        break;
                    case NOT_SET:
                    case UNSPECIFIED:
                        status = BelroMex.Status.Unavailable;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            BodyPartType rawValue = bodyPart.getType();
            BelroMex item = new BelroMex(percentage, status, rawValue, userType);

            list.add(item);
        }
        return list;
    }
}
