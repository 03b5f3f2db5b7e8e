package app.b2b.terms;

public final class WelcomeViewModelClassName {
    public WelcomeViewModelClassName() {
    }

    // Fully qualified view model class name, used as its key
    public static String provide() {
        // This string must stay equal to the view model's class name for the key lookup to match.
        return "com.alsatix.doctime.subscription.fragments.b2b_new_user.B2bUserWelcomeViewModel";
    }
}
