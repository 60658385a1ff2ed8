/*
 * Carries a promotion's display text and its terms as two strings.
 */
package com.peltenor.flowcore.common.model;

public class Promotion extends AbstractPeltenorModel {
    public String promo_text;
    public String terms;
}
