/*
 * Holds three strings, ValueText, Text and categoryImage, with no Gson annotations, so any Gson
 * mapping uses those exact field names as JSON keys.
 */
package com.ralvodex.production.model;

import java.io.Serializable;

public class AnswerList implements Serializable {

private String ValueText;
private String Text;
private String categoryImage;

public String getCategoryImage() {
return categoryImage;
}

public String getText() {
return Text;
}

public String getValueText() {
return ValueText;
}

public void setCategoryImage(String categoryImage) {
this.categoryImage = categoryImage;
}

public void setText(String text) {
Text = text;
}

public void setValueText(String valueText) {
ValueText = valueText;
}

}
