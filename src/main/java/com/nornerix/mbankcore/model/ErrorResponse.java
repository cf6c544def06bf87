package com.nornerix.mbankcore.model;

/**
 * The bank's answer to a request it refused: its status and the message to show.
 */
public class ErrorResponse {
    /**
     * A response carrying a status string and a message; both are exposed unread and unparsed.
     */
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
