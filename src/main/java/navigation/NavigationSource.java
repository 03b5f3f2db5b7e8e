/*
 * Fixed set of navigation sources, each carrying a lower-case string set once by the constructor
 * and read through the public field or getInput. The string does not always match the constant's
 * name: CONSULTATION_DETAILS carries consultation_history. Several sources come in pairs where the
 * second string adds a without_address suffix.
 */
package navigation;

public enum NavigationSource {
    HOME("home"),
    POST_CONSULTATION("post_consultation"),
    POST_CONSULTATION_WITHOUT_ADDRESS("post_consultation_without_address"),
    CONSULTATION_DETAILS("consultation_history"),
    CONSULTATION_DETAILS_WITHOUT_ADDRESS("consultation_history_without_address"),
    DIAGNOSTIC_HISTORY("diagnostic_history"),
    DIAGNOSTIC_HISTORY_WITHOUT_ADDRESS("diagnostic_history_without_address"),
    DIAGNOSTIC_TEST_FROM_DYNAMIC_LINK("diagnostic_test_from_dynamic_link"),
    MORE("more"),
    DIAGNOSTIC_PACKAGE("diagnostic_package"),
    DIAGNOSTIC_PACKAGE_DETAILS("diagnostic_package_details"),
    COVID_ANTIGEN("covid_antigen"),
    COVID_PCR("covid_pcr"),
    DIAGNOSTIC_TEST("diagnostic_test"),
    DIAGNOSTIC_FROM_SUBSCRIPTION("diagnostic_from_subscription"),
    DIAGNOSTIC_CART("diagnostic_cart"),
    DIAGNOSTIC_ALL_TESTS("diagnostic_all_tests"),
    DIAGNOSTIC_TEST_PATIENT_SELECTION("diagnostic_test_patient_selection"),
    DIAGNOSTIC_PACKAGE_PATIENT_SELECTION("diagnostic_package_patient_selection"),
    DIAGNOSTIC_PACKAGE_SIMPLE_LOGIN("diagnostic_package_simple_login"),
    DIAGNOSTIC_TESTS_SIMPLE_LOGIN("diagnostic_tests_simple_login"),
    FRAGMENT_DIAGNOSTIC_HISTORY("fragment_diagnostic_history"),
    /**
     * The lone semicolon ends the constant list, so a new constant can be added on its own line
     * above it without touching any other line.
     */
    ;

    /**
     * Public and final, so reading it directly gives the same string as getInput.
     */
    public final String input;

    NavigationSource(String input) {
        this.input = input;
    }

    public final String getInput() {
        return input;
    }
}
