/*
 * Plain data holder for one merchant live entry: a name, a logo URL, a live title and URL, and a
 * numeric live state with its display name. Each field has only a getter and a setter, so its
 * values are whatever a caller or deserializer sets. ForumExhibitorLivesAdapter reads the name and
 * logo URL when it binds a row.
 */
package com.mellania.heec.retrofit.model.response;

public class ExhibotorsLiveListResp2 {

    private String name;
    private String logoUrl;
    private String merchantLiveTitle;
    private String merchantLiveUrl;
    /**
     * Numeric state with no range check; it is 0 when never set, and merchantLiveStateName is
     * stored separately rather than derived from it.
     */
    private int merchantLiveState;
    private String merchantLiveStateName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getMerchantLiveTitle() {
        return merchantLiveTitle;
    }

    public void setMerchantLiveTitle(String merchantLiveTitle) {
        this.merchantLiveTitle = merchantLiveTitle;
    }

    public String getMerchantLiveUrl() {
        return merchantLiveUrl;
    }

    public void setMerchantLiveUrl(String merchantLiveUrl) {
        this.merchantLiveUrl = merchantLiveUrl;
    }

    public int getMerchantLiveState() {
        return merchantLiveState;
    }

    public void setMerchantLiveState(int merchantLiveState) {
        this.merchantLiveState = merchantLiveState;
    }

    public String getMerchantLiveStateName() {
        return merchantLiveStateName;
    }

    public void setMerchantLiveStateName(String merchantLiveStateName) {
        this.merchantLiveStateName = merchantLiveStateName;
    }
}
