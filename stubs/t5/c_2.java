// Adapter: t5.c_2 is the annotation kotlin.Deprecated as the app's serializers carry it (level HIDDEN, no arguments
// left after shrinking). An annotation type can't extend the real one, so this is a plain marker with its retention.
package t5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
}
