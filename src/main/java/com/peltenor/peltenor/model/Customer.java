package com.peltenor.peltenor.model;

/** The signed-in customer as the account screen shows it: names, e-mail and phone. */
public class Customer {
    /**
     * All fields start null; nothing in this class sets or checks them.
     */
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    /** The customer's cards, as the wallet last loaded them. */
    public Wallet wallet;
}
