/**
 * Stand-in for the platform's HTTP API, for the example: a MockWebServer dispatcher that prints each
 * request and answers with the JSON document stored under root at the request's path, without the
 * query, or with 204 No Content where there is none.
 */
package com.lannoren.appmakerstorenative.stubs

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.io.File

class PlatformStub(private val root: File) : Dispatcher() {
    override fun dispatch(request: RecordedRequest): MockResponse {
        println("stub: ${request.method} ${request.path} ${request.body.readUtf8()}")
        val document = File(root, request.path!!.substringBefore('?'))
        return if (document.isFile) MockResponse().setHeader("Content-Type", "application/json").setBody(document.readText())
        else MockResponse().setResponseCode(204)
    }
}
