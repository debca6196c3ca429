/*
 * Tree node for display. Gson fills the text, ID, type, parent and a typed list of child Node1
 * objects, while level and state hold the depth and the open or closed status. Children nest to
 * any depth through nodes, and each child is a full Node1 with its own level and state.
 */
package com.ralvodex.production.model.TreeStructure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Node1 {

    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("ParentId")
    @Expose
    private String parentId;
    /**
     * Starts as an empty list, so a reply with no "nodes" key leaves it empty. An explicit JSON
     * null still replaces it with null.
     */
    @SerializedName("nodes")
    @Expose
    private List<Node1> nodes = new ArrayList<Node1>();

    public int level;
    /**
     * Every node starts CLOSED until code changes it.
     */
    public STATE state = STATE.CLOSED;

    public enum STATE {
        CLOSED,OPENED
    }

    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("Activities")
    @Expose
    private String activities;
    /**
     *
     * @return
     * The text
     */
    public String getText() {
        return text;
    }

    /**
     *
     * @param text
     * The text
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     *
     * @return
     * The iD
     */
    public String getiD() {
        return iD;
    }

    /**
     *
     * @param iD
     * The ID
     */
    public void setiD(String iD) {
        this.iD = iD;
    }

    /**
     *
     * @return
     * The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param type
     * The Type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     *
     * @return
     * The parentId
     */
    public String getParentId() {
        return parentId;
    }

    /**
     *
     * @param parentId
     * The ParentId
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     *
     * @return
     * The nodes
     */
    public List<Node1> getNodes() {
        // Returns the stored list itself, so adding or removing items through it changes this
        // node's children.
        return nodes;
    }

    /**
     *
     * @param nodes
     * The nodes
     */
    public void setNodes(List<Node1> nodes) {
        this.nodes = nodes;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     *
     * @return
     * The activities
     */
    public String getActivities() {
        return activities;
    }

    /**
     *
     * @param activities
     * The Activities
     */
    public void setActivities(String activities) {
        this.activities = activities;
    }

}
