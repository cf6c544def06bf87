/*
 * Holds one navigation-menu entry: its label, an optional URL, flags for group, children and icon,
 * and two int icon values. The constructor sets every field except `url`. The fields are public
 * and also have matching getters and setters.
 */
package com.nornerix.mbankcore.main;

public class MenuModel {

    /**
     * `url` is not a constructor parameter, so it stays null until `setUrl` is called.
     */
    public String menuName, url;
    public boolean hasChildren, isGroup, hasIcon;
    public int icon, arrowicon;
    /**
     * The constructor's argument order (`isGroup` before `hasChildren`) differs from the field
     * order, and the two adjacent booleans are easy to swap by mistake.
     */
    public MenuModel(String menuName, boolean isGroup, boolean hasChildren,int icon,int arrowicon,boolean hasIcon) {

        this.menuName = menuName;
        this.isGroup = isGroup;
        this.icon = icon;
        this.arrowicon = arrowicon;
        this.hasChildren = hasChildren;
        this.hasIcon = hasIcon;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public boolean isGroup() {
        return isGroup;
    }

    /**
     * The parameter is named `group`, so the field `isGroup` is assigned without `this.`.
     */
    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isHasIcon() {
        return hasIcon;
    }

    public void setHasIcon(boolean hasIcon) {
        this.hasIcon = hasIcon;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getArrowicon() {
        return arrowicon;
    }

    public void setArrowicon(int arrowicon) {
        this.arrowicon = arrowicon;
    }
}
