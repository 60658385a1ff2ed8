/*
 * Callbacks keyed by a string that report an info object, an Animatable or a Throwable.
 */
package app.sdk;

import android.graphics.drawable.Animatable;

public interface yQ {
    void a(String str, kD0 info);

    void b(String str, kD0 info, Animatable animatable);

    void c(String str, Throwable th);

    void d(String str);

    void e(String str);

    void f(String str, Throwable th);
}
