/*
 * Carries a merchant's terms text on top of AbstractPeltenorModel.
 */
package com.peltenor.flowcore.common.model;

public class Merchant extends AbstractPeltenorModel {
    public String terms;
}
