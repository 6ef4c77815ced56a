/*
 * Declares an empty class with no members or behavior.
 */
package com.dalvotia.network.ui.main

class test {
}
