/*
 * Expo id and title with an int status; only 1 has a meaning given here, and a missing status
 * stays 0.
 */
package com.mellania.heec.retrofit.model.response;

public class UpdateExpoResp {

    private String id;
    private String title;
    //1 进行中
    private int status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }
}
