// Stand-in for the ansen http library's settings (com.ansen.http, not served here).
package com.ansen.http.entity

class HttpConfig {
    /** Whether requests may go through the system's proxy (the library's "agent" switch). */
    var isAgent: Boolean = false
}
