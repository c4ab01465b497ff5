/*
 * Carries one product's data as a mutable bean. Its package-private fields cover identity,
 * pricing, catalogue text, category, stock and search terms, and each has a public getter and
 * setter that neither checks nor converts the value. It declares the same fields as StoreProduct
 * plus ISAdded. No method calls another, so calls may come in any order. A field that is never set
 * keeps its Java default: null for the String, Double, Date and List fields, 0 for the ints and
 * false for the booleans.
 */
package com.dordatra.admin.store.model;

import java.util.Date;
import java.util.List;

public class SelectedProduct{

	 /**
	  * The fields have no access modifier, so any class in com.dordatra.admin.store.model can read
	  * or change them directly and skip the setters.
	  */
	 String Id;
	 String PRODUCT_ID;
	 String STORE_ID;
	 String ISAdded;
	 int PRICE_TYPE;
	 /**
	  * FROM_PRICE, TO_PRICE and PRICE are boxed Doubles, so each starts as null, and unboxing one
	  * into a double before it is set throws NullPointerException.
	  */
	 Double FROM_PRICE;
	 Double TO_PRICE;
	 Double PRICE;
	 /**
	  * Nothing here keeps PRICE_LIST, MRP_PRICE_LIST, QTY_TYPE_LIST and WEIGHTAGE_LIST the same
	  * length, or in step with PRICE and MRP_PRICE, so any pairing by index depends on whoever
	  * fills them.
	  */
	 List<Double> PRICE_LIST;
	 List<Double> MRP_PRICE_LIST;
	 List<String> QTY_TYPE_LIST;
	 Double COST_PRICE;
	 Double MRP_PRICE;
	
	 /**
	  * The Date fields hold the caller's own mutable Date objects, so changing one after passing
	  * it to a setter also changes what the matching getter returns.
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
	 /**
	  * AVAILABLE_QTY, DISP_QTY and isStockAvailable are set separately and nothing here derives
	  * one from another, so they can disagree.
	  */
	 int AVAILABLE_QTY;
	 int PRODUCT_TYPE;
	 String SUB_CATEGORY_ID;
	 String SUB_CATEGORY;
	 int	QTY_TYPE;
	 
	 boolean isStockAvailable;
	 
	 int	DISP_QTY;
	 
	 boolean isVeg;

	 List<String> PRODUCT_ID_SEARCH;
	 List<String> SEARCH_KEYWORDS;
	 List<Double> WEIGHTAGE_LIST;

	 public Double getPRICE() {
		 return PRICE;
	 }
	 /**
	  * Each setter stores its argument exactly as given, null included, with no range, sign or
	  * format check.
	  */
	 public void setPRICE(Double PRICE) {
		 this.PRICE = PRICE;
	 }
	 public List<String> getQTY_TYPE_LIST() {
		 return QTY_TYPE_LIST;
	 }
	 /**
	  * The list reference is kept rather than copied, so the caller and this object share one
	  * list, and an add or remove made through either side is seen by both.
	  */
	 public void setQTY_TYPE_LIST(List<String> QTY_TYPE_LIST) {
		 this.QTY_TYPE_LIST = QTY_TYPE_LIST;
	 }
	 public List<Double> getPRICE_LIST() {
		 return PRICE_LIST;
	 }
	 public void setPRICE_LIST(List<Double> PRICE_LIST) {
		 this.PRICE_LIST = PRICE_LIST;
	 }
	 public List<Double> getWEIGHTAGE_LIST() {
		 return WEIGHTAGE_LIST;
	 }
	 public void setWEIGHTAGE_LIST(List<Double> WEIGHTAGE_LIST) {
		 this.WEIGHTAGE_LIST = WEIGHTAGE_LIST;
	 }
	 public List<String> getPRODUCT_ID_SEARCH() {
		 return PRODUCT_ID_SEARCH;
	 }
	 public void setPRODUCT_ID_SEARCH(List<String> PRODUCT_ID_SEARCH) {
		 this.PRODUCT_ID_SEARCH = PRODUCT_ID_SEARCH;
	 }
	 /**
	  * Under JavaBeans naming, isVeg() and setVeg() form a property called veg rather than isVeg,
	  * and a bean-based mapper will use that name.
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
	 public void setCREATED_DATE(Date CREATED_DATE) {
		 this.CREATED_DATE = CREATED_DATE;
	 }
	 public Date getUPDATED_DATE() {
		 return UPDATED_DATE;
	 }
	 public void setUPDATED_DATE(Date UPDATED_DATE) {
		 this.UPDATED_DATE = UPDATED_DATE;
	 }
	 public List<String> getSEARCH_KEYWORDS() {
		 return SEARCH_KEYWORDS;
	 }
	 public void setSEARCH_KEYWORDS(List<String> SEARCH_KEYWORDS) {
		 this.SEARCH_KEYWORDS = SEARCH_KEYWORDS;
	 }
	 public Date getPRICE_DATE() {
		 return PRICE_DATE;
	 }
	 public void setPRICE_DATE(Date PRICE_DATE) {
		 this.PRICE_DATE = PRICE_DATE;
	 }
	 public Double getCOST_PRICE() {
		 return COST_PRICE;
	 }
	 public void setCOST_PRICE(Double COST_PRICE) {
		 this.COST_PRICE = COST_PRICE;
	 }
	 public String getTAMIL_PRODUCT_NAME() {
		 return TAMIL_PRODUCT_NAME;
	 }
	 public void setTAMIL_PRODUCT_NAME(String TAMIL_PRODUCT_NAME) {
		 this.TAMIL_PRODUCT_NAME = TAMIL_PRODUCT_NAME;
	 }
	 public String getPRODUCT_ID() {
		 return PRODUCT_ID;
	 }
	 public void setPRODUCT_ID(String PRODUCT_ID) {
		 this.PRODUCT_ID = PRODUCT_ID;
	 }
	 public String getSTORE_ID() {
		 return STORE_ID;
	 }
	 public void setSTORE_ID(String STORE_ID) {
		 this.STORE_ID = STORE_ID;
	 }
	 /**
	  * Because the first two letters are capitals, JavaBeans naming keeps this property as
	  * ISAdded. It is a String rather than a boolean and is stored exactly as passed.
	  */
	 public String getISAdded() {
		 return ISAdded;
	 }
	 public void setISAdded( String ISAdded) {
		 this.ISAdded = ISAdded;
	 }
	 public int getPRICE_TYPE() {
		 return PRICE_TYPE;
	 }
	 public void setPRICE_TYPE(int PRICE_TYPE) {
		 this.PRICE_TYPE = PRICE_TYPE;
	 }
	 public Double getFROM_PRICE() {
		 return FROM_PRICE;
	 }
	 public void setFROM_PRICE(Double FROM_PRICE) {
		 this.FROM_PRICE = FROM_PRICE;
	 }
	 public Double getTO_PRICE() {
		 return TO_PRICE;
	 }
	 public void setTO_PRICE(Double TO_PRICE) {
		 this.TO_PRICE = TO_PRICE;
	 }
	 public int getDISPLAY_PRIORITY() {
		 return DISPLAY_PRIORITY;
	 }
	 public void setDISPLAY_PRIORITY(int DISPLAY_PRIORITY) {
		 this.DISPLAY_PRIORITY = DISPLAY_PRIORITY;
	 }
	 public String getPRODUCT_CODE() {
		 return PRODUCT_CODE;
	 }
	 public void setPRODUCT_CODE(String PRODUCT_CODE) {
		 this.PRODUCT_CODE = PRODUCT_CODE;
	 }
	 public int getPRODUCT_TYPE() {
		 return PRODUCT_TYPE;
	 }
	 public void setPRODUCT_TYPE(int PRODUCT_TYPE) {
		 this.PRODUCT_TYPE = PRODUCT_TYPE;
	 }
	 public int getAVAILABLE_QTY() {
		 return AVAILABLE_QTY;
	 }
	 public void setAVAILABLE_QTY(int AVAILABLE_QTY) {
		 this.AVAILABLE_QTY = AVAILABLE_QTY;
	 }
	 public String getId() {
		 return this.Id;
	 }
	 public void setId(String Id) {
		 this.Id = Id;
	 }
	 public String getPRODUCT_NAME() {
		 return PRODUCT_NAME;
	 }
	 public void setPRODUCT_NAME(String PRODUCT_NAME) {
		 this.PRODUCT_NAME = PRODUCT_NAME;
	 }
	 public String getPRODUCT_DESC() {
		 return PRODUCT_DESC;
	 }
	 public void setPRODUCT_DESC(String PRODUCT_DESC) {
		 this.PRODUCT_DESC = PRODUCT_DESC;
	 }
	 public String getPRODUCT_IMG() {
		 return PRODUCT_IMG;
	 }
	 public void setPRODUCT_IMG(String PRODUCT_IMG) {
		 this.PRODUCT_IMG = PRODUCT_IMG;
	 }
	 public String getCATEGORY_ID() {
		 return CATEGORY_ID;
	 }
	 public void setCATEGORY_ID(String CATEGORY_ID) {
		 this.CATEGORY_ID = CATEGORY_ID;
	 }
	 public int getUNIT_TYPE() {
		 return UNIT_TYPE;
	 }
	 public void setUNIT_TYPE(int UNIT_TYPE) {
		 this.UNIT_TYPE = UNIT_TYPE;
	 }
	 public int getQTY_TYPE() {
		 return QTY_TYPE;
	 }
	 public void setQTY_TYPE(int QTY_TYPE) {
		 this.QTY_TYPE = QTY_TYPE;
	 }
	 public int getSTATUS() {
		 return STATUS;
	 }
	 public void setSTATUS(int STATUS) {
		 this.STATUS = STATUS;
	 }
	 public String getSUB_CATEGORY_ID() {
		 return SUB_CATEGORY_ID;
	 }
	 public void setSUB_CATEGORY_ID(String SUB_CATEGORY_ID) {
		 this.SUB_CATEGORY_ID = SUB_CATEGORY_ID;
	 }
	 public String getSUB_CATEGORY() {
		 return SUB_CATEGORY;
	 }
	 public void setSUB_CATEGORY(String SUB_CATEGORY) {
		 this.SUB_CATEGORY = SUB_CATEGORY;
	 }
	 public String getStoreTopicName() {
		 return StoreTopicName;
	 }
	 /**
	  * The parameter differs from the field only in the case of its first letter, so the bare name
	  * on the next line refers to the field. If the parameter were renamed StoreTopicName, the
	  * line would assign the parameter to itself and leave the field unchanged.
	  */
	 public void setStoreTopicName(String storeTopicName) {
		 StoreTopicName = storeTopicName;
	 }
	 public Double getMRP_PRICE() {
		 return MRP_PRICE;
	 }
	 /**
	  * The same case difference as in setStoreTopicName makes the bare MRP_PRICE refer to the
	  * field. This setter, unlike PRICE's, does not use this.
	  */
	 public void setMRP_PRICE(Double mRP_PRICE) {
		 MRP_PRICE = mRP_PRICE;
	 }
	 public List<Double> getMRP_PRICE_LIST() {
		 return MRP_PRICE_LIST;
	 }
	 public void setMRP_PRICE_LIST(List<Double> mRP_PRICE_LIST) {
		 MRP_PRICE_LIST = mRP_PRICE_LIST;
	 }
	 /**
	  * isStockAvailable() and setStockAvailable() form the JavaBeans property stockAvailable, and
	  * the field name keeps its is prefix.
	  */
	 public boolean isStockAvailable() {
		return isStockAvailable;
	 }
	 public void setStockAvailable(boolean isStockAvailable) {
		 this.isStockAvailable = isStockAvailable;
	 }
	 public int getDISP_QTY() {
		return DISP_QTY;
	 }
	 public void setDISP_QTY(int DISP_QTY) {
		 this.DISP_QTY = DISP_QTY;
	 }
}
