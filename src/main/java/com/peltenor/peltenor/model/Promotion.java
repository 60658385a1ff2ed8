/*
 * Carries a promotion's display text and its terms as plain strings.
 */
package com.peltenor.peltenor.model;

public class Promotion extends AbstractPeltenorModel {

    public String promo_text;

    public String terms;

}
