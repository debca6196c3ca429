/*
 * Plain holder for a notification's title, date, body and image text, set and read through
 * underscore-named accessors. Unlike the other models here, it has no Gson annotations and no
 * Parcel support.
 */
package com.ralvodex.production.model.alert_notification;

public class AlertNotification_Model {
    private String _notiTitle;
    private String _notiDate;
    private String _notiBody;
    private String _notiImage;

    public String get_notiBody() {
        return _notiBody;
    }

    public String get_notiDate() {
        return _notiDate;
    }

    public String get_notiImage() {
        return _notiImage;
    }

    public String get_notiTitle() {
        return _notiTitle;
    }

    public void set_notiBody(String _notiBody) {
        this._notiBody = _notiBody;
    }

    public void set_notiDate(String _notiDate) {
        this._notiDate = _notiDate;
    }

    public void set_notiImage(String _notiImage) {
        this._notiImage = _notiImage;
    }

    public void set_notiTitle(String _notiTitle) {
        this._notiTitle = _notiTitle;
    }
}
