/*
 * Paged reply for the business-card holder. page gives the paging state and list holds one contact
 * card per exhibitor. Both have getters only, so a key missing from the reply leaves its field
 * null.
 */
package com.mellania.heec.retrofit.model.response;

import java.util.List;

public class BusinessCardHolderResp {

    //分页信息
    private PageBean page;
    private List<ListDTO> list;

    public PageBean getPage() {
        return page;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One saved exhibitor card: id is the exhibitor id, and the hall, booth, address, phone, email
     * and website are plain Strings that stay null when absent.
     */
    public static class ListDTO {

        //展商id
        private String id;
        private String name;
        private String hallName;
        private String boothName;
        private String address;
        private String tel;
        private String email;
        private String website;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHallName() {
            return hallName;
        }

        public String getBoothName() {
            return boothName;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }

        public String getEmail() {
            return email;
        }

        public String getWebsite() {
            return website;
        }
    }
}
