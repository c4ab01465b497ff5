/*
 * Carries one product as a store lists it, as a mutable bean. Its package-private fields cover
 * ids, price, price range and per-quantity price lists, catalogue text, category, stock and search
 * terms, each exposed through a public getter and setter with no checks. The field set matches
 * SelectedProduct's without ISAdded. Nothing here computes or links values, so each field holds
 * only what was last set, or its Java default: null for objects, 0 for ints and false for
 * booleans.
 */
package com.dordatra.admin.store.model;

import java.util.Date;
import java.util.List;

public class StoreProduct{

	/**
	 * The fields are package-private, so other classes in this package can change them without
	 * going through the setters.
	 */
	String Id;
	String PRODUCT_ID;
	String STORE_ID;
	int PRICE_TYPE;
	Double FROM_PRICE;
	Double TO_PRICE;
	/**
	 * PRICE, FROM_PRICE and TO_PRICE are independent boxed Doubles. Nothing checks that FROM_PRICE
	 * is at most TO_PRICE or that PRICE lies between them, and each is null until set.
	 */
	Double PRICE;

	/**
	 * The four lists are set one by one, so they can have different lengths. For example, a
	 * PRICE_LIST of three entries with a QTY_TYPE_LIST of two is accepted as is.
	 */
	List<Double> PRICE_LIST;
	List<Double> MRP_PRICE_LIST;
	List<String> QTY_TYPE_LIST;
	List<Double> WEIGHTAGE_LIST;

    /**
     * PRODUCT_ID_SEARCH and SEARCH_KEYWORDS are plain string lists that this class stores without
     * filling, deduplicating or normalising them.
     */
    List<String> PRODUCT_ID_SEARCH; 

	/**
	 * The three Date fields share the caller's mutable Date objects rather than copies.
	 */
	Date PRICE_DATE;
	Date CREATED_DATE;
	Date UPDATED_DATE;

	int DISPLAY_PRIORITY;
	String PRODUCT_NAME;
	String PRODUCT_DESC;
	String TAMIL_PRODUCT_NAME;
	String PRODUCT_CODE;
	String PRODUCT_IMG;
	String CATEGORY_ID;
	String StoreTopicName;

	int UNIT_TYPE;
	int STATUS;
	int AVAILABLE_QTY;
	int PRODUCT_TYPE;

	String SUB_CATEGORY_ID;
	String SUB_CATEGORY;

	/**
	 * QTY_TYPE and UNIT_TYPE are bare ints that this class neither defines nor validates.
	 */
	int	QTY_TYPE;

    int	DISP_QTY;	
	boolean isStockAvailable;

	boolean isVeg;


	/**
	 * COST_PRICE and MRP_PRICE are null until set, so unboxing either into a double without a null
	 * check throws NullPointerException.
	 */
	Double COST_PRICE;

	Double MRP_PRICE;

	List<String> SEARCH_KEYWORDS; 
	
	public Double getPRICE() {
		return PRICE;
	}
	/**
	 * Each setter's parameter name differs from the field only in its first letter's case, which
	 * is what lets the bare field name refer to the field. Giving the parameter the field's exact
	 * name would make the assignment a self-assignment.
	 */
	public void setPRICE(Double pRICE) {
		PRICE = pRICE;
	}
	public List<String> getQTY_TYPE_LIST() {
		return QTY_TYPE_LIST;
	}
	/**
	 * The list is stored by reference, so later changes through the caller's list, or through the
	 * list the getter returns, show up in this object.
	 */
	public void setQTY_TYPE_LIST(List<String> qTY_TYPE_LIST) {
		QTY_TYPE_LIST = qTY_TYPE_LIST;
	}
	public List<Double> getPRICE_LIST() {
	 return PRICE_LIST;
	}
	public void setPRICE_LIST(List<Double> pRICE_LIST) {
		PRICE_LIST = pRICE_LIST;
	}
	public List<Double> getWEIGHTAGE_LIST() {
		return WEIGHTAGE_LIST;
	}
	public void setWEIGHTAGE_LIST(List<Double> wEIGHTAGE_LIST) {
		WEIGHTAGE_LIST = wEIGHTAGE_LIST;
	}
	public List<String> getPRODUCT_ID_SEARCH() {
		return PRODUCT_ID_SEARCH;
	}
	public void setPRODUCT_ID_SEARCH(List<String> pRODUCT_ID_SEARCH) {
		PRODUCT_ID_SEARCH = pRODUCT_ID_SEARCH;
	}
	/**
	 * isVeg() and setVeg() form the JavaBeans property veg, and isStockAvailable() with
	 * setStockAvailable() form stockAvailable.
	 */
	public boolean isVeg() {
		return isVeg;
	}
	public void setVeg(boolean isVeg) {
		this.isVeg = isVeg;
	}
	public Date getCREATED_DATE() {
		return CREATED_DATE;
	}
	public void setCREATED_DATE(Date cREATED_DATE) {
		CREATED_DATE = cREATED_DATE;
	}
	public Date getUPDATED_DATE() {
		return UPDATED_DATE;
	}
	public void setUPDATED_DATE(Date uPDATED_DATE) {
		UPDATED_DATE = uPDATED_DATE;
	}
	public List<String> getSEARCH_KEYWORDS() {
		return SEARCH_KEYWORDS;
	}
	public void setSEARCH_KEYWORDS(List<String> sEARCH_KEYWORDS) {
		SEARCH_KEYWORDS = sEARCH_KEYWORDS;
	}
	public Date getPRICE_DATE() {
		return PRICE_DATE;
	}
	public void setPRICE_DATE(Date pRICE_DATE) {
		PRICE_DATE = pRICE_DATE;
	}
	public Double getCOST_PRICE() {
		return COST_PRICE;
	}
	public void setCOST_PRICE(Double cOST_PRICE) {
		COST_PRICE = cOST_PRICE;
	}
	public String getTAMIL_PRODUCT_NAME() {
		return TAMIL_PRODUCT_NAME;
	}
	public void setTAMIL_PRODUCT_NAME(String tAMIL_PRODUCT_NAME) {
		TAMIL_PRODUCT_NAME = tAMIL_PRODUCT_NAME;
	}
	public String getPRODUCT_ID() {
		return PRODUCT_ID;
	}
	public void setPRODUCT_ID(String pRODUCT_ID) {
		PRODUCT_ID = pRODUCT_ID;
	}
	public String getSTORE_ID() {
		return STORE_ID;
	}
	public void setSTORE_ID(String sTORE_ID) {
		STORE_ID = sTORE_ID;
	}
	public int getPRICE_TYPE() {
		return PRICE_TYPE;
	}
	public void setPRICE_TYPE(int pRICE_TYPE) {
		PRICE_TYPE = pRICE_TYPE;
	}
	public Double getFROM_PRICE() {
		return FROM_PRICE;
	}
	public void setFROM_PRICE(Double fROM_PRICE) {
		FROM_PRICE = fROM_PRICE;
	}
	public Double getTO_PRICE() {
		return TO_PRICE;
	}
	public void setTO_PRICE(Double tO_PRICE) {
		TO_PRICE = tO_PRICE;
	}
	public int getDISPLAY_PRIORITY() {
		return DISPLAY_PRIORITY;
	}
	public void setDISPLAY_PRIORITY(int dISPLAY_PRIORITY) {
		DISPLAY_PRIORITY = dISPLAY_PRIORITY;
	}
	public String getPRODUCT_CODE() {
		return PRODUCT_CODE;
	}
	public void setPRODUCT_CODE(String pRODUCT_CODE) {
		PRODUCT_CODE = pRODUCT_CODE;
	}
	public int getPRODUCT_TYPE() {
		return PRODUCT_TYPE;
	}
	public void setPRODUCT_TYPE(int pRODUCT_TYPE) {
		PRODUCT_TYPE = pRODUCT_TYPE;
	}
	public int getAVAILABLE_QTY() {
		return AVAILABLE_QTY;
	}
	public void setAVAILABLE_QTY(int aVAILABLE_QTY) {
		AVAILABLE_QTY = aVAILABLE_QTY;
	}
	public String getId() {
		return Id;
	}
	/**
	 * Here the parameter is id and the field Id, so the bare Id names the field.
	 */
	public void setId(String id) {
		Id = id;
	}
	public String getPRODUCT_NAME() {
		return PRODUCT_NAME;
	}
	public void setPRODUCT_NAME(String pRODUCT_NAME) {
		PRODUCT_NAME = pRODUCT_NAME;
	}
	public String getPRODUCT_DESC() {
		return PRODUCT_DESC;
	}
	public void setPRODUCT_DESC(String pRODUCT_DESC) {
		PRODUCT_DESC = pRODUCT_DESC;
	}
	
	public String getPRODUCT_IMG() {
		return PRODUCT_IMG;
	}
	public void setPRODUCT_IMG(String pRODUCT_IMG) {
		PRODUCT_IMG = pRODUCT_IMG;
	}
	public String getCATEGORY_ID() {
		return CATEGORY_ID;
	}
	public void setCATEGORY_ID(String cATEGORY_ID) {
		CATEGORY_ID = cATEGORY_ID;
	}
	public int getUNIT_TYPE() {
		return UNIT_TYPE;
	}
	public void setUNIT_TYPE(int uNIT_TYPE) {
		UNIT_TYPE = uNIT_TYPE;
	}
	public int getQTY_TYPE() {
		return QTY_TYPE;
	}
	public void setQTY_TYPE(int qTY_TYPE) {
		QTY_TYPE = qTY_TYPE;
	}
	public int getSTATUS() {
		return STATUS;
	}
	public void setSTATUS(int sTATUS) {
		STATUS = sTATUS;
	}
	public String getSUB_CATEGORY_ID() {
		return SUB_CATEGORY_ID;
	}
	public void setSUB_CATEGORY_ID(String sUB_CATEGORY_ID) {
		SUB_CATEGORY_ID = sUB_CATEGORY_ID;
	}
	public String getSUB_CATEGORY() {
		return SUB_CATEGORY;
	}
	public void setSUB_CATEGORY(String sUB_CATEGORY) {
		SUB_CATEGORY = sUB_CATEGORY;
	}
	public String getStoreTopicName() {
		return StoreTopicName;
	}
	public void setStoreTopicName(String storeTopicName) {
		StoreTopicName = storeTopicName;
	}
	public Double getMRP_PRICE() {
		return MRP_PRICE;
	}
	public void setMRP_PRICE(Double mRP_PRICE) {
		MRP_PRICE = mRP_PRICE;
	}
	public List<Double> getMRP_PRICE_LIST() {
		return MRP_PRICE_LIST;
	}
	public void setMRP_PRICE_LIST(List<Double> mRP_PRICE_LIST) {
		MRP_PRICE_LIST = mRP_PRICE_LIST;
	}
	public boolean isStockAvailable() {
		return isStockAvailable;
	}
	public void setStockAvailable(boolean isStockAvailable) {
		this.isStockAvailable = isStockAvailable;
	}
	/**
	 * DISP_QTY is separate from AVAILABLE_QTY and isStockAvailable, and no setter updates the
	 * others.
	 */
	public int getDISP_QTY() {
		return DISP_QTY;
	}
	public void setDISP_QTY(int dISP_QTY) {
		DISP_QTY = dISP_QTY;
	}
	
	
	
}
