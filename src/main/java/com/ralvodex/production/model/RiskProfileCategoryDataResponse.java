/*
 * Marker type with no fields, used as the type of the DataObject part of a category response.
 */
package com.ralvodex.production.model;

import java.io.Serializable;

public class RiskProfileCategoryDataResponse implements Serializable
{
}
