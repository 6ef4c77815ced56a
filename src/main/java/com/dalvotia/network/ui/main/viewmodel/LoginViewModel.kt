/*
 * Reuses CommonViewModel's requests and LiveData unchanged and adds nothing.
 */
package com.dalvotia.network.ui.main.viewmodel

class LoginViewModel: CommonViewModel() {

}
