/*
 * Static values shared across the app: delay times, notification channel names and an id, install
 * key names, a list of supported city slugs, and a helper that builds a banner image URL from a
 * language and a file name.
 */
package app.network2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class AppConstants {

	public final static HashMap<String, Integer> intCache = new HashMap<>();
	public static final HashMap<String, Boolean> boolCache = new HashMap<>();

	public final static Long delayMillis = 500L;
	public static final long API_CALL_DELAY_TIME_LONG = 800L;
	public static boolean flag = false;
	/**
	 * Only "bn" picks the Bn folder and any other language gives En, so ("en", "x.png") ends in
	 * /En/x.png. language must be non-null, since equals is called on it.
	 */
	public static String rewardBannerDynamicUrl(String language, String image) {
		// Banner image URL for the given language

		return "https://public-assets.example/app/"
				+ (language.equals("bn")?"Bn":"En")
				+ "/"
				+ image;
	}


	public static final String doctimeChannelName = "Clinic Channel";
	public static final String doctimeChannelId = "Clinic Channel";
	public static final String medicineReminderChannelName = "Medicine Reminder Channel";

	public static final String campaignInstallKey = "campaign_install";
	public static final String enterpriseInstallKey = "enterprise_install";

	public static final ArrayList supportedCities = new ArrayList<>(
			Arrays.asList(
					"dhaka",
					"chattogram",
					"khulna",
					"sylhet",
					"pabna",
					"narayanganj",
					"mymensingh",
					"sardarpara",
					"munshigonj",
					"cox-bazar",
					"noakhali",
					"chandpur",
					"gazipur",
					"faridpur",
					"savar",
					"barishal",
					"rangpur",
					"bogura",
					"rajshahi",
					"naogaon",
					"dinajpur"
			)
	);
}
