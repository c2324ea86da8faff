// Stand-in for b.d.b.e, the shrunk name of Kotlin's null-check helper that the app's code still
// calls: each method hands on to kotlin.jvm.internal.Intrinsics.
package b.d.b;

import kotlin.jvm.internal.Intrinsics;

public final class e {
    private e() {
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void b(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void a() {
        Intrinsics.throwNpe();
    }
}
