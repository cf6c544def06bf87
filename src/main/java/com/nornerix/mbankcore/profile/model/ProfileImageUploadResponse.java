/*
 * Answer to the profile image upload, holding one detail value; Gson fills it, or the Builder
 * makes one.
 */
package com.nornerix.mbankcore.profile.model;

/**
 * Where the bank keeps the customer's profile picture: a path under the bank's address.
 */
public class ProfileImageUploadResponse {
    private String detail;

    public String getDetail() {
        return detail;
    }

    public static class Builder {
        private String detail;

        public Builder withDetail(String detail) {
            this.detail = detail;
            return this;
        }

        /**
         * Copies the builder's current detail, so withDetail calls after build don't change a
         * response already built.
         */
        public ProfileImageUploadResponse build() {
            ProfileImageUploadResponse response = new ProfileImageUploadResponse();
            response.detail = detail;
            return response;
        }
    }
}
