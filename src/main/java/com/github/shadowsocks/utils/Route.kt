package com.github.shadowsocks.utils

/**
 * Route modes stored in Profile.route. Each is also the base name of its ACL file in the data
 * directory ("<name>.acl", copied from assets/acl/); the GFW list downloaded by BasePresenter is
 * written as DEFAULT_SERVER's file.
 */
object Route {
    /** Everything goes through the proxy. */
    const val ALL = "all"

    /** Only what the GFW list names goes through the proxy. */
    const val DEFAULT_SERVER = "gfwlist"
}
