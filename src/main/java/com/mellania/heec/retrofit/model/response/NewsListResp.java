/*
 * Paged news list whose items implement MultiItemEntity, so a multi-type adapter can choose each
 * row's layout from the item itself through getItemType.
 */
package com.mellania.heec.retrofit.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NewsListResp {

    //分页信息
    private PageBean page;
    private List<ListBean> list;

    public PageBean getPage() {
        return page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements MultiItemEntity {

        private String id;
        private String title;
        private String createTime;
        private List<String> pictureUrlList;
        //1 内部资讯 2 外部链接
        private int sourceType;
        private String externalUrl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<String> getPictureUrlList() {
            return pictureUrlList;
        }

        public int getSourceType() {
            return sourceType;
        }

        public String getExternalUrl() {
            return externalUrl;
        }

        /**
         * LatestNewsAdapter2 的布局类型: 多张图片为 2 (图片列表), 否则为 1 (首图在文字旁)
         */
        @Override
        public int getItemType() {
            // A null list and a one-picture list both give 1; only two or more pictures give 2.
            // For example, size 0 gives 1, size 1 gives 1 and size 3 gives 2. sourceType plays no
            // part, so an external link with three pictures still uses layout 2.
            return pictureUrlList != null && pictureUrlList.size() > 1 ? 2 : 1;
        }
    }
}
