/*
 * Four visual variants that TvStyledButtonContent switches on to pick a background.
 */
package app.tv;

public enum ButtonStyle
{
	Primary,
	Out,
	Ghost,
	Amber
}
