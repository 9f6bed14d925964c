/*
 * Represents a user interest that has a language, an id and a name. A placeholder kind uses id -1
 * and carries only a name.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class Interest extends Data {
    public static final long serialVersionUID = 1L;

    public static final int ID_DUMMY = -1;

    @SerializedName("language_id")
    public String languageId;

    public int id;

    public String name;

    public static Interest createDummy(String name) {
        Interest i = new Interest();
        i.id = ID_DUMMY;
        i.name = name;
        return i;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality looks only at id, so all placeholders are equal to each other whatever their
        // names. A HashSet therefore keeps only one of them.
        if (obj instanceof Interest) {
            if (obj == this) {
                return true;
            } else {
                return ((Interest) obj).id == this.id;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash uses id alone, which matches equals, so equal interests always hash the same.
        return id;
    }

    public boolean isDummy() {
        return id == ID_DUMMY;
    }
}
