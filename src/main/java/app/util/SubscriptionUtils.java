package app.util;

import com.alsatix.doctime.subscription.models.ModelFacilityDescription;
import com.alsatix.doctime.subscription.models.SubscriptionSubSection;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionUtils {

    public static final SubscriptionUtils INSTANCE = new SubscriptionUtils();

    /**
     * This method takes a list of descriptions and creates a list only
     * with the subsections which are showing in the front of the card box,
     * that means show_in_front_box will be 1, and which have a non-empty title.
     */
    public ArrayList<SubscriptionSubSection> getSubscriptionFrontDescription(
            List<ModelFacilityDescription> $this$getSubscriptionFrontDescription) {
        // A new list is always returned, never null; a null or empty input gives an empty list.
        ArrayList<SubscriptionSubSection> frontDescription = new ArrayList<>();
        if ($this$getSubscriptionFrontDescription != null) {
            // Subsections are flattened in input order: descriptions A{x,y} and B{z}, where only x
            // and z qualify, give [x, z].
            for (ModelFacilityDescription mainMap : $this$getSubscriptionFrontDescription) {
                List<SubscriptionSubSection> sections = mainMap.getSubSection();
                // Descriptions with no subsection list are skipped, and null entries are skipped
                // below, rather than failing.
                if (sections != null) {
                    for (SubscriptionSubSection subMap : sections) {
                        // Checking if show_in_front_box is not null and equals to 1
                        if (subMap != null
                                && subMap.isShowInFrontBox() != null
                                && subMap.isShowInFrontBox() == 1
                                && !(subMap.getTitle() == null || subMap.getTitle().length() == 0)) {
                            frontDescription.add(subMap);
                        }
                    }
                }
            }
        }
        return frontDescription;
    }

}
