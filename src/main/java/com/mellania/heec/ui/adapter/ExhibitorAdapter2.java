/*
 * Binds exhibitor list entries to item_exhibitor2 rows with load-more support. convert sets the
 * logo, name, hall-booth text and a star whose drawable follows the collection status. It then
 * shows up to three goods pictures through renderImgList, and a live badge when the exhibitor is
 * live. img_like is registered for child clicks so the host handles taps on the star. Every branch
 * sets visibility explicitly, which matters because rows are recycled.
 */
package com.mellania.heec.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellania.heec.R;
import com.mellania.heec.retrofit.model.response.ExhibitorListResp;
import com.mellania.heec.utils.DensityUtil;
import com.mellania.heec.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ExhibitorAdapter2 extends BaseQuickAdapter<ExhibitorListResp.ListDTO, BaseViewHolder> implements LoadMoreModule {
    private final Context context;

    public ExhibitorAdapter2(Context context, List<ExhibitorListResp.ListDTO> data) {
        super(R.layout.item_exhibitor2, data);
        this.context = context;
        this.addChildClickViewIds(R.id.img_like);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitorListResp.ListDTO item) {

        Glide.with(context).load(item.getLogoUrl())
                .into((ImageView) helper.getView(R.id.iv_exhibitor_icon_item));

        // Collection status 1 shows ic_star2; any other value shows ic_star.
        helper.setText(R.id.tv_exhibitor_name_item, item.getName())
                .setText(R.id.tv_exhibitor_hall_item, item.getHallName() + "-" + item.getBoothName())
                .setImageResource(R.id.img_like, (item.getCollectionStatus() == 1) ? R.drawable.ic_star2 : R.drawable.ic_star);


        // A null or empty picture list hides the whole picture frame; the null test comes first so
        // isEmpty is never called on null.
        if (item.getGoodsPictureUrlList() == null || item.getGoodsPictureUrlList().isEmpty()) {
            helper.setGone(R.id.fl_img, true);
        } else {
            helper.setGone(R.id.fl_img, false);

            renderImgList(helper, item);
        }
        // State 1 loads the animated live icon as a GIF and shows the live status bar; any other
        // state hides the bar.
        if (item.getMerchantLiveState() == 1) {
            ImageView imageView = helper.getView(R.id.img_live_icon);
            Glide.with(getContext()).asGif().load(R.drawable.icon_live_white).into(imageView);

            helper.setGone(R.id.ll_live_status, false);
        } else {
            helper.setGone(R.id.ll_live_status, true);
        }
    }

    /**
     * Sizes the three picture slots and fills them from the item's URL list; convert calls it only
     * with a non-null, non-empty list.
     */
    private void renderImgList(BaseViewHolder helper, ExhibitorListResp.ListDTO item) {

        Context context = helper.itemView.getContext();

        // 动态设置item高度
        View iv1 = helper.findView(R.id.iv_exhibitor_img_1);
        ViewGroup.LayoutParams layoutParams1 = iv1.getLayoutParams();
        // Each slot height is one third of the screen width after subtracting 52 dp converted to
        // pixels. On a 1080 px screen where 52 dp becomes 156 px, that is (1080 - 156) / 3 = 308
        // px, and integer division drops any remainder.
        layoutParams1.height = (ScreenUtils.INSTANCE.getScreenWidth(context) - DensityUtil.dp2px(context, 52)) / 3;
        View iv2 = helper.findView(R.id.iv_exhibitor_img_2);
        ViewGroup.LayoutParams layoutParams2 = iv2.getLayoutParams();
        layoutParams2.height = (ScreenUtils.INSTANCE.getScreenWidth(context) - DensityUtil.dp2px(context, 52)) / 3;
        View iv3 = helper.findView(R.id.iv_exhibitor_img_3);
        ViewGroup.LayoutParams layoutParams3 = iv3.getLayoutParams();
        layoutParams3.height = (ScreenUtils.INSTANCE.getScreenWidth(context) - DensityUtil.dp2px(context, 52)) / 3;


        ImageView view1 = helper.getView(R.id.iv_exhibitor_img_1);
        ImageView view2 = helper.getView(R.id.iv_exhibitor_img_2);
        ImageView view3 = helper.getView(R.id.iv_exhibitor_img_3);

        List<ImageView> imageViewList = new ArrayList<>();
        imageViewList.add(view1);
        imageViewList.add(view2);
        imageViewList.add(view3);

        // A recycled row may still show a previous exhibitor's pictures, so all three are cleared
        // first. At most three URLs are loaded, one per image view. URLs after index 2 are skipped
        // by the break.
        for (ImageView imageView : imageViewList) {
            Glide.with(context).clear(imageView);
        }
        // With two URLs, slots 0 and 1 get pictures and slot 2 stays cleared from the loop above.
        for (int i = 0; i < item.getGoodsPictureUrlList().size(); i++) {
            String imgUrl = item.getGoodsPictureUrlList().get(i);
            Glide.with(context).load(imgUrl).into(imageViewList.get(i));
            if (i == 2) {
                break;
            }
        }

    }
}
