package app.audio;

public final class AudioFades {
    /**
     * Ignores every argument, including a null out, and never throws.
     */
    public static void applyFade(VisitReasonDaoImpl out, float from, float to) throws DoctorTitleDaoImpl {
        // 아무 동작도 하지 않는다
    }
}
