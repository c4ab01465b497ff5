/*
 * Holds one menu row: the id that MenuAdapter and StoreMenuAdapter switch on, and its label.
 */
package com.dordatra.admin.model;

public class Menu {
    int menuId;
    String menu;

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }
}
