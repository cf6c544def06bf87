/*
 * Plain bean for one wallet option: an integer id, a name, two field names, minimum and maximum
 * amounts and an icon, all nullable. WalletDetailDao saves and loads it field by field in that
 * order, so the constructor's argument order matters to it.
 */
package com.nornerix.mbankcore.model;

/**
 * A wallet that money can be loaded into.
 */
public class WalletDetail {
    /**
     * This is an Integer, not a Long, and it is not the table's primary key, so two wallets may
     * share it.
     */
    private Integer id;
    private String name;
    private String descOneFieldName;
    private String descTwoFieldName;
    /**
     * The limits are kept as strings. Nothing here parses or compares them, so callers must
     * convert them before checking an amount.
     */
    private String minAmount;
    private String maxAmount;
    private String icon;

    public WalletDetail() {
    }

    /**
     * The argument order matches the WALLET_DETAIL column order, which WalletDetailDao.readEntity
     * relies on.
     */
    public WalletDetail(Integer id, String name, String descOneFieldName, String descTwoFieldName, String minAmount, String maxAmount, String icon) {
        this.id = id;
        this.name = name;
        this.descOneFieldName = descOneFieldName;
        this.descTwoFieldName = descTwoFieldName;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.icon = icon;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescOneFieldName() {
        return descOneFieldName;
    }

    public void setDescOneFieldName(String descOneFieldName) {
        this.descOneFieldName = descOneFieldName;
    }

    public String getDescTwoFieldName() {
        return descTwoFieldName;
    }

    public void setDescTwoFieldName(String descTwoFieldName) {
        this.descTwoFieldName = descTwoFieldName;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
