/*
 * Represents one order and its cards, built by a constructor that fixes only the creation date and
 * currency and gives every other field a blank string, null or an empty card list. All fields are
 * final and only the constructor assigns them, so an instance keeps the values it was built with.
 * getFirstCard and hasCards read the card list, while equals, hashCode and toString cover all
 * eleven fields in one fixed order.
 */
package com.peltenor.flowdata.settings.myorder.order.model;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;
import java.util.List;

import app.sdk.EmptyItems;
import app.sdk.HashCombiner;
import app.sdk.JsonName;
import app.sdk.ProviderFactory;
import app.sdk.CollectionJoiner;
import app.sdk.HashCombiner2;
import app.sdk.ObjectChecks;
import app.sdk.StringUtils3;

public final class OrderDto {
    private final String uid;
    private final String number;
    @JsonName("created_at")
    private final Date createdAt;
    @JsonName("scheduled_delivery_at")
    private final Date scheduledDeliveryAt;
    private final BigDecimal amount;
    @JsonName("amount_currency")
    private final Currency amountCurrency;
    private final String status;
    @JsonName("is_buy_for_yourself")
    private final boolean isBuyForYourSelf;
    @JsonName("invoice_url")
    private final String invoiceUrl;
    @JsonName("payment_method")
    private final String paymentMethod;
    private final List<OrderCardDto> cards;

    /**
     * date and currency must be non-null, because hashCode calls hashCode on createdAt and
     * amountCurrency with no null check. uid, number and status start as "" rather than null, so
     * uid.hashCode() cannot hit null.
     */
    public OrderDto(Date date, Currency currency) {
        // Shared empty list from EmptyItems; cards is set to it, so a freshly built order reports
        // hasCards() as false.
        List empty = EmptyItems.LIST;
        this.uid = "";
        this.number = "";
        this.createdAt = date;
        this.scheduledDeliveryAt = null;
        this.amount = null;
        this.amountCurrency = currency;
        this.status = "";
        this.isBuyForYourSelf = false;
        this.invoiceUrl = null;
        this.paymentMethod = null;
        this.cards = empty;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final Currency getAmountCurrency() {
        return amountCurrency;
    }

    /**
     * Delegates to CollectionJoiner.firstOrNull on cards and casts the result, so cards must hold
     * only OrderCardDto elements.
     */
    public final OrderCardDto getFirstCard() {
        return (OrderCardDto) CollectionJoiner.firstOrNull(cards);
    }

    public final List getCards() {
        return cards;
    }

    public final Date getCreatedAt() {
        return createdAt;
    }

    public final String getInvoiceUrl() {
        return invoiceUrl;
    }

    public final String getNumber() {
        return number;
    }

    public final String getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public final int hashCode() {
        // Same field order as equals. With the constructor's defaults uid is "", whose hash is 0,
        // so the chain starts from 0 * 31 = 0 before number is folded in.
        int combined = HashCombiner.combineString(this.uid.hashCode() * 31, 31, this.number);
        int hashCode = (this.createdAt.hashCode() + combined) * 31;
        Date date = this.scheduledDeliveryAt;
        int hashCode2 = (hashCode + (date == null ? 0 : date.hashCode())) * 31;
        BigDecimal bigDecimal = this.amount;
        int hashCode3 = (hashCode2 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        // status and then the primitive flag isBuyForYourSelf are folded in here through
        // HashCombiner, keeping the order equals uses.
        int combined2 = HashCombiner.combineBoolean(HashCombiner.combineString((this.amountCurrency.hashCode() + hashCode3) * 31, 31, this.status), 31, this.isBuyForYourSelf);
        String str = this.invoiceUrl;
        int hashCode4 = (combined2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.paymentMethod;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        // cards is added last without a multiply; List.hashCode depends on element order and each
        // card's hashCode, so reordering the cards changes the result.
        return this.cards.hashCode() + hashCode5;
    }

    public final String getUid() {
        return this.uid;
    }

    public final boolean isBuyForYourSelf() {
        return isBuyForYourSelf;
    }

    public final boolean hasCards() {
        return !this.cards.isEmpty();
    }

    @Override
    public final String toString() {
        String str = this.uid;
        String str2 = this.number;
        Date date = this.createdAt;
        Date date2 = this.scheduledDeliveryAt;
        BigDecimal bigDecimal = this.amount;
        Currency currency = this.amountCurrency;
        String str3 = this.status;
        boolean buyForYourSelf = isBuyForYourSelf;
        String str4 = this.invoiceUrl;
        String str5 = this.paymentMethod;
        List list = this.cards;
        // Labels sit between the values in field order; HashCombiner2.finish is handed the card
        // list and the closing parenthesis and returns the finished text.
        StringBuilder builder = StringUtils3.builderOf("OrderDto(uid=", str, ", number=", str2, ", createdAt=");
        builder.append(date);
        builder.append(", scheduledDeliveryAt=");
        builder.append(date2);
        builder.append(", amount=");
        builder.append(bigDecimal);
        builder.append(", amountCurrency=");
        builder.append(currency);
        builder.append(", status=");
        builder.append(str3);
        builder.append(", isBuyForYourSelf=");
        builder.append(buyForYourSelf);
        builder.append(", invoiceUrl=");
        ProviderFactory.appendPairs(builder, str4, ", paymentMethod=", str5, ", cards=");
        return HashCombiner2.finish(builder, list, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDto)) {
            return false;
        }
        OrderDto orderDto = (OrderDto) obj;
        // Fields are compared in hashCode's order, stopping at the first mismatch; the primitive
        // flag uses == instead of ObjectChecks.
        if (ObjectChecks.isEqual(this.uid, orderDto.uid) && ObjectChecks.isEqual(this.number, orderDto.number) && ObjectChecks.isEqual(this.createdAt, orderDto.createdAt) && ObjectChecks.isEqual(this.scheduledDeliveryAt, orderDto.scheduledDeliveryAt) && ObjectChecks.isEqual(this.amount, orderDto.amount) && ObjectChecks.isEqual(this.amountCurrency, orderDto.amountCurrency) && ObjectChecks.isEqual(this.status, orderDto.status) && this.isBuyForYourSelf == orderDto.isBuyForYourSelf && ObjectChecks.isEqual(this.invoiceUrl, orderDto.invoiceUrl) && ObjectChecks.isEqual(this.paymentMethod, orderDto.paymentMethod) && ObjectChecks.isEqual(this.cards, orderDto.cards)) {
            return true;
        }
        return false;
    }
}
