/*
 * Declares no fields, so any instance carries no data. Being Serializable lets a Parcel store it.
 */
package com.ralvodex.production.model;

import java.io.Serializable;

public class DigitalGoldInvoiceObjectResponse implements Serializable {
}
