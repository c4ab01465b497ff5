/*
 * Holds one store category as a mutable bean. Its package-private fields cover store and category
 * ids, name, image, pincode list, tab position, status, type, delivery days, a veg flag and
 * timestamps, each read and written through a plain getter and setter with no checks.
 * StoreSubCategory declares the same fields and accessors.
 */
package com.dordatra.admin.store.model;

import java.util.Date;
import java.util.List;

public class StoreCategory{
     String Id;
     String STORE_ID;
     String CATEGORY_ID;
     String CATEGORY_IMAGE;
     String CATEGORY;
     /**
      * The pincode list is kept by reference, so an edit through the caller's list or through the
      * getter's result changes this object's list too.
      */
     List<String> ALLOCATED_PINCODE;
     /**
      * TAB_POS, STATUS and CATEGORY_TYPE are 0 until set, and a caller cannot tell that default
      * from an explicit 0.
      */
     int TAB_POS;
     String CART;
     int STATUS;
     int CATEGORY_TYPE;
     String	DELIVERY_DAYS;
	 boolean isVeg;
     Date CREATED_DATE;
     Date UPDATED_DATE;
	
     public int getCATEGORY_TYPE() {
		 return CATEGORY_TYPE;
     }
     /**
      * The parameter's lower-case first letter lets the bare CATEGORY_TYPE refer to the field. If
      * the parameter had the field's exact name, the line would assign the parameter to itself.
      */
     public void setCATEGORY_TYPE(int cATEGORY_TYPE) {
		 CATEGORY_TYPE = cATEGORY_TYPE;
     }
     public String getCATEGORY_IMAGE() {
		return CATEGORY_IMAGE;
     }
     public void setCATEGORY_IMAGE(String cATEGORY_IMAGE) {
		 CATEGORY_IMAGE = cATEGORY_IMAGE;
	 }
     public int getSTATUS() {
		 return STATUS;
	 }
     public void setSTATUS(int sTATUS) {
		 STATUS = sTATUS;
	 }
     public String getCATEGORY_ID() {
		 return CATEGORY_ID;
	 }
     public void setCATEGORY_ID(String cATEGORY_ID) {
		 CATEGORY_ID = cATEGORY_ID;
	 }
     public String getDELIVERY_DAYS() {
		 return DELIVERY_DAYS;
	 }
     public void setDELIVERY_DAYS(String dELIVERY_DAYS) {
		 DELIVERY_DAYS = dELIVERY_DAYS;
	 }
     public String getCART() {
		 return CART;
	 }
     public void setCART(String cART) {
		 CART = cART;
	 }
     public String getSTORE_ID() {
		 return STORE_ID;
	 }
     public void setSTORE_ID(String sTORE_ID) {
		 STORE_ID = sTORE_ID;
	 }
     public List<String> getALLOCATED_PINCODE() {
		 return ALLOCATED_PINCODE;
	 }
     public void setALLOCATED_PINCODE(List<String> aLLOCATED_PINCODE) {
		 ALLOCATED_PINCODE = aLLOCATED_PINCODE;
	 }
     public String getCATEGORY() {
		 return CATEGORY;
	 }
     public void setCATEGORY(String cATEGORY) {
		 CATEGORY = cATEGORY;
	 }
     public int getTAB_POS() {
		 return TAB_POS;
	 }
     public void setTAB_POS(int tAB_POS) {
		 TAB_POS = tAB_POS;
	 }
     public String getId() {
		 return this.Id;
	 }
     public void setId(String Id) {
		 this.Id = Id;
	 }
     public Date getCREATED_DATE() {
	     return CREATED_DATE;
     }
     public void setCREATED_DATE(Date CREATED_DATE) {
		 this.CREATED_DATE = CREATED_DATE;
	 }
     public Date getUPDATED_DATE() {
		 return UPDATED_DATE;
	 }
     public void setUPDATED_DATE(Date UPDATED_DATE) {
		 this.UPDATED_DATE = UPDATED_DATE;
	 }
     /**
      * These two methods form the JavaBeans property veg, not isVeg.
      */
     public boolean isVeg() {
		 return isVeg;
	 }
     public void setVeg(boolean isVeg) {
		 this.isVeg = isVeg;
	 }
}
