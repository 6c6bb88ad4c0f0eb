/*
 * Runs once at class load: the static block passes each standard autofill hint name, covering
 * usernames, passwords, addresses, payment cards, names, phone numbers, birth dates and SMS codes,
 * through c_2.D in turn. It keeps the value built from "password" as the public PASSWORD constant.
 * No method needs to be called first, because the class initializer completes before any static
 * field can be read.
 */
package app.autofill;

import h1.c_2;

public final class AutofillHints {

    /**
     * Shared instance; the class holds no per-instance state, so every caller can use this one
     * object.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();

    /**
     * Assigned only in the static block, from the "password" hint name, so it is set before any
     * caller can read it.
     */
    public static final HostEntry PASSWORD;

    static {
        c_2.D("username");
        // The call order follows the list of hint names; only this call's result is kept in a
        // field.
        PASSWORD = c_2.D("password");
        c_2.D("emailAddress");
        c_2.D("newUsername");
        c_2.D("newPassword");
        c_2.D("postalAddress");
        c_2.D("postalCode");
        c_2.D("creditCardNumber");
        c_2.D("creditCardSecurityCode");
        c_2.D("creditCardExpirationDate");
        c_2.D("creditCardExpirationMonth");
        c_2.D("creditCardExpirationYear");
        c_2.D("creditCardExpirationDay");
        c_2.D("addressCountry");
        c_2.D("addressRegion");
        c_2.D("addressLocality");
        c_2.D("streetAddress");
        c_2.D("extendedAddress");
        c_2.D("extendedPostalCode");
        c_2.D("personName");
        c_2.D("personGivenName");
        c_2.D("personFamilyName");
        c_2.D("personMiddleName");
        c_2.D("personMiddleInitial");
        c_2.D("personNamePrefix");
        c_2.D("personNameSuffix");
        c_2.D("phoneNumber");
        c_2.D("phoneNumberDevice");
        c_2.D("phoneCountryCode");
        c_2.D("phoneNational");
        c_2.D("gender");
        c_2.D("birthDateFull");
        c_2.D("birthDateDay");
        c_2.D("birthDateMonth");
        c_2.D("birthDateYear");
        c_2.D("smsOTPCode");
    }
}
