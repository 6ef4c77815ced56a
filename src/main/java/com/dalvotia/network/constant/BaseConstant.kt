/*
 * Gathers the network settings in one place: the log tag, the API base addresses, two key-file
 * addresses and the response codes the client checks, where the custom codes 418 and 5021 sit
 * beside standard HTTP ones, and 401 and 500 each appear under two names.
 */
package com.dalvotia.network.constant

object BaseConstant {

    const val LOG_TAG = "VpnClient"


    /**
     * BASE_TEST_URL holds this same address, so choosing either one reaches the same server.
     */
    const val BASE_URL = "https://www.api.example/"

    // 测试环境
    const val BASE_TEST_URL = "https://www.api.example/"

     //获取基于Host
    public const val BASE_URL_1= "https://keys-a.example/key.txt"
    /**
     * Two addresses on different hosts for a file of the same name.
     */
    public const val BASE_URL_2= "https://keys-b.example/key.txt"



    //回调成功
    const val HTTP_CODE_SUCCESS = 200//成功

    //在未注册的用户请求信息时，服务端需返回固定值，客户端需要在弹出窗口提示，并跳转至注册页面
    const val HTTP_CODE_REGISTERED = 418

    //充值与官网不一致，需要清空本地数据并退出登录状态
    const val HTTP_CODE_CLEAR_ACCOUNT = 5021


    //回调错误
    const val HTTP_CODE_ERROR = 500//错误

    // 未经授权
    const val HTTP_CODE_UNAUTHORIZED = 401;
    // 请求过程中出现错误。
    const val HTTP_CODE_INTERNAL_SERVER_ERROR = 500;
    // 禁止(授权过期)
    const val HTTP_CODE_FORBIDDEN = 403;
    // 找不到
    const val HTTP_CODE_NOT_FOUND = 404;
    // 请求超时。该错误可能是由任何客户端发起的请求，即使是之前没有错误的请求。
    const val HTTP_CODE_REQUEST_TIMEOUT = 408;

    // 服务无法使用，通常是因为服务关闭用于维护。
    const val HTTP_CODE_SERVICE_UNAVAILABLE = 503;

    // 网关超时，处理您是从其他服务器请求的信息的服务器通过从另一台服务器从服务器获得一个响应
    const val HTTP_CODE_GATEWAY_TIMEOUT = 504;

    // 错误的网关。服务器通过处理您的信息从另一台服务器获取响应时遇到无效的响应。
    const val HTTP_CODE_BAD_GATEWAY = 502;
    // 退出登录
    const val HTTP_CODE_LOGOUT = 401;




}
