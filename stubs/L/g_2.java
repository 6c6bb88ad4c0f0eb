// Stand-in for androidx.camera.core.impl.Config.Option under the name L.g_2 (CameraX): a = id, b = value
// class, c = token.
package L;

public final class g_2 {
    public final String a;
    public final Class<?> b;
    public final Object c;

    public g_2(String id, Class<?> valueClass, Object token) {
        this.a = id;
        this.b = valueClass;
        this.c = token;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && ((g_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
