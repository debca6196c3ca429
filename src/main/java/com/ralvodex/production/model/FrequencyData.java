/*
 * Plain holder of an int id and a frequency name; getFrequency and setFrequency read and write the
 * FrequencyName field.
 */
package com.ralvodex.production.model;

public class FrequencyData {
    int Id;

    String FrequencyName;

    public String getFrequency() {
        return FrequencyName;
    }

    public int getId() {
        return Id;
    }

    public void setFrequency(String frequency) {
        FrequencyName = frequency;
    }

    public void setId(int id) {
        Id = id;
    }
}
