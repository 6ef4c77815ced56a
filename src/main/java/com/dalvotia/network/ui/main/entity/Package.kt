/*
 * Pairs a Long id with a name, both defaulted so no arguments are needed.
 */
package com.dalvotia.network.ui.main.entity

data class Package(var id: Long = 0, var name: String = "")
