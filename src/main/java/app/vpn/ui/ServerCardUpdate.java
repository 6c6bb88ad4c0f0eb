/*
 * Holds the eleven arguments of one drawServerCard call plus two int masks, and replays that call
 * on each invoke with the composer it receives. changed is passed with its lowest bit set, while
 * defaults goes through unchanged.
 */
package app.vpn.ui;

/**
 * Restart block of ServerListKt.drawServerCard: draws it again with the arguments it was given.
 */
public final class ServerCardUpdate implements H5.Function2 {
    private final Object flag;
    private final Object title;
    private final Object subtitle;
    private final Object selected;
    private final Object favorite;
    private final Object onFavorite;
    private final Object maintenance;
    /**
     * subtitleColor holds a boxed Long and is cast back to Long on invoke, so it must be stored as
     * a Long and not an Integer.
     */
    private final Object subtitleColor;
    private final Object icon;
    private final Object decorated;
    private final Object onClick;
    private final int changed;
    /**
     * defaults is passed as it is, in the last position after the changed mask. Unlike changed, it
     * gets no extra bit.
     */
    private final int defaults;

    public ServerCardUpdate(Object flag, Object title, Object subtitle, Object selected, Object favorite, Object onFavorite, Object maintenance, Object subtitleColor, Object icon, Object decorated, Object onClick, int changed, int defaults) {
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.favorite = favorite;
        this.onFavorite = onFavorite;
        this.maintenance = maintenance;
        this.subtitleColor = subtitleColor;
        this.icon = icon;
        this.decorated = decorated;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ServerListKt.drawServerCard((String) this.flag, (String) this.title, (String) this.subtitle, (Boolean) this.selected, (Boolean) this.favorite, (H5.a_2) this.onFavorite, (Boolean) this.maintenance, (Long) this.subtitleColor, (IconSet) this.icon, (Boolean) this.decorated, (H5.a_2) this.onClick, (F0.q_2) composer, F0.c_2.B(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
