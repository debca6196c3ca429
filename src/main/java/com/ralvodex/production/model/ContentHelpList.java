/*
 * Holds one help entry's type, label and link; each starts as "" so an unset field reads as empty
 * rather than null, and default Gson maps them to the keys "Type", "Label" and "Link".
 */
package com.ralvodex.production.model;

public class ContentHelpList {
    private String Type = "";
    private String Label = "";
    private String Link = "";

    public String getLabel() {
        return Label;
    }

    public String getLink() {
        return Link;
    }

    public String getType() {
        return Type;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public void setLink(String link) {
        Link = link;
    }

    public void setType(String type) {
        Type = type;
    }
}
