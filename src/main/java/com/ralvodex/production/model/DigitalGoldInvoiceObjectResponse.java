package com.ralvodex.production.model;

/**
 * Has no fields, so Gson maps any ObjectResponse content into an empty object.
 */
public class DigitalGoldInvoiceObjectResponse {
}
