package app.ui.hilt;

public final class ViewModelClassNameProvider implements bv.a_2 {

    public static String provide() {
        return ks.b_2.checkNotNullFromProvides(ViewModelClassName.provide());
    }
}
