/*
 * Six static callbacks that each take an observer and a lifecycle owner. Each one only checks that
 * owner is non-null, throwing if it is null, and otherwise has no effect.
 */
package androidx.lifecycle;

public final class e_2 {
    /**
     * The observer argument is neither checked nor read, so a null observer passes through every
     * one of these methods without error.
     */
    public static void a(f_2 observer, LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void b(f_2 observer, LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void c(f_2 observer, LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void d(f_2 observer, LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void e(f_2 observer, LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
    }

    public static void f(f_2 observer, LifecycleOwner owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
    }
}
