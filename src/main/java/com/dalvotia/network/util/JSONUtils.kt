/*
 * Converts JSON array text into ArrayLists of objects through Gson. jsonToArrayList returns an
 * empty list when org.json rejects the text, and parseJsonToList returns one on any exception.
 */
package com.dalvotia.network.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONException

object JSONUtils {
    fun <T> jsonToArrayList(jsonArrayStr: String, tClass: Class<T>): ArrayList<T> {
        var gson = Gson()
        var arrayList: ArrayList<T> = ArrayList<T>()
        try {
            var jsonArray: JSONArray = JSONArray(jsonArrayStr)
            var jsonArrayLengh: Int = jsonArray.length()
            for (index in 0 until jsonArrayLengh) {
                // Each element is turned back into text and parsed on its own into tClass.
                var customer = gson.fromJson(jsonArray[index].toString(), tClass)
                arrayList.add(customer)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            return ArrayList<T>()
        }

        return arrayList
    }

    inline fun <reified T> parseJsonToList(jsonString: String): ArrayList<T>{
        var gson = Gson()
        try {
            // The anonymous TypeToken subclass keeps the reified element type, so Gson builds T
            // objects rather than generic maps.
            var list: ArrayList<T> = gson.fromJson(jsonString, object : TypeToken<ArrayList<T>>(){}.type)
            return list
        }catch (e: Exception){
            return ArrayList<T>()
        }
    }
}
