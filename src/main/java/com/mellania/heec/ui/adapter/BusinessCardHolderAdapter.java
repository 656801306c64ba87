/*
 * Lists business card entries in item_business_card_item rows, with load-more support from
 * LoadMoreModule. Registering ic_delete as a child click view lets the host's child-click listener
 * handle taps on the delete icon. convert fills the name, hall-booth, address, phone, email and
 * website.
 */
package com.mellania.heec.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.BusinessCardHolderResp;

import java.util.List;

public class BusinessCardHolderAdapter extends BaseQuickAdapter<BusinessCardHolderResp.ListDTO, BaseViewHolder> implements LoadMoreModule {


    public BusinessCardHolderAdapter(List<BusinessCardHolderResp.ListDTO> data) {
        super(R.layout.item_business_card_item, data);
        this.addChildClickViewIds(R.id.ic_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCardHolderResp.ListDTO item) {
        // The website icon, label and value are hidden together when the website is null or empty.
        // setGone with false also shows them again on a recycled row whose item has a website.
        helper.setText(R.id.tv_expo_title_detail, item.getName())
                .setText(R.id.tv_exhibitor_hall_detail, item.getHallName() + "-" + item.getBoothName())
                .setText(R.id.tv_expo_detail, item.getAddress())
                .setText(R.id.tv_phone_detail, item.getTel())
                .setText(R.id.tv_email_detail, item.getEmail())
                .setText(R.id.tv_website_detail, item.getWebsite())
                .setGone(R.id.iv_website_business_item, TextUtils.isEmpty(item.getWebsite()))
                .setGone(R.id.tv_tv_website_key, TextUtils.isEmpty(item.getWebsite()))
                .setGone(R.id.tv_website_detail, TextUtils.isEmpty(item.getWebsite()));
    }
}
