/*
 * Mutable customer record with public fields; JsonName maps firstName and lastName to snake_case
 * keys, and the wallet nests as its own object.
 */
package com.peltenor.flowdata.customer.model;

import com.peltenor.flowcore.common.model.AbstractPeltenorModel;
import com.peltenor.flowdata.wallet.Wallet;

import app.sdk.JsonName;

public class Customer extends AbstractPeltenorModel {
    public String email;
    public String password;
    @JsonName("first_name") public String firstName;
    @JsonName("last_name") public String lastName;
    public String phone;
    public String uid;
    public Wallet wallet;
}
