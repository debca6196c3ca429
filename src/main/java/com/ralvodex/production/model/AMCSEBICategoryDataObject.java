package com.ralvodex.production.model;

import e.g.b.x.a;
import e.g.b.x.c_2;

import java.util.ArrayList;

/**
 * Holder for the AMC and SEBI lists under the DataObject key. It has no accessors.
 */
public class AMCSEBICategoryDataObject {
    @c_2("GetAmcList")
    @a
    private ArrayList<AMC> amcList;
    @c_2("GetSebiCategoryList")
    @a
    private ArrayList<SEBI> sebiList;
}
