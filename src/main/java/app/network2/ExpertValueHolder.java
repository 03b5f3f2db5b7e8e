/*
 * Holds a mutable static string, empty until something assigns it, which the singleton's getter
 * returns.
 */
package app.network2;

public final class ExpertValueHolder {

    public static final ExpertValueHolder INSTANCE = new ExpertValueHolder();

    public static String EXPERT_VALUE = "";

    public final String getEXPERT_VALUE() {
        return EXPERT_VALUE;
    }
}
