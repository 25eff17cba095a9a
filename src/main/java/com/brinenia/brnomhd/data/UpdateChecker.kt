package com.brinenia.brnomhd.data

import android.content.Context
import com.brinenia.brnomhd.NetworkModule
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Queries BrnoMHD-Server for the newest app release and reports an artifact URL + checksum. */
class UpdateChecker(@Suppress("UNUSED_PARAMETER") context: Context) {

    private val gson = Gson()
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** Returns the newest release if it is offered on the chosen channel and has a version code above 67, else null. */
    suspend fun check(includeBeta: Boolean): UpdateInfo? = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(NetworkModule.serverUrl + RELEASES_PATH)
            .header("Accept", "application/json")
            .build()
        // A non-2xx response throws IllegalStateException, and network failures also propagate, so
        // callers must handle both.
        val releases = client.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "Update server returned HTTP ${response.code}" }
            // A missing or empty body parses to null, which gives an empty list, and check then
            // returns null.
            gson.fromJson(response.body?.string().orEmpty(), ReleasesResponse::class.java)?.releases.orEmpty()
        }

        // Notes use the device language first, then "en", then any available note, else an empty
        // string.
        val lang = Locale.getDefault().language
        releases
            .filter { (it.versionCode ?: 0L) > 67L }    // only releases above version code 67
            .filter { !it.url.isNullOrBlank() && !it.version.isNullOrBlank() }  // need both name + path to offer
            .filter { includeBeta || it.beta != true }                    // skip betas unless opted in
            .maxByOrNull { it.versionCode ?: 0L }                      // newest offered release
            ?.let { r ->
                val notes = (r.notes?.get(lang) ?: r.notes?.get("en") ?: r.notes?.values?.firstOrNull()).orEmpty()
                UpdateInfo(
                    // url is server-root-relative; resolve against the server setting
                    r.version!!,
                    notes.trim(),
                    NetworkModule.serverUrl + r.url!!.trimStart('/'),
                    r.size ?: 0L,
                    "https://git.example/app/releases",
                    r.beta == true,
                    r.sha256,
                )
            }
    }

    data class ReleasesResponse(val releases: List<Release>?)
    data class Release(
        val version: String?, val versionCode: Long?, val url: String?, val size: Long?,
        val sha256: String?, val beta: Boolean?,
        /** language code → note */
        val notes: Map<String, String>?,
    )

    companion object {
        /** The BrnoMHD-Server base URL; the default of [NetworkModule.serverUrl]. */
        const val SERVER_URL = "https://updates.example/"
        private const val RELEASES_PATH = "api/app/releases"
    }
}
