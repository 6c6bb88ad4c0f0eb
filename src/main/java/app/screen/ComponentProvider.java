package app.screen;

/**
 * AppComponent's switching provider: one class for all of the component's bindings, told apart by kind (0 to 23,
 * each field of AppComponent has its own). The second number picks the component the kind belongs to; AppComponent
 * always passes 0. Nothing in the tree asks a provider for its value, so what each kind provides cannot be told;
 * it keeps only what it is built from.
 */
public final class ComponentProvider implements r5.b_2 {
    public final int kind;
    public final int component;
    public final AppComponent owner;

    public ComponentProvider(int kind, int component, AppComponent owner) {
        this.kind = kind;
        this.component = component;
        this.owner = owner;
    }
}
