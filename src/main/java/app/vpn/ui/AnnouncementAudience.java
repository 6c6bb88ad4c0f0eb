/*
 * Fixed set of three audience choices, each pairing a display title and description with an
 * optional IconSet; General passes null, so code reading target must handle a missing icon.
 */
package app.vpn.ui;

public enum AnnouncementAudience {
    General("Для всего", "Не знаете, что выбрать, — берите автовыбор", null),
    Games("Для игр", "Ровная задержка без скачков", IconSet.Gamepad),
    Mobile("Если мобильный интернет урезан", "Когда оператор пускает только на разрешённые сайты", IconSet.Signal);

    public final String description;
    public final IconSet target;
    public final String title;

    AnnouncementAudience(String str, String str2, IconSet iconSet) {
        this.title = str;
        this.description = str2;
        this.target = iconSet;
    }
}
