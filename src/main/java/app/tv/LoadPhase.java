/*
 * Three states, declared in ordinal order Waiting, Entering, Done.
 */
package app.tv;

public enum LoadPhase
{
	Waiting,
	Entering,
	Done
}
