/*
 * Holds one menu row's title and drawable resource id, set once in the constructor; MainActivity
 * passes these rows to MenuAdapter.
 */
package com.bravivel.ahmedabad.dmtechnolab.models;

public class MenuModel {
    private String menuTitle;
    private int menuImage;

    public MenuModel(String menuTitle, int menuImage) {
        this.menuTitle = menuTitle;
        this.menuImage = menuImage;
    }

    public String getMenuTitle() { return menuTitle; }
    public int getMenuImage() { return menuImage; }
}
