/*
 * Holds a sub-category's name and id as two independent strings with plain accessors; either stays
 * null until set.
 */
package com.dordatra.admin.model;

public class FilterSubCategory {
    String SUB_CATEGORY, SUB_CATEGORY_ID;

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
}
