/*
 * A named group of Interest objects in one language, with its id, name and interests kept in
 * public fields.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InterestCategory extends Data {

    private static final long serialVersionUID = 1L;
    
    public int              id;

    @SerializedName("language_id")
    public String           languageId;
    public String           name;
    public List<Interest>   interests;
    
}
