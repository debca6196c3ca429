/*
 * The name is fixed at construction while the selected flag can change through setSelected, so a
 * list of these keeps each option's tick state as the user changes it.
 */
package com.ralvodex.production.model;

/**
 * One option of a multi-select scheme-option list (for example "Growth"), with whether the user
 * has ticked it.
 */
public class SchemeOptions {

    private String name;
    private boolean selected;

    public SchemeOptions(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
