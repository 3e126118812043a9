/*
 * Runs the API client against a local MockWebServer whose PlatformStub dispatcher answers from
 * files under stubs/platform. The server listens on the loopback address, with port 0 picking a
 * free port, and Retrofit is pointed at its root URL. The sign-in answer's session token is passed
 * to the cart read that follows.
 */
package com.lannoren.appmakerstorenative.example

import com.google.gson.JsonObject
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.network.LannorenApi
import com.lannoren.appmakerstorenative.stubs.PlatformStub
import okhttp3.mockwebserver.MockWebServer
import retrofit.RestAdapter
import java.io.File
import java.net.InetAddress

fun main() {
    val server = MockWebServer()
    server.dispatcher = PlatformStub(File("stubs/platform"))
    server.start(InetAddress.getLoopbackAddress(), 0)
    val api = RestAdapter.Builder().setEndpoint(server.url("/").toString()).build().create(LannorenApi::class.java)

    println(api.getCountryItems())
    val user = api.endUserLogin(LoginModel("ann@example.com", "secret"))
    println(user)
    println(api.takeAwayShowCartItems(7, user.apiSessionToken))
    val password = JsonObject()
    password.addProperty("password", "new-secret")
    println(api.changePassword(password))
    server.shutdown()
}
