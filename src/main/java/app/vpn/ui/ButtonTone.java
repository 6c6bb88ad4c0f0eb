/*
 * Three button tones, whose declaration order fixes ordinals 0, 1 and 2.
 */
package app.vpn.ui;

public enum ButtonTone {
    Neutral,
    Accent,
    Danger
}
