/*
 * Turns a team name and a locale code into a one-line win prediction: the team's display name, a
 * space, then a suffix. The name is matched case-insensitively against a fixed set of teams. The
 * localized name is used only for "bn" and the English one otherwise, while the suffix is English
 * only for "en". An unknown or null name gives an empty string instead of a sentence.
 */
package app.cricket;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PredictionText {
    /**
     * Only locale is checked for null; teamName may be null.
     */
    public static final String getLocalizedPredicationAnswer(String teamName, String locale) {
        String answer;
        String lowerCaseName;
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Any locale other than exactly "en" gets the non-English suffix, including "bn" and any
        // unrecognised code. That suffix ends with its own trailing space.
        String pointAppender = Intrinsics.areEqual(locale, "en") ? "will win this match" : "\u098f\u0987 \u09ae\u09cd\u09af\u09be\u099a \u099c\u09bf\u09a4\u09ac\u09c7 ";
        if (teamName != null) {
            // Locale.ROOT keeps lower-casing independent of the device locale, so "INDIA" becomes
            // "india" and matches the case below.
            lowerCaseName = teamName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCaseName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        } else {
            lowerCaseName = null;
        }
        if (lowerCaseName != null) {
            // Every case label is lower case because only the lowered name is compared. Spaces are
            // not trimmed, so "india " falls to the default.
            switch (lowerCaseName) {
                case "united states":
                    // The English text shortens this name: "United States" with "en" gives "USA
                    // will win this match".
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u0987\u0989\u098f\u09b8\u098f" : "USA") + " " + pointAppender;
                    break;
                case "west indies":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u0993\u09df\u09c7\u09b8\u09cd\u099f \u0987\u09a8\u09cd\u09a1\u09bf\u099c" : "West Indies") + " " + pointAppender;
                    break;
                case "england":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u0987\u0982\u09b2\u09cd\u09af\u09be\u09a8\u09cd\u09a1" : "England") + " " + pointAppender;
                    break;
                case "canada":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u0995\u09be\u09a8\u09be\u09a1\u09be" : "Canada") + " " + pointAppender;
                    break;
                // Both spellings map to the same answer, so "SriLanka" with "en" gives "Sri Lanka
                // will win this match".
                case "sri lanka":
                case "srilanka":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u09b6\u09cd\u09b0\u09c0\u09b2\u0999\u09cd\u0995\u09be" : "Sri Lanka") + " " + pointAppender;
                    break;
                case "uganda":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u0989\u0997\u09be\u09a8\u09cd\u09a1\u09be" : "Uganda") + " " + pointAppender;
                    break;
                case "scotland":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u09b8\u09cd\u0995\u099f\u09b2\u09cd\u09af\u09be\u09a8\u09cd\u09a1" : "Scotland") + " " + pointAppender;
                    break;
                case "oman":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u0993\u09ae\u09be\u09a8" : "Oman") + " " + pointAppender;
                    break;
                case "india":
                    // With locale "fr", the English name "India" is followed by a space and the
                    // non-English suffix.
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u09ad\u09be\u09b0\u09a4" : "India") + " " + pointAppender;
                    break;
                case "nepal":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u09a8\u09c7\u09aa\u09be\u09b2" : "Nepal") + " " + pointAppender;
                    break;
                case "papua new guinea":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u09aa\u09be\u09aa\u09c1\u09df\u09be \u09a8\u09bf\u0989 \u0997\u09bf\u09a8\u09bf" : "Papua New Guinea") + " " + pointAppender;
                    break;
                case "new zealand":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u09a8\u09bf\u0989\u099c\u09bf\u09b2\u09cd\u09af\u09be\u09a8\u09cd\u09a1" : "New Zealand") + " " + pointAppender;
                    break;
                case "australia":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u0985\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u09b2\u09bf\u09af\u09bc\u09be" : "Australia") + " " + pointAppender;
                    break;
                case "pakistan":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u09aa\u09be\u0995\u09bf\u09b8\u09cd\u09a4\u09be\u09a8" : "Pakistan") + " " + pointAppender;
                    break;
                case "south africa":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u09a6\u0995\u09cd\u09b7\u09bf\u09a3 \u0986\u09ab\u09cd\u09b0\u09bf\u0995\u09be" : "South Africa") + " " + pointAppender;
                    break;
                case "bangladesh":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6" : "Bangladesh") + " " + pointAppender;
                    break;
                case "netherlands":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u09a8\u09c7\u09a6\u09be\u09b0\u09b2\u09cd\u09af\u09be\u09a8\u09cd\u09a1" : "Netherlands") + " " + pointAppender;
                    break;
                case "namibia":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u09a8\u09be\u09ae\u09bf\u09ac\u09bf\u09df\u09be" : "Namibia") + " " + pointAppender;
                    break;
                case "afghanistan":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u0986\u09ab\u0997\u09be\u09a8\u09bf\u09b8\u09cd\u09a4\u09be\u09a8" : "Afghanistan") + " " + pointAppender;
                    break;
                case "ireland":
                    answer = (Intrinsics.areEqual(locale, "bn") ? "\u0986\u09df\u09be\u09b0\u09b2\u09cd\u09af\u09be\u09a8\u09cd\u09a1" : "Ireland") + " " + pointAppender;
                    break;
                // An unknown team yields an empty string, not the suffix on its own.
                default:
                    answer = "";
                    break;
            }
        } else {
            answer = "";
        }
        return answer;
    }
}
