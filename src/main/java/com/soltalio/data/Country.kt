/*
 * Serializable country record with an id, name, timezone, coordinates, phone code, area id and a
 * history flag. Equality and hashing use only the id, while sorting uses the name, so two
 * countries can compare as 0 yet be unequal.
 */
package com.soltalio.data

import android.content.Context

import com.soltalio.util.AppUtility

import java.io.Serializable

data class Country
@JvmOverloads constructor(
        var id: String,
        var name: String,
        var timezone: Int,
        var lat: Float,
        var lng: Float,
        var phoneCd: String,
        var areaId: String,
        var savedInHistorical: Boolean = false) : Comparable<Country>, Serializable {

    constructor() : this("", "", 0, 0f, 0f, "", "", false)

    // Countries are equal when their ids match
    override fun equals(other: Any?): Boolean {
        return other is Country && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Looks up a string resource by a key built from the id, e.g. id "jp" gives "country_jp".
    fun getTranslatedName(context: Context): String {
        return AppUtility.getString(context, "country_$id")
    }

    override fun compareTo(other: Country): Int {
        return name.compareTo(other.name)
    }
}
