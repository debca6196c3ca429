/*
 * No-argument trigger invoked through actionOne; it carries no data.
 */
package com.ralvodex.production.interfaces;

public interface PerformStepOne {
   public void actionOne();
}
