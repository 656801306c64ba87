// Stand-in for com.stx.xhb.androidx.entity.BaseBannerInfo of the XBanner library (xiaohaibin),
// which the Maven registry here does not serve: one banner item's picture and title.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
