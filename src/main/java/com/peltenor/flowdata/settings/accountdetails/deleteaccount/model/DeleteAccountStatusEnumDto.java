/*
 * Status of the delete validation, mapped from lowercase JSON strings by Gson.
 */
package com.peltenor.flowdata.settings.accountdetails.deleteaccount.model;

import com.google.gson.annotations.SerializedName;
public enum DeleteAccountStatusEnumDto {
    @SerializedName("success")
    SUCCESS,
    @SerializedName("warning")
    WARNING,
    @SerializedName("forbidden")
    FORBIDDEN;
}
