package model;

import X5.J_2;
import X5.U_2;

/**
 * The signed-in account as the home screen shows it; null until one is written.
 */
public abstract class AccountStore {
    public static final U_2 state = J_2.c(null);

    private AccountStore() {
    }
}
