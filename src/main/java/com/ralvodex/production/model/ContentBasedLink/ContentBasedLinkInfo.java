package com.ralvodex.production.model.ContentBasedLink;

import com.ralvodex.production.model.Response;

import e.g.b.x.a;
import e.g.b.x.c_2;

/**
 * Response that pairs one ContentBasedReferral with a Response. It is not Parcelable, so it cannot
 * be put into an Intent or Bundle as it stands.
 */
public class ContentBasedLinkInfo {

    @a
    @c_2("ContentBasedReferral")
    private ContentBasedReferral contentBasedReferral;
    @a
    @c_2("response")
    private Response response;

    public ContentBasedReferral getContentBasedReferral() {
        return contentBasedReferral;
    }

    public void setContentBasedReferral(ContentBasedReferral contentBasedReferral) {
        this.contentBasedReferral = contentBasedReferral;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
