/*
 * A plain holder for one list row: a product name and its detail text, both null until set.
 * ProductNservicesAdapter shows them.
 */
package com.nornerix.mbankcore.adapter;

/**
 * One row of a products, loans or services list: a name and its details.
 */
public class ProductNService {
    private String productName;
    private String productDetail;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }
}
