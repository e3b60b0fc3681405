/*
 * Holds three optional strings that Gson maps to the JSON keys xml, json and pdf, each defaulting
 * to empty.
 */
package `in`.gov.torvolin.database.entity.issueddocs

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class DataType (
    @SerializedName("xml")
    var xml: String? ="",

    @SerializedName("json")
    var json: String? ="",

    @SerializedName("pdf")
    var pdf: String? =""
) :Serializable
