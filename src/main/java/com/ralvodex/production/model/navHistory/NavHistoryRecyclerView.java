/*
 * Plain holder pairing a NAV value with its date string, with the same two fields as NavList but
 * no Gson annotations, so it is filled through its setters or constructor.
 */
package com.ralvodex.production.model.navHistory;

public class NavHistoryRecyclerView {

        /**
         * A boxed Double, so it is null until set.
         */
        private Double nAV;
        private String nAVDate;

        public NavHistoryRecyclerView() {
        }

        public Double getNAV() {
            return nAV;
        }

        public String getNAVDate() {
            return nAVDate;
        }

        public void setNAV(Double nAV) {
            this.nAV = nAV;
        }

        public void setNAVDate(String nAVDate) {
            this.nAVDate = nAVDate;
        }

    public NavHistoryRecyclerView(Double nAV, String nAVDate) {
        this.nAV = nAV;
        this.nAVDate = nAVDate;
    }


    }
