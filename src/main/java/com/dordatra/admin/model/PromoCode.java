/*
 * Holds one promo code's settings: the code text, a type string, a validity window from FromDate
 * to ToDate, an int status and offer percentage, a flat amount and an order-amount threshold. The
 * class only stores values. Nothing here checks the window, applies a discount or chooses between
 * Amount and OfferPercentage, and the two boxed Doubles stay null until set.
 */
package com.dordatra.admin.model;

import java.util.Date;

public class PromoCode {

    /**
     * The field PromoCode shares the class name. setPromoCode still assigns it directly because
     * its parameter name differs in case.
     */
    String Id,PromoCode ,Type;
    Date FromDate ,ToDate;
    int Status,OfferPercentage;
    Double Amount,onAboveOrderAmt ;

    public Double getOnAboveOrderAmt() {
        return onAboveOrderAmt;
    }

    public void setOnAboveOrderAmt(Double onAboveOrderAmt) {
        this.onAboveOrderAmt = onAboveOrderAmt;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPromoCode() {
        return PromoCode;
    }

    public void setPromoCode(String promoCode) {
        PromoCode = promoCode;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public Double getAmount() {
        return Amount;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }


    public Date getFromDate() {
        return FromDate;
    }

    public void setFromDate(Date fromDate) {
        FromDate = fromDate;
    }

    public Date getToDate() {
        return ToDate;
    }

    public void setToDate(Date toDate) {
        ToDate = toDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getOfferPercentage() {
        return OfferPercentage;
    }

    public void setOfferPercentage(int offerPercentage) {
        OfferPercentage = offerPercentage;
    }


}
