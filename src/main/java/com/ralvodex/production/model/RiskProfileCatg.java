/*
 * Plain holder for a risk-profile category tied to a question, with display text, a description,
 * an image reference and a value text. It has no serialization annotations.
 */
package com.ralvodex.production.model;

public class RiskProfileCatg {
  public String getDescription() {
    return Description;
  }

  public String getDisplayImage() {
    return DisplayImage;
  }

  public String getDisplayText() {
    return DisplayText;
  }

  public int getId() {
    return Id;
  }

  public int getQuestionId() {
    return QuestionId;
  }

  public String getValueText() {
    return ValueText;
  }

  public void setDescription(String description) {
    Description = description;
  }

  public void setDisplayImage(String displayImage) {
    DisplayImage = displayImage;
  }

  public void setDisplayText(String displayText) {
    DisplayText = displayText;
  }

  public void setId(int id) {
    Id = id;
  }

  public void setQuestionId(int questionId) {
    QuestionId = questionId;
  }

  public void setValueText(String valueText) {
    ValueText = valueText;
  }

  /**
   * Id and QuestionId are ints and default to 0 when never set, so 0 cannot be told apart from a
   * missing value.
   */
  String Description;
  String DisplayImage;
  String DisplayText;
  int Id;
  int QuestionId;
  String ValueText;

}
