/*
 * Enum of three registration states; ordinal() follows declaration order from zero.
 */
package app.settings;

public enum RegistrationState {
   Registered,
   LimitReached,
   Register;
}
