/*
 * Six vendor constants; NONE is declared last, so its ordinal is 5.
 */
package app.vpn.ui;

public enum DeviceVendor {
    HUAWEI,
    XIAOMI,
    SAMSUNG,
    OPPO,
    VIVO,
    NONE
}
