/*
 * Empty class with no fields or methods, so it carries no state.
 */
package com.dalvotia.network.mvp.model

class WaitTimeEntityExternalSyntheticBackport0 {
}
