/*
 * Turns a URL's query string into a map, e.g. "x?a=1&b" gives a→"1" and b→""; a repeated key keeps
 * its last value.
 */
package com.dalvotia.network.util

object HttpUtil {

    fun getParams(url: String): Map<String, String> {
        var paramMap : MutableMap<String, String> = HashMap()
        if(url.isNotBlank() && url.contains("?")){
            val str = url.substring(url.indexOf("?") + 1)

            val strList: List<String> = str.split("&".toRegex()).dropLastWhile { it.isEmpty() }
            for(paramStr: String in strList){
                // Limit 2 keeps any later '=' inside the value.
                val pArray = paramStr.split("=".toRegex(), 2)
                paramMap[pArray[0]] = pArray.getOrElse(1) { "" }
            }
        }

        return paramMap
    }
}
