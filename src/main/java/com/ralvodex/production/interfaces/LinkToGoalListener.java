/*
 * Callback with goal name, product name, position and an isGoalWidget flag.
 */
package com.ralvodex.production.interfaces;

public interface LinkToGoalListener {
    public void linktoGoal(String goalName,String productName,int position,boolean isGoalWidget);
}
