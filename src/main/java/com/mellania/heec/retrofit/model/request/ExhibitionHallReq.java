/*
 * Body for getExhibitionHallList, holding the exhibition id as a boxed Integer that stays null
 * until set.
 */
package com.mellania.heec.retrofit.model.request;

public class ExhibitionHallReq {

    private Integer expoId;

    public Integer getExpoId() {
        return expoId;
    }

    public void setExpoId(Integer expoId) {
        this.expoId = expoId;
    }
}
