// Adapter: annotations.Synthesized is the annotation kotlin.Deprecated at level HIDDEN as the serializers carry it (the same as
// t5.c_2); an annotation type can't extend the real one, so this is a plain marker.
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Synthesized {
}
