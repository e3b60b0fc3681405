/*
 * Gives Gson a TypeToken that keeps the List<AbhaData> element type available at runtime.
 */
package `in`.gov.torvolin.views.abha.activity

import com.google.gson.reflect.TypeToken

import `in`.gov.torvolin.views.abha.model.abhaservice.AbhaData

class AbhaDataListType : TypeToken<List<AbhaData>>()
