package app.vpn.ui;

/**
 * The shared row contents of the device list: the device tiles, and the external-link mark of the rows that
 * open the account's page.
 */
public abstract class DeviceListSingletons {
    public static final N0.e_2 devicesIcon = new N0.e_2(-1094785510, new IconTileContent(IconSet.Smartphone), false);
    public static final N0.e_2 devicesTrailing = new N0.e_2(1633026713, ComposeContentLambda.INSTANCE$16, false);
    public static final N0.e_2 allDevicesIcon = new N0.e_2(-1986522377, new IconTileContent(IconSet.Monitor), false);
    public static final N0.e_2 allDevicesTrailing = new N0.e_2(741289878, ComposeContentLambda.INSTANCE$16, false);
}
