/*
 * Wraps help entries under the key "Links"; the list starts empty, but setLinks can replace it
 * with null.
 */
package com.ralvodex.production.model;

import java.util.ArrayList;

public class ContentHelpResponse {
    ArrayList<ContentHelpList> Links = new ArrayList<>();

    public ArrayList<ContentHelpList> getLinks() {
        return Links;
    }

    public void setLinks(ArrayList<ContentHelpList> links) {
        Links = links;
    }
}
