/*
 * Carries a merchant's terms text as one public string field.
 */
package com.peltenor.peltenor.model;

public class Merchant extends AbstractPeltenorModel {

    public String terms;

}
