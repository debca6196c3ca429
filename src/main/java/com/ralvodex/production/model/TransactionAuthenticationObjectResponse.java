/*
 * Declares no fields, so instances built by Gson carry no data from the JSON.
 */
package com.ralvodex.production.model;

public class TransactionAuthenticationObjectResponse {
}
