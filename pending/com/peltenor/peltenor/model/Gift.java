/*
 * Gift data with its sender, message, theme and inner card; isClaimed reports whether status is
 * exactly "claimed".
 */
package com.peltenor.peltenor.model;

import t0.h.b.d0.b;

public class Gift extends AbstractPeltenorModel {
    public String uid;

    @b("order_number")
    public String orderNumber;

    public String status;

    public GiftTheme theme;

    public String message;

    public String sender_name;

    public GiftInnerCard card;

    //region VIEW HELPER METHODS

    public boolean isClaimed() {
        // A null or differently cased status gives false.
        return "claimed".equals(this.status);
    }

    //endregion
}
