/*
 * Holds one JSON object's "id" value in a field named status.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class Support {

    @SerializedName("id")
    int status;

}
