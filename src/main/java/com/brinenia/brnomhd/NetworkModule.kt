package com.brinenia.brnomhd

import android.content.Context
import com.brinenia.brnomhd.data.AppPreferences
import com.brinenia.brnomhd.data.UpdateChecker
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The server's API client. The base URL is one setting: the system property `brnomhd.server`
 * (for example `-Dbrnomhd.server=http://127.0.0.1:8080/`, ending in '/'), else
 * [UpdateChecker.SERVER_URL]. [api] is built again when the setting changes.
 */
object NetworkModule {

    val serverUrl: String get() = System.getProperty("brnomhd.server") ?: UpdateChecker.SERVER_URL

    private var prefs: AppPreferences? = null
    private var built: Pair<String, BrnoApiService>? = null

    /** Gives the client the stored social token; the view models call it on creation. */
    fun init(context: Context) {
        prefs = AppPreferences(context)
    }

    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val token = prefs?.socialToken
            val request = chain.request().newBuilder()
            if (!token.isNullOrBlank()) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }
        .build()

    val api: BrnoApiService
        @Synchronized get() {
            val url = serverUrl
            built?.let { if (it.first == url) return it.second }
            return Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BrnoApiService::class.java)
                .also { built = url to it }
        }

    /** The server answers errors as `{"error":"<code>"}`; null when the body holds no code. */
    fun errorCode(e: HttpException): String? = try {
        val body = e.response()?.errorBody()?.string()
        body?.let { JsonParser.parseString(it).asJsonObject.get("error")?.takeIf { v -> v.isJsonPrimitive }?.asString }
    } catch (_: Exception) {
        null
    }
}
