package app.screen;

/**
 * The switching provider of the components below AppComponent: component 0 is ScreenActions, 1 is
 * ScreenState, and the id picks the binding within it (0 to 8 and 0 to 17, as their fields give
 * them). Nothing in the tree asks a provider for its value, so what each id provides cannot be
 * told; it keeps only what it is built from.
 */
public final class ScreenProvider implements r5.b_2 {
    public final AppComponent appComponent;
    public final Object owner;
    public final int id;
    public final int component;

    public ScreenProvider(AppComponent appComponent, Object owner, int id, int component) {
        this.appComponent = appComponent;
        this.owner = owner;
        this.id = id;
        this.component = component;
    }
}
