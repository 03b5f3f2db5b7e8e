package app.network2;

public final class ExpertValueHolder {

    /**
     * Stateless, so one shared instance is enough.
     */
    public static final ExpertValueHolder INSTANCE = new ExpertValueHolder();

    public final String getEXPERT_VALUE() {
        return "";
    }
}
