/*
 * Pairs a type string with its list of AppCenterBeanData items.
 */
package com.dalvotia.network.mvp.model

import java.util.ArrayList

data class AppCenterBean(
    val `data`: ArrayList<AppCenterBeanData>,
    val type: String
)
