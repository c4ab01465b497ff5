/*
 * Describes one slot: its label, day and position, a status, opening and closing times held as
 * ints, an order limit with a current order count, the date that count belongs to, and audit
 * dates. Only storage is done here. No method compares TodayOrder with OrderLimit or resets the
 * count when TodayDate changes.
 */
package com.dordatra.admin.model;

import java.util.Date;

public class Slot {
    /**
     * All these ints default to 0. OpenTime and ClosedTime carry no unit and no ordering rule, so
     * a slot may hold a ClosedTime below its OpenTime.
     */
    int SlotDay,Position,Status,OpenTime,ClosedTime,OrderLimit,TodayOrder;
    String Id,DELIVERY_SLOT;
    Date TodayDate,UpdatedOn,CreatedOn;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getSlotDay() {
        return SlotDay;
    }

    public void setSlotDay(int slotDay) {
        SlotDay = slotDay;
    }

    public String getDELIVERY_SLOT() {
        return DELIVERY_SLOT;
    }

    public void setDELIVERY_SLOT(String DELIVERY_SLOT) {
        this.DELIVERY_SLOT = DELIVERY_SLOT;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getOpenTime() {
        return OpenTime;
    }

    public void setOpenTime(int openTime) {
        OpenTime = openTime;
    }

    public int getClosedTime() {
        return ClosedTime;
    }

    public void setClosedTime(int closedTime) {
        ClosedTime = closedTime;
    }

    public int getOrderLimit() {
        return OrderLimit;
    }

    public void setOrderLimit(int orderLimit) {
        OrderLimit = orderLimit;
    }

    public int getTodayOrder() {
        return TodayOrder;
    }

    /**
     * Overwrites the count rather than adding to it, so a caller that wants to increment must read
     * getTodayOrder first and store the sum.
     */
    public void setTodayOrder(int todayOrder) {
        TodayOrder = todayOrder;
    }

    public Date getTodayDate() {
        return TodayDate;
    }

    public void setTodayDate(Date todayDate) {
        TodayDate = todayDate;
    }

    public Date getUpdatedOn() {
        return UpdatedOn;
    }

    public void setUpdatedOn(Date updatedOn) {
        UpdatedOn = updatedOn;
    }

    public Date getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(Date createdOn) {
        CreatedOn = createdOn;
    }
}
