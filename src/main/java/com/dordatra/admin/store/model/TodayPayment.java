/*
 * Pairs a product id and name with a Double total weight, an int unit type and a Double total
 * payment, each read and written through a plain getter and setter with no checks or arithmetic.
 */
package com.dordatra.admin.store.model;

public class TodayPayment {
	String PRODUCT_ID;
	String PRODUCT_NAME;
	Double TOTAL_REQUIRED_WEIGHT;
	int UNIT_TYPE;
	public String getPRODUCT_ID() {
		return PRODUCT_ID;
	}
	public void setPRODUCT_ID(String pRODUCT_ID) {
		PRODUCT_ID = pRODUCT_ID;
	}
	public String getPRODUCT_NAME() {
		return PRODUCT_NAME;
	}
	public void setPRODUCT_NAME(String pRODUCT_NAME) {
		PRODUCT_NAME = pRODUCT_NAME;
	}
	public Double getTOTAL_REQUIRED_WEIGHT() {
		return TOTAL_REQUIRED_WEIGHT;
	}
	public void setTOTAL_REQUIRED_WEIGHT(Double tOTAL_REQUIRED_WEIGHT) {
		TOTAL_REQUIRED_WEIGHT = tOTAL_REQUIRED_WEIGHT;
	}
	public int getUNIT_TYPE() {
		return UNIT_TYPE;
	}
	public void setUNIT_TYPE(int uNIT_TYPE) {
		UNIT_TYPE = uNIT_TYPE;
	}
	public Double getTOTAL_PAYMENT() {
		return TOTAL_PAYMENT;
	}
	public void setTOTAL_PAYMENT(Double tOTAL_PAYMENT) {
		TOTAL_PAYMENT = tOTAL_PAYMENT;
	}
	/**
	 * Java allows this field to be declared after its accessors. Like TOTAL_REQUIRED_WEIGHT, it is
	 * null until set.
	 */
	Double TOTAL_PAYMENT;  
	
}
