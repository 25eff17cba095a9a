package com.brinenia.brnomhd

import org.junit.rules.ExternalResource
import stubs.StubServer

/** The server replacement in-process on a free port of 127.0.0.1, with the app's server setting pointed at it. */
class StubServerRule : ExternalResource() {
    private lateinit var server: StubServer

    fun baseUrl(): String = server.baseUrl()

    override fun before() {
        server = StubServer.start(0)
        System.setProperty("brnomhd.server", server.baseUrl())
    }

    override fun after() {
        server.stop()
        System.clearProperty("brnomhd.server")
    }
}
