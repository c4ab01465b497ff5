/*
 * Click callback carrying tapped position, int category id, item and string.
 */
package com.dordatra.admin.interfaces;

public interface ItemClickListener {
    void onClick(int position, int categoryId, Object object,String counting);
}
