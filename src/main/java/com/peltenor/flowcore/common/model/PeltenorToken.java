/*
 * Carries a single access_token string on top of AbstractPeltenorModel.
 */
package com.peltenor.flowcore.common.model;

public class PeltenorToken extends AbstractPeltenorModel {
    public String access_token;
}
