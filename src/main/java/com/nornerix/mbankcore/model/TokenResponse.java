/*
 * Bean that holds a login reply and that TokenResponseDao stores in TOKEN_RESPONSE. The id serves
 * as that table's primary key and is filled in on insert. The other three strings are kept as
 * given and are never checked here.
 */
package com.nornerix.mbankcore.model;

import com.google.gson.annotations.SerializedName;

/**
 * The access token that the bank issued at login, with the customer's SMS banking client code.
 */
public class TokenResponse {
    private Long id;
    /**
     * Gson maps this field from the JSON key "access_token" instead of the field name, while the
     * database column is ACCESS_TOKEN.
     */
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    private String client;

    public TokenResponse() {
    }

    public TokenResponse(Long id, String accessToken, String tokenType, String client) {
        this.id = id;
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.client = client;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }
}
