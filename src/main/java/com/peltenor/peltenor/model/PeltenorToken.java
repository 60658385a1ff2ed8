/*
 * Carries an access token string as one public field.
 */
package com.peltenor.peltenor.model;

public class PeltenorToken extends AbstractPeltenorModel {

    public String access_token;

}
