/*
 * A market product's name, price and description, all kept as text. @Parcel lets Parceler wrap it
 * for an Intent extra, the form PhoneDetailsActivity unwraps.
 */
package com.nornerix.mbankcore.market.marketPojo;

import org.parceler.Parcel;

/**
 * A product that the bank's market sells.
 */
@Parcel
public class Products {
    String name;
    String price;
    String description;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
