/*
 * Body for getForumLiveDateList, which answers with a list of date strings for the exhibition id
 * set here.
 */
package com.mellania.heec.retrofit.model.request;

public class ForumLiveDateListReq {
    /**
     * expoId : 2
     */

    private String expoId;

    public String getExpoId() {
        return expoId;
    }

    public void setExpoId(String expoId) {
        this.expoId = expoId;
    }
}
