/*
 * Wraps the product list the bank returns for the market.
 */
package com.nornerix.mbankcore.market.marketPojo;

import java.util.ArrayList;

/**
 * The market's products.
 */
public class MarketResponse {
    private ArrayList<Products> products;

    public ArrayList<Products> getProducts() {
        return products;
    }
}
