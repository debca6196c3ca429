package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.util.ArrayList;

/**
 * Holder for the AMC and SEBI lists under the ObjectResponse key. The lists are null when the keys
 * are absent.
 */
public class AMCSEBICategoryObjectResponse {

    @c_2("GetAmcList")
    @a
    private ArrayList<AMC> amcList;
    @c_2("GetSebiCategoryList")
    @a
    private ArrayList<SEBI> sebiList;

    public ArrayList<AMC> getAmcList() {
        return amcList;
    }

    public ArrayList<SEBI> getSebiList() {
        return sebiList;
    }

    public void setAmcList(ArrayList<AMC> amcList) {
        this.amcList = amcList;
    }

    public void setSebiList(ArrayList<SEBI> sebiList) {
        this.sebiList = sebiList;
    }
}
