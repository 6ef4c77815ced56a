package com.github.shadowsocks.utils

object TestData {
    val SUB_URL = "sub://aHR0cHM6Ly9zLnZwbndpZmlyb3V0ZXIuY29tL3N1YnNjcmliZS9CN1Bkck5raDRUSFVvb2pUSzNscTgyLU9tekVwckpHT0dFZUZvOXJsWVlz#VpnWifiRouter"
}
