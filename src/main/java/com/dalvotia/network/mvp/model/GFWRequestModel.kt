/*
 * Request body with a single field, oldVersion, which defaults to 0 when left out at construction.
 */
package com.dalvotia.network.mvp.model

class GFWRequestModel(var oldVersion: Int = 0)
